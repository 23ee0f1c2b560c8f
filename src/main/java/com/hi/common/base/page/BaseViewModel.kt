/*
 * Runs view-model work in viewModelScope under a 25-second timeout and sorts each failure into a
 * toast, a post to mException, a rethrow, or a token refresh followed by a retry. Calls go from
 * launch to launchOnUi to tryCatch, which runs tryBlock. On TokenInvalidException, refreshToken
 * either fetches new tokens through the repository and runs tryCatch again, or, if a refresh began
 * within the last 5000 ms, waits on the accessToken LiveData for the new token. The token state is
 * tokenChangedTime, tokenRefreshing, tokenObservers and the token fields of GlobalInstance, and
 * onCleared removes any observers still waiting.
 */
package com.hi.common.base.page

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hi.common.BaseApplication
import com.hi.common.BuildConfig
import com.hi.common.R
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.utils.DeviceUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.exception.TokenInvalidException
import com.hi.common.http.model.BasicModel
import com.hi.common.http.support.ResponseStatus

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import retrofit2.HttpException

open class BaseViewModel : ViewModel(), LifecycleObserver {

    private val repository by lazy { BaseRepository() }
    /**
     * Receives failures that are not handled by a toast branch, including cancellations, so that
     * observers can react to them.
     */
    val mException = MutableLiveData<Throwable>()

    /**
     * Only non-empty refreshed tokens are set here, and requests that are waiting for a refresh
     * observe this value.
     */
    private val accessToken = MutableLiveData<String>()
    private val REFRESH_TOKEN_VALID_TIME = 5000L
    /**
     * Holds the time the last refresh started, or 0 before any refresh, so the first
     * TokenInvalidException always refreshes.
     */
    private var tokenChangedTime: Long = 0
    private var tokenRefreshing = false
    private val tokenObservers = mutableListOf<Observer<String>>()

    override fun onCleared() {
        // Observers added with observeForever are not tied to a lifecycle, so any still waiting
        // for a token are removed here by hand.
        tokenObservers.forEach { accessToken.removeObserver(it) }
        tokenObservers.clear()
        super.onCleared()
    }

