/*
 * Describes the Retrofit suspend endpoints for the video pages. Video types, videos by type,
 * banners, exchanges and search lists are fetched with GET. URL lookups, visits, likes,
 * collections and history are sent as POST bodies built from string-keyed maps. Each call returns
 * its payload wrapped in BasicModel and must be invoked from a coroutine. The companion adds a
 * helper that builds a help page address without calling the server.
 */
package com.hi.finance.api

import com.hi.common.base.model.BannerList
import com.hi.common.base.model.EpisodevisitonlyModel
import com.hi.common.base.model.Exchange
import com.hi.common.base.model.NewUrlModel
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.model.VideoType
import com.hi.common.base.utils.SystemUtil
import com.hi.common.http.model.BasicModel
import com.hi.common.http.support.htmlUrl
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface VideoPageService {
    @GET("/videotype")
    suspend fun getVideoType(): BasicModel<List<VideoType>>


    /**
     * Each map entry becomes a query parameter, so the caller decides which filters are sent.
     */
    @GET("/videoandtype")
    suspend fun getVideosByType(@QueryMap querymap: MutableMap<String, Any>): BasicModel<List<VideoListModel>>


    @GET("/carousel")
    suspend fun getBannerList(): BasicModel<List<BannerList>>


    @GET("/jingcai")
    suspend fun getJingCaiVideo(): BasicModel<List<VideoListModel>>


    @GET("/videoinfo")
    suspend fun getGoodVideo(): BasicModel<List<VideoListModel.HVideo>>


    /**
     * Shares its path with likeVideoBySomeone but also sends page_size, so size 20 adds
     * page_size=20 to the query.
     */
    @GET("/videoepisode/{id}/")
    suspend fun getVideoList(@Path("id") id: String, @Query("page_size") size: Int): BasicModel<List<VideoListModel>>


    @GET("/videoepisode/{id}/")
    suspend fun likeVideoBySomeone(@Path("id") id: String): BasicModel<List<VideoListModel>>


    @GET("/exchange")
    suspend fun getExchange(): BasicModel<List<Exchange>>


    @GET("/havevideolist")
    suspend fun getSearchVideo(): BasicModel<List<VideoListModel.HVideo>>


    @POST("/geturl")
    suspend fun getNewUrl(@Body map: MutableMap<String, Any>): BasicModel<List<NewUrlModel>>

    @POST("/episodevisitonly")
    suspend fun pushVideo2Server(@Body map: MutableMap<String, Any>): BasicModel<EpisodevisitonlyModel>

    @POST("/likeepisode")
    suspend fun likeVideo(@Body map: MutableMap<String, Any>): BasicModel<Boolean>

    @POST("/collection")
    suspend fun collect(@Body map: MutableMap<String, Any>): BasicModel<Boolean>


    @POST("/visitvideo")
    suspend fun insertVideoHistory(@Body map: MutableMap<String, Any>): BasicModel<Boolean>

    @POST("/visitepisodeok")
    suspend fun pushOverVideo2Server(@Body map: MutableMap<String, Any>): BasicModel<Boolean>


    companion object {
        // Joins htmlUrl, the page name and the device language, which is passed as the lang query
        // value.
        fun tipTransfer(): String {
            return htmlUrl + "tip-transfer.html?lang=" + SystemUtil.getLanguage()
        }
    }
}
