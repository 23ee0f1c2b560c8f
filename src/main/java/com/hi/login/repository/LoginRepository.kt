/*
 * Exposes the login module's server endpoints as suspend functions. Each one takes a parameter
 * map, a multipart file part, an id or nothing, and returns the endpoint's BasicModel unchanged.
 * Every call passes its service request to BaseRepository's apiCall as a lambda, so the request
 * runs only inside apiCall, which is also given the isToastError flag where one is passed. The
 * repository holds no mutable state beyond two service proxies made once when it is constructed.
 * No method checks that another ran before it, so steps such as sending a captcha and then
 * verifying it are ordered by the caller. The keys and value types of each map are chosen by the
 * caller and handed straight to the service without checks.
 */
package com.hi.login.repository

import com.hi.common.base.common.CommonService
import com.hi.common.base.model.CurrencyModel
import com.hi.common.base.model.UserModel
import com.hi.common.base.page.BaseRepository
import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.ApiClient
import com.hi.common.http.model.BasicModel
import com.hi.login.api.LoginService
import com.hi.login.model.ActiveModel
import com.hi.login.model.FeedbackModel
import com.hi.login.model.LoginModel
import com.hi.login.model.TokenModel
import com.hi.login.model.UserInfoModel
import okhttp3.MultipartBody
import org.json.JSONObject

/**
 * Each method wraps one service call in apiCall and returns its BasicModel as is. Most pass isToastError
 * = false. setNickName, uploadAvatar, getUserInfo, getCurrencyInfo and logout use apiCall's
 * default instead. A new method should match the group of the calls it sits beside.
 */
class LoginRepository : BaseRepository() {

    /**
     * Proxy for LoginService, obtained from ApiClient.instance once per LoginRepository instance
     * and reused by every method except getCurrencyInfo and logout. The methods here reach the
     * network only through this field and commonService. A new LoginService endpoint therefore
     * needs its own wrapper method in this class before callers can reach it through the
     * repository.
     */
    private val service = ApiClient.instance.get(LoginService::class.java)
    /**
     * Only getCurrencyInfo and logout go through CommonService. Both use apiCall's default isToastError.
     */
    private val commonService = ApiClient.instance.get(CommonService::class.java)

    /**
     *    预激活
     */
    suspend fun preActivation(params: Map<String, Any>): BasicModel<ActiveModel> =
        apiCall({ service.preActivation(params) }, isToastError = false)

    /**
     * 注册
     */
    suspend fun registerInfo(params: Map<String, String>): BasicModel<UserInfoModel> =
        apiCall({ service.apiUserInfo(params) }, isToastError = false)

    /**
     * 发送验证码
     */
    suspend fun getPhoneCode(params: Map<String, String>): BasicModel<JSONObject> =
        apiCall({ service.getPhoneCode(params) }, isToastError = false)

    /**
     * 登录
     */
    suspend fun loginUser(params: Map<String, String>): BasicModel<UserInfoModel> =
        apiCall({ service.loginUser(params) }, isToastError = false)

    /**
     * 修改密码
     */
    suspend fun modifyPwd(params: Map<String, String>): BasicModel<BaseViewModel> =
        apiCall({ service.ModifyPwd(params) }, isToastError = false)

    /**
     * 找回密码
     */
    suspend fun forgetPwd(params: Map<String, String>): BasicModel<BaseViewModel> =
        apiCall({ service.forgetPwd(params) }, isToastError = false)

    /**
     * 注册获取验证码
     */
    suspend fun registerCaptcha(params: Map<String, Any>): BasicModel<Boolean> =
        apiCall({ service.registerCaptcha(params) }, isToastError = false)

    /**
     * 注册验证验证码
     */
    suspend fun verifyRegisterCaptcha(params: Map<String, Any>): BasicModel<TokenModel> =
        apiCall({ service.verifyRegisterCaptcha(params) }, isToastError = false)

    /**
     * 密码登录
     */
    suspend fun passwordLogin(params: Map<String, Any>): BasicModel<LoginModel> =
        apiCall({ service.passwordLogin(params) }, isToastError = false)

    /**
     * 登录安全验证
     */
    suspend fun passwordLoginSecurityAuth(params: Map<String, Any>): BasicModel<TokenModel> =
        apiCall({ service.passwordLoginSecurityAuth(params) }, isToastError = false)

    /**
     * 设置昵称
     */
    suspend fun setNickName(params: Map<String, String>): BasicModel<Boolean> =
        apiCall({ service.setNickName(params) })

    /**
     * 上传头像
     */
    suspend fun uploadAvatar(file: MultipartBody.Part): BasicModel<String> =
        apiCall({ service.uploadAvatar(file) })

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): BasicModel<UserModel> = apiCall({ service.getUserInfo() })

    /**
     * 获取用户币种配置信息
     */
    suspend fun getCurrencyInfo(): BasicModel<List<CurrencyModel>> =
        apiCall({ commonService.getCurrencyInfo() })

    /**
     * 设置登录密码
     */
    suspend fun setLoginPassword(params: Map<String, Any>): BasicModel<TokenModel> =
        apiCall({ service.setLoginPassword(params) }, isToastError = false)

    /**
     * 设置资产密码
     */
    suspend fun setAssetPassword(params: Map<String, Any>): BasicModel<String> =
        apiCall({ service.setAssetPassword(params) }, isToastError = false)

    /**
     * 重置密码校验
     */
    suspend fun resetPasswordCheck(params: Map<String, Any>): BasicModel<LoginModel> =
        apiCall({ service.resetPasswordCheck(params) }, isToastError = false)

    /**
     * Reset-password safety verification. It returns a TokenModel, unlike resetPasswordCheck,
     * which returns a LoginModel. Like the other reset-password calls, it passes isToastError = false.
     */
    suspend fun resetPasswordSafeVerify(params: Map<String, Any>): BasicModel<TokenModel> =
        apiCall({ service.resetPasswordSafeVerify(params) }, isToastError = false)

    /**
     * 重置密码
     */
    suspend fun resetPassword(params: Map<String, Any>): BasicModel<String> =
        apiCall({ service.resetPassword(params) }, isToastError = false)

    /**
     * 注销
     */
    suspend fun logout(): BasicModel<Boolean> = apiCall({ commonService.logout() })

    /**
     * 意见反馈
     */
    suspend fun feedbackInfo(params: Map<String, String>): BasicModel<UserInfoModel> =
        apiCall({ service.feedbackInfo(params) }, isToastError = false)

    /**
     * 意见反馈记录
     */
    suspend fun getFeedbackInfo(id: String): BasicModel<List<FeedbackModel>> =
        apiCall({ service.getFeedbackInfo(id) }, isToastError = false)
}
