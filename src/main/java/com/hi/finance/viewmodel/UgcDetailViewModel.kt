/*
 * Backs the video detail and list screens. Each public method starts a coroutine with launch,
 * calls VideoRepository or CommonRepository, and compares the response code with
 * ResponseStatus.SUCCESS. On success it either writes the results into one of the MutableLiveData
 * fields for screens to observe, or calls the caller's success lambda. On failure it calls the
 * caller's error lambda. Some fields are written by more than one loader, so the request that
 * finishes last decides what observers see. The nested data classes describe a feed item built
 * from Data, Content, ItemX and their child types.
 */
package com.hi.finance.viewmodel

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.hi.common.base.common.CommonRepository
import com.hi.common.base.model.AdModel
import com.hi.common.base.model.BannerList
import com.hi.common.base.model.Exchange
import com.hi.common.base.model.UserInfoModel
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.model.VideoType
import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.support.ResponseStatus
import com.hi.finance.model.VideoDataByTypeBean
import com.hi.finance.repository.VideoRepository
import kotlinx.coroutines.async
import kotlinx.parcelize.Parcelize

/**
 * 视频详情的ViewModel
 */
class UgcDetailViewModel : BaseViewModel() {

    // 非变量
    internal val repository: VideoRepository by lazy { VideoRepository() }
    /**
     * Both repositories are created on first access and then reused for the life of this
     * ViewModel; being internal, other code in the same module can use them directly.
     */
    internal val commonRepository: CommonRepository by lazy { CommonRepository() }

    // 变量
    var itemPosition = -1
    /**
     * Set only by getExchange, and only after it has found a non-null, non-empty list.
     */
    var exchanges = MutableLiveData<List<Exchange>>()

    /**
     * Shared by getVideoList and getJingCaiVideoList, so the list shown comes from whichever of
     * the two requests completes last.
     */
    var videoList = MutableLiveData<List<VideoListModel>>()
    var likeVideoList = MutableLiveData<List<VideoListModel>>()
    var videoTypeList = MutableLiveData<List<VideoType>>()
    var ads = MutableLiveData<AdModel>()
    /**
     * Written by both getGoodVideo and getSearchVideo, so a search result replaces the good-video
     * list and the reverse.
     */
    var mGoodsVideo = MutableLiveData<List<VideoListModel.HVideo>>()
    var mBanner = MutableLiveData<List<BannerList>>()
    /**
     * videosByType, videosByType2 and videosByType3 are set together by getVideosByType, one for
     * each type id in argument order.
     */
    var videosByType = MutableLiveData<List<VideoListModel>>()
    var videoDataByType = MutableLiveData<VideoDataByTypeBean>()
    var videosByType2 = MutableLiveData<List<VideoListModel>>()
    var videosByType3 = MutableLiveData<List<VideoListModel>>()
    var userInfo = MutableLiveData<UserInfoModel>()

    var videoUrl = MutableLiveData<Int>()
    var picUrlIsReady = MutableLiveData<Boolean>()


    // 视频列表
    fun getVideoList(videoId: String, error: () -> Unit) =
            launch({
                val model = repository.getVideoList(videoId)
                // Any code other than SUCCESS calls error and leaves the earlier list in place.
                // error is also passed as launch's second lambda.
                if (model.code == ResponseStatus.SUCCESS.code) {
                    // MutableLiveData.value may only be assigned on the main thread, so this block
                    // must resume there.
                    videoList.value = model.results
                } else {
                    error.invoke()
                }
            }, { error.invoke() })


    // 视频列表 精彩推荐
    fun getJingCaiVideoList(error: () -> Unit) =
            launch({
                val model = repository.getJingCaiVideoList()
                if (model.code == ResponseStatus.SUCCESS.code) {
                    videoList.value = model.results
                } else {
                    error.invoke()
                }
            }, { error.invoke() })

    // 获取用户信息
    fun getUserInfo(id: String?, error: () -> Unit) =
            launch({
                // The id must not be null: the !! throws before any request is sent.
                val model = commonRepository.getUserInfo(id!!)
                // A null results field calls error and returns early. error is not passed to
                // resolveResponse or launch, so this check is the only place this method calls
                // error.
                if(model.results==null){
                    error.invoke()
                    return@launch
                }
                resolveResponse(model, { userInfo.value = model.results })
            })


