/*
 * Requests verification codes through CommonRepository in three ways: by business key, by account,
 * or by identity before login. Each request runs inside the inherited launch, and resolveResponse
 * sends the returned BasicModel to the caller's success or error callback. A thrown exception goes
 * to the error callback with code 0 instead of a server code.
 */
package com.hi.common.base.common

import android.content.Context
import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.model.BasicModel
import java.util.HashMap

class CommonViewModel : BaseViewModel() {

    /**
     * Built on the first request, then shared by all three senders.
     */
    private val repository: CommonRepository by lazy {
        CommonRepository()
    }


    /**
    *   业务发送验证码；
    * */
    fun sendVerifyCodeBySymbol(
        business: String, params: HashMap<String, Any>,
        success: () -> Unit, error: (code: Int, msg: String) -> Unit
    ) {
        // The error callback reads code and message from the same response it is judging.
        launch(tryBlock = {
            val result: BasicModel<Boolean> = repository.getCaptcha(business, params)
            resolveResponse(result, successBlock = { success() }, errorBlock = { error(result.code, result.message) })
        }, catchBlock = {
            error(0, "")
        }, isShowNetException = true)
    }

    /**
     * 通过账号发送验证码；
     * */
    fun sendVerifyCodeByAccount(
        params: HashMap<String, Any>,
        success: () -> Unit, error: (code: Int, msg: String) -> Unit
    ) {
        launch(tryBlock = {
            repository.getCaptchaByAccount(params).let {
                // Inside let, it is the account response, so any error reports that response's
                // code and message.
                resolveResponse(it, successBlock = { success() }, errorBlock = { error(it.code, it.message) })
            }
        }, catchBlock = {
            error(0, "")
        }, isShowNetException = true)
    }

    /**
     *
     * 通过身份标识发送验证码；
     *
     **/
    fun sendVerifyCodeByIdentify(
        business: String, params: HashMap<String, Any>,
        success: () -> Unit, error: (code: Int, msg: String) -> Unit
    ) {
        // Uses the same business key and params as the business-key sender but calls the pre-login
        // repository method.
        launch(tryBlock = {
            val result: BasicModel<Boolean> = repository.getCaptchaBeforeLogin(business, params)
            resolveResponse(result, successBlock = { success() }, errorBlock = { error(result.code, result.message) })
        }, catchBlock = {
            error(0, "")
        }, isShowNetException = true)
    }


    // Currently a no-op.
    fun showGeetest(context: Context?, operation: (HashMap<String, Any>) -> Unit) {
    }


}
