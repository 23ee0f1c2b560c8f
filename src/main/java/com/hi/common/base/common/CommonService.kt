package com.hi.common.base.common

import com.hi.common.base.model.AdModel
import com.hi.common.base.model.BalanceModel
import com.hi.common.base.model.BannerList
import com.hi.common.base.model.ConfigModel
import com.hi.common.base.model.CurrencyModel
import com.hi.common.base.model.SystemNoticeModel
import com.hi.common.base.model.UserInfoModel
import com.hi.common.base.model.VersionModel
import com.hi.common.base.utils.SystemUtil
import com.hi.common.http.model.BasicModel
import com.hi.common.http.model.SimpleResponseModel
import com.hi.common.http.support.htmlUrl
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Paths without a leading slash resolve against the base URL's path. Those with one resolve from
 * the host root, and a full URL replaces the base URL.
 */
@JvmSuppressWildcards
interface CommonService {

    companion object {
        /**
         * Page names are appended straight onto htmlUrl, so it must end with a slash. lang carries
         * the current app language.
         */
        fun faq(): String {
            return htmlUrl + "faq.html?lang=${SystemUtil.getLanguage()}"
        }

        fun privileges(): String {
            return htmlUrl + "privileges.html?lang=${SystemUtil.getLanguage()}"
        }

        fun assetTransfer(): String {
            return htmlUrl + "migration-agree.html?lang=${SystemUtil.getLanguage()}"
        }

        fun kycCertification(): String {
            // Unlike the other pages, this one also passes device=android.
            return htmlUrl + "kyc-page.html?lang=${SystemUtil.getLanguage()}&device=android"
        }
    }

    @GET("/userbaseinfo/{id}/")
    suspend fun getUserInfo(
        @Path("id")
        id: String): BasicModel<UserInfoModel>

    //公共配置信息
    @GET("home/info")
    suspend fun commonConfig(): BasicModel<ConfigModel>

    @GET("auth/api-token")
    suspend fun getApiToken(): BasicModel<String>

    @PUT("auth/token")
    suspend fun refreshToken(): BasicModel<String>

    //获取币种估值列表
    @GET("assets")
    suspend fun getCurrencyInfo(): BasicModel<List<CurrencyModel>>

    @GET("account/balance/{currencyCode}")
    suspend fun getBalance(
        @Path("currencyCode")
        currencyCode: String): BasicModel<BalanceModel>

    @DELETE("auth/logout")
    suspend fun logout(): BasicModel<Boolean>

    //邮箱或者手机验证码同一接口
    @POST("auth/captcha")
    suspend fun sendVerifyCode(@Body params: Map<String, String>): BasicModel<SimpleResponseModel>

    /**
     * {business} fills only part of the segment: business "bind" requests
     * user/security/captcha-bind.
     */
    @GET("user/security/captcha-{business}")
    suspend fun getCaptcha(
        @Path("business")
        business: String,
        @QueryMap params: HashMap<String, Any>): BasicModel<Boolean>

    //绑定账号验证码
    @GET("user/binding-account-captcha")
    suspend fun getCaptchaByAccount(
        @QueryMap params: HashMap<String, Any>): BasicModel<Boolean>


    /**
     * An absolute URL, so this call ignores the configured base URL.
     */
    @GET("http://203.0.113.1/alert_json.json")
    suspend fun getSystemNotice(): BasicModel<SystemNoticeModel>

    @GET("common/versions")
    suspend fun versions(): BasicModel<List<VersionModel>>

    @POST("user/update/userBiology")
    suspend fun updateBiometric(@Body params: Map<String, Any>): BasicModel<Boolean>

    @GET("auth/captcha-{business}")
    suspend fun getCaptchaBeforeLogin(
        @Path("business")
        business: String,
        @QueryMap params: HashMap<String, Any>): BasicModel<Boolean>


    @GET("/carousel")
    suspend fun getBanners(): BasicModel<List<BannerList>>


    @POST("/isadaction")
    suspend fun hasAd(@Body params: Map<String, Any>): BasicModel<AdModel>

    @POST("/isadsuccess")
    suspend fun isAdSuccess(@Body params: Map<String, Any>): BasicModel<Boolean>

    @POST("user/security/verify-{business}")
    suspend fun verifyCode(
        @Path("business")
        business: String,
        @Body params: HashMap<String, String>): BasicModel<String>

    @GET("trace")
    suspend fun trace(): BasicModel<String>
}
