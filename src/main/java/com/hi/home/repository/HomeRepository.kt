/*
 * Exposes the home module's network requests as suspend functions for coroutine callers. Each
 * method wraps one request on a service proxy from ApiClient in apiCall, inherited from
 * BaseRepository, and returns the BasicModel that apiCall produces. Two proxies are built when the
 * repository is constructed. Most methods use service, while currency info and banners use
 * commonService. The methods share no mutable state, so they impose no call order on each other.
 */
package com.hi.home.repository

import com.hi.common.base.common.CommonService
import com.hi.common.base.model.BannerList
import com.hi.common.base.model.BuyInfosModel
import com.hi.common.base.model.CurrencyModel
import com.hi.common.base.model.EmployeeModel
import com.hi.common.base.model.Exchange
import com.hi.common.base.model.LikeVideoModel
import com.hi.common.base.model.NewUrlModel
import com.hi.common.base.model.UserInfoModel
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.model.WabeikeModel
import com.hi.common.base.page.BaseRepository
import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.ApiClient
import com.hi.common.http.model.BasicModel
import com.hi.home.api.HomeService
import com.hi.home.model.GongGaoModel
import com.hi.home.model.HaizhichengModel
import com.hi.home.model.NumArtModel2
import com.hi.home.model.SignInfoModel
import com.hi.template.CreditDetailModel

class HomeRepository : BaseRepository() {

    /**
     * Fetched once per HomeRepository instance and reused by every home request, so building a new
     * repository repeats this lookup.
     */
    private val service: HomeService = ApiClient.instance.get(HomeService::class.java)
    /**
     * Used only by getCurrencyInfo and getBanners, which reach endpoints declared on CommonService
     * rather than HomeService.
     */
    private val commonService: CommonService =
        ApiClient.instance.get(CommonService::class.java)

    /**
     * 获取精选视频
     */
    suspend fun getGoodVideo(): BasicModel<List<VideoListModel.HVideo>> {
        // The request goes in as a lambda, so apiCall decides when it runs inside its own handling
        // instead of receiving an already-started call.
        return apiCall { service.getGoodVideo() }
    }

    suspend fun getArtNum(): BasicModel<List<NumArtModel2>> {
        return apiCall { service.getArtNum() }
    }

    suspend fun getExchange(): BasicModel<List<Exchange>> {
        return apiCall { service.getExchange() }
    }

    suspend fun getUserInfo(id: String): BasicModel<UserInfoModel> {
        return apiCall { service.getUserInfo(id) }
    }

    suspend fun getGongGao(): BasicModel<List<GongGaoModel>> {
        return apiCall { service.getGongGao() }
    }

    suspend fun getCollectMovies(params: Map<String, Any>): BasicModel<List<VideoListModel>> {
        return apiCall { service.getCollectMovies(params) }
    }

    suspend fun pointToPoint(params: Map<String, Any>): BasicModel<List<BaseViewModel>> {
        return apiCall { service.pointToPoint(params) }
    }

    suspend fun addBeanOrder(params: Map<String, Any>): BasicModel<List<BaseViewModel>> {
        return apiCall { service.addBeanOrder(params) }
    }

    /**
     * The public name differs from the service method it calls, updatePointtopoint, so a search
     * for one name will not find the other.
     */
    suspend fun updatePoint(params: Map<String, Any>): BasicModel<BaseViewModel> {
        return apiCall { service.updatePointtopoint(params) }
    }

    suspend fun getBuyInfo(): BasicModel<List<BuyInfosModel>> {
        return apiCall { service.getBuyInfo() }
    }

    suspend fun getKoubeiData(): BasicModel<List<LikeVideoModel>> {
        return apiCall { service.getKouBeiData() }
    }

    /**
     * The integer map is forwarded unchanged; callers must build the keys and values the endpoint
     * expects.
     */
    suspend fun toufangBeiKe(params: HashMap<String, Int>): BasicModel<BaseViewModel> {
        return apiCall { service.toufangBeiKe(params) }
    }

    suspend fun shouQuZhenZhu(): BasicModel<BaseViewModel> {
        return apiCall { service.shouQuZhenZhu() }
    }

    suspend fun huiShouBeiKe(): BasicModel<BaseViewModel> {
        return apiCall { service.huiShouBeiKe() }
    }

    suspend fun getHotSearchData(): BasicModel<List<LikeVideoModel>> {
        return apiCall { service.getHotSearchData() }
    }

    suspend fun getHaizhichengData(params: HashMap<String, Int>): BasicModel<HaizhichengModel> {
        return apiCall { service.getHaizhichengData(params) }
    }

    suspend fun usersign(): BasicModel<BaseViewModel> {
        return apiCall { service.usersign() }
    }

    /**
     * Delegates to service.getNewUrl, passing the caller's map as it stands.
     */
    suspend fun getUrl(params: HashMap<String, Any>): BasicModel<List<NewUrlModel>> {
        return apiCall { service.getNewUrl(params) }
    }

    /**
     * Delegates to service.usersignInfo, so the sign-in status read and the usersign action above
     * are separate requests.
     */
    suspend fun getSignInfo(): BasicModel<List<SignInfoModel>> {
        return apiCall { service.usersignInfo() }
    }

    suspend fun getCreditDetail(params: Map<String, String>): BasicModel<CreditDetailModel> {
        // The only call here that gives apiCall an explicit second argument, false; every other
        // method uses the one-argument form.
        return apiCall({ service.getCreditDetail(params) }, false)
    }

    suspend fun getSupportStaff(): BasicModel<EmployeeModel> {
        return apiCall { service.getSupportStaff() }
    }

    suspend fun getCurrencyInfo(): BasicModel<List<CurrencyModel>> {
        return apiCall { commonService.getCurrencyInfo() }
    }

    suspend fun getBanners(): BasicModel<List<BannerList>> {
        return apiCall { commonService.getBanners() }
    }

    suspend fun getDiviingInfo(params: HashMap<String, Any>): BasicModel<List<WabeikeModel>> {
        return apiCall { service.getDivingInfo() }
    }

    /**
     * Unlike the method above, this one forwards params to the service call.
     */
    suspend fun goDiving(params: HashMap<String, Any>): BasicModel<List<WabeikeModel>> {
        return apiCall { service.goDiving(params) }
    }
}
