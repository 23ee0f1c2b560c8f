/*
 * Declares the Retrofit endpoints for the home screen as suspend functions, each wrapping its
 * payload in BasicModel. They cover banners, finance recommendations, support staff, video lists,
 * announcements, loan details, exchange and bean orders, point-to-point trades, sign-in and the
 * shell, pearl and diving actions. Paths starting with "/" resolve from the host root, while the
 * few without it resolve against the path of the configured base URL.
 */
package com.hi.home.api

import com.hi.common.base.model.BannerModel
import com.hi.common.base.model.BuyInfosModel
import com.hi.common.base.model.EmployeeModel
import com.hi.common.base.model.Exchange
import com.hi.common.base.model.LikeVideoModel
import com.hi.common.base.model.NewUrlModel
import com.hi.common.base.model.UserInfoModel
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.model.WabeikeModel
import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.model.BasicModel
import com.hi.home.model.FinanceListModel
import com.hi.home.model.GongGaoModel
import com.hi.home.model.HaizhichengModel
import com.hi.home.model.NumArtModel2
import com.hi.home.model.SignInfoModel
import com.hi.template.CreditDetailModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface HomeService {
    /**
     * 首页轮播
     */
    @GET("home/banners")
    suspend fun getBanners(): BasicModel<List<BannerModel>>

    /**
     * 首页理财
     */
    @GET("home/financial/recommend-v3")
    suspend fun getFinanceProducts(): BasicModel<FinanceListModel>

    /**
     * 联系客服
     */
    @GET("home/support_staff")
    suspend fun getSupportStaff(): BasicModel<EmployeeModel>


    /**
     * 收藏视频
     */
    @GET("/collection")
    suspend fun getCollectMovies(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BasicModel<List<VideoListModel>>


    /**
     * The id argument replaces {id} and is URL-encoded by Retrofit, and the trailing slash is kept
     * as part of the path.
     */
    @GET("/userbaseinfo/{id}/")
    suspend fun getUserInfo(@Path("id") id: String): BasicModel<UserInfoModel>


    //公告
    @GET("/message")
    suspend fun getGongGao(): BasicModel<List<GongGaoModel>>


    // 好片推荐
    @GET("/videoinfo")
    suspend fun getGoodVideo(): BasicModel<List<VideoListModel.HVideo>>

    // 口碑数据
    @GET("/likevideolist")
    suspend fun getKouBeiData(): BasicModel<List<LikeVideoModel>>

    // 热门搜索
    @GET("/okvideolist")
    suspend fun getHotSearchData(): BasicModel<List<LikeVideoModel>>

    //贷款账户详情
    @GET("credit/loan/account/detail")
    suspend fun getCreditDetail(@QueryMap map: Map<String, String>): BasicModel<CreditDetailModel>

    //兑换信息
    @GET("/exchange")
    suspend fun getExchange(): BasicModel<List<Exchange>>

    //兑换海豆用贝壳
    @POST("/beansbill")
    suspend fun addBeanOrder(@Body map: Map<String, @JvmSuppressWildcards Any>): BasicModel<List<BaseViewModel>>


    /**
     * GET reads the point-to-point records, while the POST and PATCH below send a body map to the
     * same path to create or update one.
     */
    @GET("/pointtopoint")
    suspend fun getBuyInfo(): BasicModel<List<BuyInfosModel>>

    @POST("/pointtopoint")
    suspend fun pointToPoint(@Body map: Map<String, @JvmSuppressWildcards Any>): BasicModel<List<BaseViewModel>>

    @PATCH("/pointtopoint")
    suspend fun updatePointtopoint(@Body map: Map<String, @JvmSuppressWildcards Any>): BasicModel<BaseViewModel>

    //签到
    @POST("/usersign")
    suspend fun usersign(): BasicModel<BaseViewModel>

    /**
     * Shares its path with the sign-in POST above, but returns the sign records as a list.
     */
    @GET("/usersign")
    suspend fun usersignInfo(): BasicModel<List<SignInfoModel>>

    //投放贝壳
    @POST("/hicitypostshell")
    suspend fun toufangBeiKe(@Body  map :HashMap<String, Int>): BasicModel<BaseViewModel>

    //收取珍珠
    @POST("/hicitygetpearl")
    suspend fun shouQuZhenZhu(): BasicModel<BaseViewModel>

    // 数字藏品
    @GET("/digitcreator")
    suspend fun getArtNum(): BasicModel<List<NumArtModel2>>


    /**
     * The map's value type is nullable, so entries may carry null.
     */
    @POST("/geturl")
    suspend fun getNewUrl(@Body map: Map<String, @JvmSuppressWildcards Any?>): BasicModel<List<NewUrlModel>>

    //海之城
    @POST("/inseacity")
    suspend fun getHaizhichengData(@Body map: HashMap<String, Int>): BasicModel<HaizhichengModel>

    //贝壳回收
    @POST("/recoveryseashell")
    suspend fun huiShouBeiKe(): BasicModel<BaseViewModel>

    @GET("/divinginfo")
    suspend fun getDivingInfo(): BasicModel<List<WabeikeModel>>

    /**
     * HashMap's type parameters are invariant, so no wildcard is generated here and the annotation
     * is not needed.
     */
    @POST("/diving")
    suspend fun goDiving(@Body map: HashMap<String, Any>): BasicModel<List<WabeikeModel>>


}