    // 此视频文章是否有广告
    fun hasAd(episode_id: Int, success: (AdModel) -> Unit, error: () -> Unit) =
            launch({
                // The server expects the episode number under the key episode_id.
                val model = commonRepository.hasAd(mapOf("episode_id" to episode_id))
                val result = model.results
                // Success needs both the SUCCESS code and a non-null result. A SUCCESS response
                // with null results still goes to error.
                if (model.code == ResponseStatus.SUCCESS.code && result != null) {
                    // ads is updated before success runs, so the callback can already read the new
                    // ad from ads.value.
                    ads.value = result
                    success.invoke(result)
                } else {
                    error.invoke()
                }
            }, { error.invoke() })

    // 获取广告视频 真实播放网址
    fun getNewUrl(position: Int, url: String?, error: () -> Unit, saveUrl:Boolean = true) =
            launch({
                // The arguments are reordered to match loadNewUrl's order (url, saveUrl, position,
                // error). saveUrl defaults to true when the caller leaves it out.
                loadNewUrl(url, saveUrl, position, error)
            }, { error.invoke() })


    // 获取列表广告视频 真实播放网址
    fun getNewUrls(originUrls: List<VideoListModel>, urls: List<String>, error: () -> Unit) =
            launch({
                loadNewUrls(urls, originUrls, error)
            }, { error.invoke() })


    // 获取列表广告视频 真实播放网址
    fun getBannerNewUrls(originUrls: List<BannerList>, urls: List<String>, error: () -> Unit) =
            launch({
                loadBannerNewUrls(urls, originUrls, error)
            }, { error.invoke() })

    /**
     * Fetches a related list into likeVideoList. The async is awaited straight away, so the
     * request finishes before the code check exactly as a direct call would.
     */
    fun likeVideoBySomeone(videoId: String, error: () -> Unit) =
            launch({
                val result = async { repository.likeVideoBySomeone(videoId) }
                val model = result.await()
                if (model.code == ResponseStatus.SUCCESS.code) {
                    likeVideoList.value = model.results
                } else {
                    error.invoke()
                }
            }, { error.invoke() })

    // 收藏视频
    fun collect(params: Map<String, Any>, success: () -> Unit, error: (Int, String) -> Unit) {
        launch({
            val model = repository.collect(params)
            // error receives the response's own code and message, so callers can show the server's
            // text.
            resolveResponse(model, { success.invoke() }, { error.invoke(model.code, model.message) })
        })
    }

    /**
     * 喜欢视频
     * @param params Map<String, Any>
     * @param success Function0<Unit>
     * @param error Function2<Int, String, Unit>
     */
    fun likeVideo(params: Map<String, Any>, success: () -> Unit, error: (Int, String) -> Unit) {
        launch({
            val model = repository.likeVideo(params)
            resolveResponse(model, { success.invoke() }, { error.invoke(model.code, model.message) })
        })
    }

    // 浏览时长
    fun pushVideo2Server(
            params: Map<String, Any>,
            success: (Boolean) -> Unit,
            error: (Int, String) -> Unit
    ) {
        launch({
            val model = repository.pushVideo2Server(params)
            if (model.code == ResponseStatus.SUCCESS.code) {
                // A SUCCESS response still gives false when results or its is_episodevisitonly
                // flag is null. Any other code also reports false through success, so callers
                // always get a single Boolean.
                success.invoke(model.results?.is_episodevisitonly ?: false)
            } else {
                success.invoke(false)
            }
        })
    }

    // 浏览结束为视频上传数据
    fun pushOverVideo2Server(
            params: Map<String, Any>,
            success: () -> Unit,
            error: (Int, String) -> Unit
    ) {
        launch({
            val model = repository.pushOverVideo2Server(params)
            resolveResponse(
                    model,
                    { success.invoke() },
                    { error.invoke(model.code, model.message) }
            )
        })
    }

    // 获取视频类型Tab列表
    fun getVideoType(error: () -> Unit) =
            launch({
                // Awaited immediately after it starts, so it runs like a plain call and overlaps
                // with nothing else.
                val result = async { repository.getVideoType() }
                val model = result.await()
                if (model.code == ResponseStatus.SUCCESS.code) {
                    videoTypeList.value = model.results
                } else {
                    error.invoke()
                }
            }, { error.invoke() })


