/*
 * Declares the login module's HTTP endpoints for Retrofit, which generates the implementation;
 * every method is a suspend call returning the server reply wrapped in BasicModel with a typed
 * payload. Request fields are passed as String or Any maps and are serialized into the request
 * body for @Body methods or appended as query parameters for @QueryMap methods. The interface
 * holds no state, so any order the login, reset and registration flows need between calls is kept
 * by callers, not here.
 */
package com.hi.login.api

import com.hi.common.base.model.UserModel
import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.model.BasicModel
import com.hi.login.model.ActiveModel
import com.hi.login.model.FeedbackModel
import com.hi.login.model.LoginModel
import com.hi.login.model.TokenModel
import com.hi.login.model.UserInfoModel
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Describe: Login 模块相关接口放这里
 */
interface LoginService {

    /**
     * A path that begins with a slash resolves against the host root, so any path segment in the
     * Retrofit base URL is dropped for this and the other slash-prefixed endpoints; paths without
     * the slash are appended to the base URL's path.
     */
    @POST("/modifypassword")
    suspend fun ModifyPwd(@Body params: Map<String, String>): BasicModel<BaseViewModel>

    @POST("/forgetpassword")
    suspend fun forgetPwd(@Body params: Map<String, String>): BasicModel<BaseViewModel>

    /**
     * The payload is declared as a raw JSONObject rather than a model class.
     */
    @POST("phone_code")
    suspend fun getPhoneCode(@Body params: Map<String, String>): BasicModel<JSONObject>

    @POST("api/token/")
    suspend fun loginUser(@Body params: Map<String, String>): BasicModel<UserInfoModel>

    /**
     * Each map entry becomes a query parameter, and the reply payload is a plain string.
     */
    @GET("auth/api-token-v2")
    suspend fun apiToken(@QueryMap params: Map<String, String>): BasicModel<String>

    /**
     * Sends the feedback fields in the request body; the reply payload is declared as
     * UserInfoModel.
     */
    @POST("/userfeedback")
    suspend fun feedbackInfo(@Body params: Map<String, String>): BasicModel<UserInfoModel>

    /**
     * Retrofit substitutes id into the {id} segment, URL-encoding it, and the payload is a list of
     * FeedbackModel.
     */
    @GET("/userfeedback/{id}/")
    suspend fun getFeedbackInfo(@Path("id") id: String): BasicModel<List<FeedbackModel>>

    @Deprecated(message = "Invalid")
    @POST("auth/pre-captcha-login")
    suspend fun preCaptchaLogin(@Body params: Map<String, @JvmSuppressWildcards Any>): BasicModel<Boolean>

    /**
     * 替换设备登录验证码
     */
    @POST("auth/change-device-login-captcha")
    suspend fun changeDeviceLoginCaptcha(@Body params: Map<String, @JvmSuppressWildcards Any>): BasicModel<Boolean>

    /**
     * 获取用户信息
     */
    @POST("userinfo")
    suspend fun apiUserInfo(@Body params: Map<String, String>): BasicModel<UserInfoModel>

    /**
     * 获取用户信息
     */
    @GET("user/profile")
    suspend fun getUserInfo(): BasicModel<UserModel>

    /**
     * 密码登录v3
     */
    @POST("auth/password-login-v3")
    suspend fun passwordLogin(@Body params: Map<String, @JvmSuppressWildcards Any>): BasicModel<LoginModel>

    /**
     * 密码登录安全认证
     */
    @POST("auth/login/security-auth")
    suspend fun passwordLoginSecurityAuth(@Body params: Map<String, @JvmSuppressWildcards Any>): BasicModel<TokenModel>

    /**
     * 密码登录-step2
     */
    @POST("auth/password-login-step-2")
    suspend fun passwordLoginStep2(@Body params: Map<String, @JvmSuppressWildcards Any>): BasicModel<String>

    /**
     * 查询重置密码的账户
     */
    @GET("auth/password-reset-account")
    suspend fun resetPasswordCheck(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BasicModel<LoginModel>

    /**
     * 发送重置密码验证码
     */
    @Deprecated(message = "Invalid")
    @POST("auth/password-reset")
    suspend fun resetPasswordSendVerifyCode(@Body params: Map<String, @JvmSuppressWildcards Any>): BasicModel<Boolean>

    /**
     * 检验重置密码验证码
     */
    @Deprecated(message = "Invalid")
    @POST("auth/retrieve-validation")
    suspend fun resetPasswordVerification(@Body params: Map<String, @JvmSuppressWildcards Any>): BasicModel<TokenModel>

    /**
     * 重置密码的安全认证
     */
    @POST("auth/verify-reset-verification")
    suspend fun resetPasswordSafeVerify(@Body params: Map<String, @JvmSuppressWildcards Any>): BasicModel<TokenModel>

    /**
     * 重置密码
     */
    @POST("auth/reset-password")
    suspend fun resetPassword(@Body params: Map<String, @JvmSuppressWildcards Any>): BasicModel<String>

    /**
     * 预激活
     */
    @GET("auth/pre-activation")
    suspend fun preActivation(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BasicModel<ActiveModel>

    /**
     * Registration password step; its reply carries a TokenModel.
     */
    @POST("auth/register/password")
    suspend fun setLoginPassword(@Body params: Map<String, @JvmSuppressWildcards Any>): BasicModel<TokenModel>

    /**
     * Unlike setLoginPassword, this reply's payload is only a string.
     */
    @POST("auth/register/trade-password")
    suspend fun setAssetPassword(@Body params: Map<String, @JvmSuppressWildcards Any>): BasicModel<String>

    /**
     * 注册验证码
     */
    @GET("auth/register/captcha")
    suspend fun registerCaptcha(
        @QueryMap params: Map<String, @JvmSuppressWildcards Any>
    ): BasicModel<Boolean>

    /**
     * 校验注册验证码
     */
    @POST("auth/register/verify-captcha")
    suspend fun verifyRegisterCaptcha(@Body params: Map<String, @JvmSuppressWildcards Any>): BasicModel<TokenModel>

    /**
     * 修改昵称
     */
    @POST("user/nickname")
    suspend fun setNickName(@Body params: Map<String, String>): BasicModel<Boolean>

    /**
     * 上传头像
     */
    @Multipart
    @POST("user/upload/avatar")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): BasicModel<String>

}
