/*
 * Declares the Retrofit endpoints for the account area. These cover security and password resets,
 * authenticator binding, tokens, profile and avatar, activation codes, watch history, and the
 * verification switches. Each endpoint returns its payload wrapped in BasicModel. The companion
 * builds localized help-page URLs and holds fixed download links. Every method is suspend, so
 * calls must run inside a coroutine.
 */
package com.hi.mine.api

import com.hi.common.base.model.UserModel
import com.hi.common.base.utils.SystemUtil
import com.hi.common.http.model.BasicModel
import com.hi.common.http.support.htmlUrl
import com.hi.mine.model.ActiveCodeModel
import com.hi.mine.model.GoogleAuthModel
import com.hi.mine.model.ResetSecurityModel
import com.hi.mine.model.VideoHistoryModel

import okhttp3.MultipartBody

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MineService {
    companion object{
        /**
         * The result is htmlUrl followed by the page name and "?lang=" plus the language. The
         * language is read on each call, so the URL follows a change in system language.
         */
        fun privacy(): String {
            return htmlUrl + "privacy.html?lang="+ SystemUtil.getLanguage()
        }

        /**
         * Built the same way as privacy(), only with a different page name.
         */
        fun userAgreement(): String {
            return htmlUrl + "user-agreement.html?lang="+ SystemUtil.getLanguage()
        }

        fun googleTutorials(): String {
            return htmlUrl + "google-fa.html?lang="+ SystemUtil.getLanguage()
        }

        /**
         * A direct file download and a store listing, both offered for the authenticator app.
         */
        const val googleAuthOfficial = "https://downloads.example/tools/Google_Authenticator.apk"
        const val googleAuthGooglePlay = "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2"
    }

    /**
     * 重置安全
     */
    @POST("user/security/reset-password")
    suspend fun resetPassword(@Body params:Map<String,@JvmSuppressWildcards String>):BasicModel<Boolean>

    /**
     * 验证账号
     */
    @GET("user/verify-account")
    suspend fun verifyAccount(@QueryMap  params:Map<String,@JvmSuppressWildcards String>):BasicModel<Boolean>

    /**
     * 验证支付密码
     */
    @GET("user/security/verify-password")
    suspend fun verifyPassword(@QueryMap  params:Map<String,@JvmSuppressWildcards String>):BasicModel<Boolean>

    /**
     * 获取重置安全的信息
     */
    @GET("user/security/query")
    suspend fun queryResetSecurity(@QueryMap params:Map<String,@JvmSuppressWildcards String>):BasicModel<ResetSecurityModel>

    /**
     * 申请重置密码
     */
    @POST("user/security/apply")
    suspend fun resetSecurityApply(@Body params:Map<String,@JvmSuppressWildcards Any>):BasicModel<Boolean>

    /**
     * 验证生物密码
     */
    @POST("user/security/reset-biology")
    suspend fun verifyBiology(@Body params:Map<String,@JvmSuppressWildcards Any>):BasicModel<Boolean>

    /**
     * 修改密码
     */
    @POST("user/security/login-password")
    suspend fun modifyPassword(@Body params:Map<String,@JvmSuppressWildcards String>):BasicModel<Boolean>

    /**
     * 设置支付密码和修改支付密码
     */
    @POST("user/security/asset-password")
    suspend fun setAssetPassword(@Body params:Map<String,@JvmSuppressWildcards String>):BasicModel<Boolean>

    /**
     * Ends the session with a DELETE request that has no body. The server's yes or no answer comes
     * back in BasicModel.
     */
    @DELETE("auth/logout")
    suspend fun logout():BasicModel<Boolean>

    /**
     * 获取谷歌详情
     */
    @GET("user/google/auth/detail")
    suspend fun getGoogleDetail():BasicModel<GoogleAuthModel>

    /**
     * 绑定谷歌验证
      */
    @POST("user/google/auth/bind")
    suspend fun googleBind(@Body params:Map<String,@JvmSuppressWildcards String>):BasicModel<Boolean>

    /**
     * 解绑谷歌验证
     */
    @POST("user/google/auth/unbind")
    suspend fun googleUnBind(@Body params:Map<String,@JvmSuppressWildcards String>):BasicModel<Boolean>

    /**
     * 获取令牌
     */
    @GET("auth/api-token")
    suspend fun getApiToken():BasicModel<String>


    /**
     * 获取用户信息
     */
    @GET("user/profile")
    suspend fun getUserInfo():BasicModel<UserModel>

    /**
     * 设置昵称
     */
    @PATCH("/userbaseinfo/{id}/")
    suspend fun setNickName(@Path("id")  id:String,@Body params: Map<String, @JvmSuppressWildcards String>): BasicModel<JSONObject>

    /**
     * 上传头像
     */
    @Multipart
    @POST("user/upload/avatar")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part):BasicModel<String>

    /**
     * 绑定激活码
     */
    @PATCH("user/activationCode")
    suspend fun bindActiveCode(@Body params: Map<String, @JvmSuppressWildcards Any>):BasicModel<ActiveCodeModel>

    /*
    * 获取视频观看历史
    * */
    @GET("/visitvideo/{id}/")
    suspend fun getVideoHistory(@Path("id")  id:String): BasicModel<List<VideoHistoryModel>>


    /**
     * The body map takes Any values, so entries of mixed types can be sent in one request.
     */
    @POST("user/open-verify")
    suspend fun openVerify(@Body params: Map<String, @JvmSuppressWildcards Any>):BasicModel<Boolean>

    /**
     * Mirror of openVerify: it uses the same body shape and return type but the closing path.
     */
    @POST("user/close-verify")
    suspend fun closeVerify(@Body params: Map<String, @JvmSuppressWildcards Any>):BasicModel<Boolean>
}