    /**
     * The error callback runs through resolveResponse and also when the request throws.
     */
    fun isAdSuccess(params: Map<String, Any>,success: (Boolean) -> Unit, error: () -> Unit) =
            launch({
                val model = commonRepository.isAdSuccess(params)
                // Comparing with true turns a null result into false instead of failing on a
                // nullable Boolean.
                resolveResponse(model, { success.invoke(model.results == true) }, { error.invoke() })
            }, { error.invoke() })


    // 获取视频Tab列内数据
    fun getGoodVideo(error: () -> Unit) =
            launch({
                // Each async is awaited before the next one starts, so the banner request begins
                // only after the good-video request has finished.
                val result1 = async { repository.getGoodVideos() }
                val model1 = result1.await()
                val result2 = async { repository.getBannerList() }
                val model2 = result2.await()
                // Updates are all or nothing. If the good videos load but the banner returns a
                // failure code, neither field changes and error runs once.
                if (model1.code == ResponseStatus.SUCCESS.code && model2.code == ResponseStatus.SUCCESS.code) {
                    mGoodsVideo.value = model1.results
                    mBanner.value = model2.results
                } else {
                    error.invoke()
                }
            }, { error.invoke() })


    fun getSearchVideo(error: () -> Unit) =
            launch({
                val model = repository.getSearchVideos()
                if (model.code == ResponseStatus.SUCCESS.code) {
                    mGoodsVideo.value = model.results
                } else {
                    error.invoke()
                }
            }, { error.invoke() })


    /**
     * Takes three type ids and loads one list for each, one after another, in argument order.
     */
    fun getVideosByType(typeId: String, typeId2: String, typeId3: String, error: () -> Unit) =
            launch({
                val model1 = repository.getVideosByType(hashMapOf("video_type_id" to typeId))
                val model2 = repository.getVideosByType(hashMapOf("video_type_id" to typeId2))
                val model3 = repository.getVideosByType(hashMapOf("video_type_id" to typeId3))
                // All three must succeed. For example, if only the typeId2 request fails, none of
                // the three fields is updated and error runs once.
                if (model1.code == ResponseStatus.SUCCESS.code && model2.code == ResponseStatus.SUCCESS.code
                        && model3.code == ResponseStatus.SUCCESS.code) {
                    videosByType.value = model1.results
                    videosByType2.value = model2.results
                    videosByType3.value = model3.results
                } else {
                    error.invoke()
                }
            }, { error.invoke() })

    fun getVideosByOneType(typeId: String, page: Int, error: () -> Unit) =
            launch({
                loadVideosByOneType(typeId, page, error)
            }, { error.invoke() })

    fun getExchange(error: () -> Unit) =
            launch({
                val model = repository.getExchange()
                // isNullOrEmpty treats a null list and a zero-length list the same way: both call
                // error and stop before resolveResponse.
                if (model.results.isNullOrEmpty()) {
                    error.invoke()
                    return@launch
                }
                resolveResponse(model, { exchanges.value = model.results })
            })


    fun insertVideoHistory(
            params: Map<String, Any>,
            success: () -> Unit,
            error: (Int, String) -> Unit
    ) {
        launch({
            val model = repository.insertVideoHistory(params)
            resolveResponse(model, { success.invoke() }, { error.invoke(model.code, model.message) })
        })
    }


    /**
     * Top of the feed shape. content holds a single DataX through Content, itemList holds ItemX
     * entries each wrapping a DataXX, and header may be absent.
     */
    data class Data(
            val adTrack: Any,
            val content: Content,
            val count: Int,
            val dataType: String,
            val footer: Any,
            val header: Header?,
            val itemList: List<ItemX>
    )

    /**
     * Publisher header for a Data block. It is nullable in Data, so readers must check it before
     * use.
     */
    data class Header(
            val actionUrl: String,
            val followType: String,
            val icon: String,
            val iconType: String,
            val id: Int,
            val issuerName: String,
            val labelList: Any,
            val showHateVideo: Boolean,
            val tagId: Int,
            val tagName: Any,
            val time: Long,
            val topShow: Boolean
    )