    private fun launchOnUi(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            block.invoke(this)
        }
    }

    /**
     * IO操作执行
     */
    suspend fun <T> launchOnIO(block: suspend CoroutineScope.() -> T) {
        return withContext(Dispatchers.IO) {
            block()
        }
    }

    fun launch(
        tryBlock: suspend CoroutineScope.() -> Unit
    ) {
        launchOnUi {
            // Runs with empty catch and finally blocks and no toasts, and a non-cancellation
            // failure is posted to mException instead of being rethrown.
            tryCatch(tryBlock, {}, {}, true)
        }
    }

    fun launch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit = {},
        finallyBlock: suspend CoroutineScope.() -> Unit = {},
        handleCancellationExceptionManually: Boolean = true,
        isShowNetException: Boolean = false
    ) {
        launchOnUi {
            tryCatch(tryBlock, catchBlock, finallyBlock, handleCancellationExceptionManually, isShowNetException)
        }
    }

    private suspend fun tryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit,
        handleCancellationExceptionManually: Boolean = true,
        isShowNetException: Boolean = false
    ) {
        coroutineScope {
            try {
                // In non-debug builds, a detected Wi-Fi proxy fails the call before tryBlock runs,
                // so it takes the network-error branch below.
                if (!BuildConfig.isDebug && DeviceUtil.isWifiProxy(BaseApplication.getAppContext())) {
                    throw ConnectException()
                }
                withTimeout(25000) {
                    tryBlock()
                }
            } catch (e: Throwable) {
                when (e) {
                    is HttpException -> {
                        // A 401 never shows a toast, and other HTTP codes show one only when
                        // isShowNetException is set.
                        if (e.code() != 401 && isShowNetException) {
                            ToastUtils.showMiddleToast(UIUtils.getString(R.string.connect_exception), false)
                        }
                    }
                    is SocketTimeoutException, is ConnectException, is UnknownHostException -> {
                        if (isShowNetException) {
                            ToastUtils.showMiddleToast(UIUtils.getString(R.string.net_exception), false)
                        }
                    }
                    is TokenInvalidException -> {
                        // When there is no refresh token nothing is retried, and catchBlock is
                        // also skipped below, so only finallyBlock runs.
                        if (GlobalInstance.instance.refreshToken.isNotEmpty()) {
                            refreshToken(tryBlock, catchBlock, finallyBlock, handleCancellationExceptionManually)
                        }
                    }
                    is TimeoutCancellationException ->{
                        if (isShowNetException) {
                            ToastUtils.showMiddleToast(UIUtils.getString(R.string.net_timeout), false)
                        }
                    }
                    else -> {
                        // TimeoutCancellationException is matched by the branch above first, so
                        // only other cancellations arrive here.
                        if (e is CancellationException) {
                            e.printStackTrace()
                            mException.value = e
                        } else if (!handleCancellationExceptionManually) {
                            //如果非用户主动取消任务，抛给全局捕获异常
                            throw e
                        } else {
                            e.printStackTrace()
                            mException.value = e
                        }
                    }
                }
                // For a token failure, catchBlock is left to the retry or to the refresh's own
                // error path, so it is not called twice.
                if (e !is TokenInvalidException) {
                    catchBlock(e)
                }
            } finally {
                finallyBlock()
            }
        }
    }

    /**
     * 处理请求结果
     */
    suspend fun <T> resolveResponse(
        result: BasicModel<T>,
        successBlock: suspend CoroutineScope.() -> Unit,
        errorBlock: suspend CoroutineScope.() -> Unit = {}
    ) {
        coroutineScope {
            // The request succeeded at the transport level, so this only checks the server's code
            // field against ResponseStatus.SUCCESS.
            if (result.code == ResponseStatus.SUCCESS.code) {
                successBlock()
            } else errorBlock()
        }
    }


    @Synchronized
    private suspend fun refreshToken(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(Throwable) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit,
        handleCancellationExceptionManually: Boolean = true
    ){
        coroutineScope {
            // Within 5000 ms of the last refresh, no new refresh is made; the request waits on
            // accessToken for the refreshed token, and the observer is removed once it retries.
            if (System.currentTimeMillis() - tokenChangedTime <= REFRESH_TOKEN_VALID_TIME) {
                // With a refresh at t=10000 and this failure at t=13000, the gap is 3000 <= 5000,
                // so this branch waits. At t=16000 the gap is 6000, so a new refresh is made.
                lateinit var observer: Observer<String>
                observer = Observer { result ->
                    if (tokenRefreshing || result != GlobalInstance.instance.accessToken) return@Observer
                    accessToken.removeObserver(observer)
                    tokenObservers.remove(observer)
                    launchOnUi {
                        // Retries pass no isShowNetException, so a retried request shows no
                        // network toasts.
                        tryCatch(tryBlock, catchBlock, finallyBlock, handleCancellationExceptionManually)
                    }
                }
                tokenObservers.add(observer)
                accessToken.observeForever(observer)
            } else {
                tokenChangedTime = System.currentTimeMillis()
                var refreshToken: String
                GlobalInstance.instance.refreshToken.let {
                    refreshToken = it
                }
                tokenRefreshing = true
                val refreshTokenModel = try {
                    repository.refreshToken(refreshToken)
                } catch (e: Throwable) {
                    tokenRefreshing = false
                    // Cancellation is rethrown, while any other refresh error goes to catchBlock.
                    // The finallyBlock of the failed attempt still runs from the outer tryCatch.
                    if (e is CancellationException) throw e
                    catchBlock(e)
                    return@coroutineScope
                }
                tokenRefreshing = false
                val data = refreshTokenModel.data
                // A missing data object stores empty strings in GlobalInstance, but the empty
                // token is not posted to LiveData, so waiting requests are not woken by it.
                val token = data?.token ?: ""
                GlobalInstance.instance.accessToken = token
                val refreshTokenValue = data?.refresh_token ?: ""
                GlobalInstance.instance.refreshToken = refreshTokenValue
                if (token.isNotEmpty()){
                    accessToken.value = token
                }
                // The retry runs in this same coroutine, so its finallyBlock runs again in
                // addition to the one for the first attempt.
                tryCatch(tryBlock, catchBlock, finallyBlock, handleCancellationExceptionManually)
            }
        }
    }
}
