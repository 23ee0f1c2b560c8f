package com.hi.common.base.common

import android.content.Context
import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.model.BasicModel
import java.util.HashMap

class CommonViewModel : BaseViewModel() {

    /**
     * Created on first use, so a view model that never sends a code never builds the repository.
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
        // Failures thrown during the request reach errorBlock and report code 0 instead of a
        // server code, so callers get one error callback for both paths.
        launch(runBlock = {
            val result: BasicModel<Boolean> = repository.getCaptcha(business, params)
            result.resolveResponse(success = { success() }, error = { error(result.code, result.message) })
        }, errorBlock = {
            error(0, "")
        }, isShowError = true)
    }

    /**
     * 通过账号发送验证码；
     * */
    fun sendVerifyCodeByAccount(
        params: HashMap<String, Any>,
        success: () -> Unit, error: (code: Int, msg: String) -> Unit
    ) {
        launch(runBlock = {
            repository.getCaptchaByAccount(params).let {
                // Inside let, it is the response, so the error callback reports that response's
                // own code and message.
                it.resolveResponse(success = { success() }, error = { error(it.code, it.message) })
            }
        }, errorBlock = {
            error(0, "")
        }, isShowError = true)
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
        launch(runBlock = {
            val result: BasicModel<Boolean> = repository.getCaptchaBeforeLogin(business, params)
            result.resolveResponse(success = { success() }, error = { error(result.code, result.message) })
        }, errorBlock = {
            error(0, "")
        }, isShowError = true)
    }


    // Currently a no-op.
    fun showGeetest(context: Context?, operation: (HashMap<String, Any>) -> Unit) {
    }


}