    /**
     * Wraps the main DataX for a Data block along with its type and ad index.
     */
    data class Content(
            val adIndex: Int,
            val data: DataX,
            val id: Int,
            val tag: Any,
            val type: String
    )

    /**
     * id defaults to 0 when a caller leaves it out of the constructor. tag is the only nullable
     * field here.
     */
    data class ItemX(
            val data: DataXX,
            val type: String,
            val tag: Any?,
            val id: Int = 0,
            val adIndex: Int
    )

    /**
     * Full video record. tags and urls are nullable, while urlsWithWatermark, owner, cover and
     * consumption are always present.
     */
    data class DataX(
            val addWatermark: Boolean,
            val area: String,
            val checkStatus: String,
            val city: String,
            val collected: Boolean,
            val consumption: Consumption,
            val cover: Cover,
            val createTime: Long,
            val dataType: String,
            val description: String,
            val duration: Int,
            val height: Int,
            val id: Long,
            val ifMock: Boolean,
            val latitude: Double,
            val library: String,
            val longitude: Double,
            val `owner`: Owner,
            val playUrl: String,
            val playUrlWatermark: String,
            val privateMessageActionUrl: String,
            val reallyCollected: Boolean,
            val recentOnceReply: RecentOnceReply,
            val releaseTime: Long,
            val resourceType: String,
            val selectedTime: Long,
            val status: Any,
            val tags: List<Tag>?,
            val title: String,
            val transId: Any,
            val type: String,
            val uid: Int,
            val updateTime: Long,
            val url: String,
            val urls: List<String>?,
            val urlsWithWatermark: List<String>,
            val validateResult: String,
            val validateStatus: String,
            val validateTaskId: String,
            val width: Int
    )

    data class Tag(
            val id: Int,
            val name: String
    )

    @Parcelize
    data class Consumption(
            val collectionCount: Int,
            val realCollectionCount: Int,
            val replyCount: Int,
            val shareCount: Int
    ) : Parcelable

    /**
     * Parcelable in the same way as Consumption. homepage and sharing may be null and are written
     * to the parcel as such.
     */
    @Parcelize
    data class Cover(
            val blurred: String,
            val detail: String,
            val feed: String,
            val homepage: String?,
            val sharing: String?
    ) : Parcelable

    /**
     * Uploader profile attached to each DataX.
     */
    data class Owner(
            val actionUrl: String,
            val area: Any,
            val avatar: String,
            val birthday: Long,
            val city: String,
            val country: String,
            val cover: String,
            val description: String,
            val expert: Boolean,
            val followed: Boolean,
            val gender: String,
            val ifPgc: Boolean,
            val job: String,
            val library: String,
            val limitVideoOpen: Boolean,
            val nickname: String,
            val registDate: Long,
            val releaseDate: Long,
            val uid: Int,
            val university: String,
            val userType: String
    )

    /**
     * Latest reply preview for a DataX.
     */
    data class RecentOnceReply(
            val actionUrl: String,
            val contentType: Any,
            val dataType: String,
            val message: String,
            val nickname: String
    )

    /**
     * Card content inside an ItemX. actionUrl, header and label are nullable, and the remaining
     * fields are non-null.
     */
    data class DataXX(
            val actionUrl: String?,
            val adTrack: List<Any>,
            val autoPlay: Boolean,
            val bgPicture: String,
            val dataType: String,
            val description: String,
            val header: HeaderX?,
            val id: Int,
            val image: String,
            val label: Label?,
            val labelList: List<Any>,
            val shade: Boolean,
            val subTitle: String,
            val title: String
    )

    /**
     * Card header in which most fields are typed Any, so readers must check the runtime type
     * before use.
     */
    data class HeaderX(
            val actionUrl: Any,
            val cover: Any,
            val description: Any,
            val font: Any,
            val icon: Any,
            val id: Int,
            val label: Any,
            val labelList: Any,
            val rightText: Any,
            val subTitle: Any,
            val subTitleFont: Any,
            val textAlign: String,
            val title: Any
    )

    /**
     * Card label. card is the only field that is not nullable.
     */
    data class Label(
            val actionUrl: String?,
            val text: String?,
            val card: String,
            val detail: Any?
    )

}
