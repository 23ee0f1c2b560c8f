/*
 * Wraps two HTTP service interfaces from ApiClient in suspend calls for video screens. Each method
 * forwards its arguments to a single service endpoint inside BaseRepository's apiCall and returns
 * the resulting BasicModel. The repository keeps no state beyond the two service handles.
 */
package com.hi.finance.repository

import com.hi.common.base.common.CommonService
import com.hi.common.base.model.AdModel
import com.hi.common.base.model.BannerList
import com.hi.common.base.model.EpisodevisitonlyModel
import com.hi.common.base.model.Exchange
import com.hi.common.base.model.NewUrlModel
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.model.VideoType
import com.hi.common.base.page.BaseRepository
import com.hi.common.http.ApiClient
import com.hi.common.http.model.BasicModel
import com.hi.finance.api.VideoPageService

class VideoRepository : BaseRepository() {
    /**
     * Handle for the video endpoints, which back every method except hasAd.
     */
    private val service: VideoPageService = ApiClient.instance.get(VideoPageService::class.java)
    /**
     * Shared service handle, used only by hasAd.
     */
    private val commonService: CommonService = ApiClient.instance.get(CommonService::class.java)

    suspend fun getVideoList(videoId: String): BasicModel<List<VideoListModel>> {
        // The second argument is fixed at 200 for every caller, so callers cannot change it.
        return apiCall { service.getVideoList(videoId, 200) }
    }


    suspend fun getJingCaiVideoList(): BasicModel<List<VideoListModel>> {
        return apiCall { service.getJingCaiVideo() }
    }

    /**
     * Ad lookup goes through commonService rather than the video service, with the caller's map
     * passed as is.
     */
    suspend fun hasAd(params: HashMap<String, Any>): BasicModel<AdModel> {
        return apiCall { commonService.hasAd(params) }
    }

    suspend fun getUrl(params: HashMap<String, Any>): BasicModel<List<NewUrlModel>> {
        return apiCall { service.getNewUrl(params) }
    }

    suspend fun getVideoType(): BasicModel<List<VideoType>> {
        return apiCall { service.getVideoType() }
    }

    suspend fun getGoodVideos(): BasicModel<List<VideoListModel.HVideo>> {
        return apiCall { service.getGoodVideo() }
    }

    suspend fun getSearchVideos(): BasicModel<List<VideoListModel.HVideo>> {
        return apiCall { service.getSearchVideo() }
    }

    suspend fun getBannerList(): BasicModel<List<BannerList>> {
        return apiCall { service.getBannerList() }
    }

    suspend fun getVideosByType(params: HashMap<String, Any>): BasicModel<List<VideoListModel>> {
        return apiCall { service.getVideosByType(params) }
    }

    suspend fun collect(params: Map<String, Any>): BasicModel<Boolean> {
        // toMutableMap hands the service a fresh copy, so nothing done to the argument reaches the
        // caller's read-only map; the other write methods below follow the same pattern.
        return apiCall { service.collect(params.toMutableMap()) }
    }

    suspend fun likeVideo(params: Map<String, Any>): BasicModel<Boolean> {
        return apiCall { service.likeVideo(params.toMutableMap()) }
    }

    /**
     * Unlike pushOverVideo2Server, this returns an EpisodevisitonlyModel payload instead of a
     * Boolean.
     */
    suspend fun pushVideo2Server(params: Map<String, Any>): BasicModel<EpisodevisitonlyModel> {
        return apiCall { service.pushVideo2Server(params.toMutableMap()) }
    }

    suspend fun pushOverVideo2Server(params: Map<String, Any>): BasicModel<Boolean> {
        return apiCall { service.pushOverVideo2Server(params.toMutableMap()) }
    }

    suspend fun likeVideoBySomeone(videoId: String): BasicModel<List<VideoListModel>> {
        // Sends the same request as getVideoList, with the same fixed 200, so both methods return
        // the same data for the same videoId.
        return apiCall { service.getVideoList(videoId, 200) }
    }

    suspend fun insertVideoHistory(params: Map<String, Any>): BasicModel<Boolean> {
        return apiCall { service.insertVideoHistory(params.toMutableMap()) }
    }

    suspend fun getExchange(): BasicModel<List<Exchange>> {
        return apiCall { service.getExchange() }
    }

}
