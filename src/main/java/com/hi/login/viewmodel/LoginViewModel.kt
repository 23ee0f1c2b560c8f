/*
 * Exposes login, registration, password, captcha, feedback and profile requests to screens as
 * callback-style calls. Each public method starts a coroutine through the base class launch,
 * awaits one repository call, and hands the response to resolveResponse with a success lambda and
 * a failure lambda that usually forwards the response's code and msg. An exception thrown inside
 * the block goes to launch's second lambda, which most methods report as code -1 with the
 * exception message, so callers can tell it apart from a code read from a response. Feedback lists
 * are published through the feedbacks LiveData rather than through a callback. Two flows, setting
 * a login password and the security check after password login, follow a successful response with
 * a user-info request before reporting success.
 */
package com.hi.login.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.hi.common.base.common.CommonRepository
import com.hi.common.base.model.UserModel
import com.hi.common.base.page.BaseViewModel
import com.hi.login.model.ActiveModel
import com.hi.login.model.FeedbackModel
import com.hi.login.model.LoginModel
import com.hi.login.model.TokenModel
import com.hi.login.model.UserInfoModel
import com.hi.login.repository.LoginRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class LoginViewModel : BaseViewModel() {


    /**
     * Both repositories are built on first use; only getCaptchaBeforeLogin reaches
     * commonRepository.
     */
    private val repository by lazy { LoginRepository() }

    private val commonRepository by lazy { CommonRepository() }

    /**
     * Set only by getFeedbackInfo when the result list is non-empty, via postValue, which may be
     * called from any thread; observers see no update when the list is empty or the request fails.
     */
    var feedbacks = MutableLiveData<List<FeedbackModel>>()

    fun preActivation(
        params: Map<String, Any>,
        success: (ActiveModel) -> Unit,
        error: (code: Int) -> Unit
    ) {
        // The error callback gets only a code here, and success fires only when data is non-null,
        // so a successful response with no data invokes neither callback.
        launch({
            val response = repository.preActivation(params)
            resolveResponse(response, { response.data?.let { success(it) } }, { error(response.code) })
        }, { error(-1) })
    }

    fun registerCaptcha(
        params: Map<String, Any>,
        success: () -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.registerCaptcha(params)
            resolveResponse(
                response,
                { success() },
                { error(response.code, response.msg) }
            )
        }, { error(-1, it.message) })
    }

    fun feedbackInfo(
        params: Map<String, String>,
        success: () -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.feedbackInfo(params)
            resolveResponse(response, { success() }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })
    }

    fun getFeedbackInfo(
        id: String,
        error: () -> Unit
    ) {
        launch({
            val response = repository.getFeedbackInfo(id)
            // A null or empty result list is reported as an error before resolveResponse runs, so
            // the LiveData is never posted an empty list.
            if (response.results.isNullOrEmpty()) {
                error()
                return@launch
            }

            resolveResponse(response, { feedbacks.postValue(response.results) })
        }, { error() })
    }

    fun setLoginPassword(
        params: Map<String, Any>,
        success: (userModel: UserModel) -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.setLoginPassword(params)
            // The success lambda is empty, so success fires only after the follow-up user-info
            // request; the failure lambda reports this first response's code and msg.
            resolveResponse(response, { }, { error(response.code, response.msg) })

            // With a token in the answer, the user info is loaded right away
            if (null == response.data) return@launch
            response.data?.let {
                // A response without data, or whose data token is null or empty, ends the
                // coroutine with neither callback invoked.
                if (it.token.isNullOrEmpty()) return@launch
                // The token is stored first, so the user-info call carries it.
                SetLoginPasswordSuccess(response).run()
                // The user-info response's own code and msg, not those of the password response,
                // reach error if it fails, and success fires only when it returns data.
                val userInfoResponse = repository.getUserInfo()
                resolveResponse(
                    userInfoResponse,
                    { userInfoResponse.data?.let { user -> success(user) } },
                    { error(userInfoResponse.code, userInfoResponse.msg) }
                )
            }
        }, { error(-1, it.message) })
    }

    fun setRegisterInfo(
        params: Map<String, String>,
        success: (String?) -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.registerInfo(params)
            // Only the id of the returned data reaches success; it is null when data is absent.
            resolveResponse(response, { success(response.data?.id) }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })
    }

    fun getPhoneCode(
        params: Map<String, String>,
        success: (userModel: UserModel) -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.getPhoneCode(params)
            // The response body is not read; on success the caller receives a newly constructed
            // UserModel rather than data from the server.
            resolveResponse(response, { success(UserModel()) }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })
    }




    fun loginUser(
        params: HashMap<String, String>,
        success: (userInfoModel: UserInfoModel?) -> Unit,
        error: (errorCode: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.loginUser(params)
            // Data is passed as is and may be null, unlike passwordLogin, which skips success when
            // data is null.
            resolveResponse(response, { success(response.data) }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })


    }

    fun modifyPwd(
        params: HashMap<String, String>,
        success: () -> Unit,
        error: (errorCode: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.modifyPwd(params)
            resolveResponse(response, { success() }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })
    }


    fun forgetPwd(
        params: HashMap<String, String>,
        success: () -> Unit,
        error: (errorCode: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.forgetPwd(params)
            resolveResponse(response, { success() }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })
    }

    fun setAssetPassword(
        params: Map<String, Any>,
        success: (result: String?) -> Unit,
        error: (errorCode: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.setAssetPassword(params)
            resolveResponse(response, { success(response.data) }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })
    }

    fun verifyRegisterCaptcha(
        params: Map<String, Any>,
        success: (result: String?) -> Unit,
        error: (errorCode: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.verifyRegisterCaptcha(params)
            // Only the identify field of the data is passed on, null if data is missing.
            resolveResponse(response, { success(response.data?.identify) }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })
    }

    fun passwordLogin(
        params: HashMap<String, Any>,
        success: (loginModel: LoginModel) -> Unit,
        error: (errorCode: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.passwordLogin(params)
            resolveResponse(response, { response.data?.let { success(it) } }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })
    }

    fun passwordLoginSecurityAuth(
        params: Map<String, Any>,
        success: (userModel: UserModel) -> Unit,
        error: (errorCode: Int, msg: String?) -> Unit
    ) {
        launch ({
            // SecurityAuthSuccess is given the response, this view model and the success callback,
            // and is invoked as a function inside the success lambda, so it runs only on the
            // success path.
            val response = repository.passwordLoginSecurityAuth(params)
            // After the security check the user info is loaded with the new token
            resolveResponse(response, { SecurityAuthSuccess(response, this@LoginViewModel, success)() }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })
    }

    fun resetPasswordCheck(
        params: Map<String, Any>,
        success: (loginModel: LoginModel?) -> Unit,
        error: (errorCode: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.resetPasswordCheck(params)
            // Data is forwarded without a null check, so callers must handle a null LoginModel.
            resolveResponse(response, { success(response.data) }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })
    }

    fun resetPasswordSafeVerify(
        params: Map<String, Any>,
        success: (tokenModel: TokenModel?) -> Unit,
        error: (errorCode: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.resetPasswordSafeVerify(params)
            resolveResponse(response, { success(response.data) }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })

    }

    fun resetPassword(
        params: Map<String, Any>,
        success: () -> Unit,
        error: (errorCode: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = repository.resetPassword(params)
            resolveResponse(response, { success() }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })
    }

    /**
     * A suspend function that launches nothing itself, so it must run inside a coroutine and
     * exceptions from getUserInfo reach its caller. The token only gates the request: null or
     * empty returns without calling success, and it is not passed to getUserInfo. A failed
     * response is ignored, so success is the only signal.
     */
    internal suspend fun userInfo(
        token: String?,
        success: (userModel: UserModel) -> Unit,
    ) {
        if (token.isNullOrEmpty()) return
        val response = repository.getUserInfo()
        resolveResponse(response, { response.data?.let { success(it) } }, { })
    }

    fun setNickName(
        params: Map<String, String>,
        success: () -> Unit,
        error: () -> Unit
    ) {
        launch({
            val response = repository.setNickName(params)
            // error takes no arguments here, so neither the response code nor the exception
            // message reaches the caller.
            resolveResponse(response, { success() }, { error() })
        }, { error() })
    }

    fun uploadAvatar(
        file: MultipartBody.Part,
        success: (avatarUrl: String?) -> Unit, error: () -> Unit
    ) {
        launch({
            val response = repository.uploadAvatar(file)
            // The avatar URL comes straight from data and may be null.
            resolveResponse(response, { success(response.data) }, { error() })
        }, { error() })
    }

    fun getCurrencyInfo(
    ) {
        launch({
            val response = repository.getCurrencyInfo()
            resolveResponse(response, { }, { })
        })
    }

    fun getCaptchaBeforeLogin(
        business: String,
        params: HashMap<String, Any>,
        success: () -> Unit,
        error: (code: Int, msg: String?) -> Unit
    ) {
        launch({
            val response = commonRepository.getCaptchaBeforeLogin(business, params)
            resolveResponse(response, { success() }, { error(response.code, response.msg) })
        }, { error(-1, it.message) })
    }

    // Runs outside the view model scope so the logout request outlives the screen
    fun logout() {
        GlobalScope.launch {
            // GlobalScope.launch is given no failure handler, so exceptions are caught and printed
            // here. Only a success lambda goes to resolveResponse, the caller gets no outcome, and
            // logout returns before the request finishes.
            try {
                val response = repository.logout()
                resolveResponse(response, { })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showGeetest(
        context: Context?,
        operation: (params: HashMap<String, Any>) -> Unit
    ) {
    }

}
