/*
 * Runs repository API calls on the IO dispatcher and passes each response to handleError, which
 * hands non-success codes to handlerSpecialError for a toast or a login redirect. Once the call
 * returns, the response goes back to the caller unchanged. refreshToken is one such call built on
 * apiCall.
 */
package com.hi.common.base.page

import com.hi.common.http.ApiClient
import com.hi.common.http.model.BasicModel
import com.hi.common.http.model.RefreshTokenModel
import com.hi.common.http.support.ResponseStatus
import com.hi.common.http.token.RefreshService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {

    /**
     * 简化Api数据处理
     */
    suspend fun <T> apiCall(call: suspend () -> BasicModel<T>): BasicModel<T> {
        return withContext(Dispatchers.IO) { call() }.also { basicModel ->
            handleError(basicModel)
        }
    }

    /**
     * 简化Api数据处理，可指定是否提示错误
     */
    suspend fun <T> apiCall(
        call: suspend () -> BasicModel<T>,
        isToastError: Boolean
    ): BasicModel<T> {
        return withContext(Dispatchers.IO) { call() }.also { basicModel ->
            handleError(basicModel, isToastError)
        }
    }

    /**
     * 处理非成功的响应码
     */
    private fun <T> handleError(basicModel: BasicModel<T>, isToastError: Boolean = true) {
        // Errors are reported only when the code differs from SUCCESS and toasting is on; passing
        // false skips handlerSpecialError entirely, including its login redirect.
        if (basicModel.code != ResponseStatus.SUCCESS.code && isToastError)
            handlerSpecialError(basicModel.code, basicModel.message)
    }

    //刷新token
    suspend fun refreshToken(refreshToken: String): BasicModel<RefreshTokenModel> = apiCall {
        ApiClient.instance.get(RefreshService::class.java).refreshTokenBySuspend(refreshToken)
    }
}
