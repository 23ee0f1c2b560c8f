/*
 * Binds each episode in a video list to an item holding an UgcDetailVideoPlayer, wiring its cover
 * image, like toggle, episode popup, navigation routes and playback callbacks. Playback milestones
 * and errors leave the adapter as EventBus events that carry the item position. Likes are kept in
 * MMKV under keys built from the user id and episode id. mBinding and mVideoPlayer are overwritten
 * on every bind. setCallBack and setTitleCallBack take effect only for items bound after they are
 * called.
 */
package com.hi.finance.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.BaseApplication
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.gone
import com.hi.common.base.model.LoginUserInfo
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.finance.activity.MoviePlayActivity
import com.hi.finance.databinding.BalanceItemUgcDetailBinding
import com.hi.finance.player.UgcDetailVideoPlayer
import com.hi.finance.popupwindow.SelectMoviePopup
import com.hi.ui.extends_.invisibleAlphaAnimation
import com.hi.ui.extends_.load
import com.hi.ui.extends_.visible
import com.hi.ui.extends_.visibleAlphaAnimation
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

/**
 * When activity is a MoviePlayActivity, like taps go straight to its likeVideo; any other context
 * reports them through mCallBack instead.
 */
class UgcDetailAdapter(val activity: Context?, var dataList: List<VideoListModel>) :
    BaseAdapter<VideoListModel>(dataList) {

    companion object {
        const val NORMAL_USER_TYPE = "NORMAL"
        const val PGC_USER_TYPE = "PGC"
        const val TAG = "UgcDetailAdapter"
    }

    /**
     * Receives (1, episode id) when a like is added and (0, episode id) when it is removed.
     */
    var mCallBack: ((Int, String) -> Unit)? = null
    var mTitleCallBack: ((String) -> Unit)? = null
    /**
     * Parsed once, when the adapter is built, from the stored user JSON; its user_id becomes part
     * of every like key.
     */
    val info: LoginUserInfo? = GsonUtil.parseJson(
        MMKVUtils.decode("user_info_new", "") as String,
        LoginUserInfo::class.java
    )

    /**
     * Reassigned in each onRenderDataView, so it refers to the binding of the most recently bound
     * item, not necessarily the one on screen.
     */
    var mBinding: BalanceItemUgcDetailBinding? = null
    var mVideoPlayer: UgcDetailVideoPlayer? = null
    private var orientationUtils: OrientationUtils? = null
    var gsyVideoOptionBuilder = GSYVideoOptionBuilder()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return BalanceItemUgcDetailBinding.inflate(inflater, parent, false)
    }

    fun setCallBack(callBack: (Int, String) -> Unit) {

        mCallBack = callBack
    }


    fun setTitleCallBack(titleCallBack: (String) -> Unit) {

        mTitleCallBack = titleCallBack
    }

    /**
     * The header is faded out while ivMovieDetail is visible and faded back in otherwise; this is
     * the player's click handler.
     */
    fun switchHeaderAndUgcInfoVisibility(balanceItemUgcDetailBinding: BalanceItemUgcDetailBinding?) {
        balanceItemUgcDetailBinding?.apply {
            if (ivMovieDetail.visibility == View.VISIBLE) {
                flHeader.invisibleAlphaAnimation()
            } else {
                flHeader.visibleAlphaAnimation()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding, data: VideoListModel?, position: Int) {
        // A null item returns early, so the recycled view keeps whatever was bound to it before.
        if (data == null) {
            return
        }
        binding as BalanceItemUgcDetailBinding
        mBinding = binding
        // model is read from dataList by position and is used for the popup and the video URL;
        // data, from the base adapter, drives everything else.
        val model = dataList[position]

        mVideoPlayer = binding.videoPlayer

        binding.apply {

            tvSelectMovie.text = "选集"
            llConsumption.setOnClickListener {
                // A new popup is built on each tap and given the full list plus the current model
                // as the selected episode.
                val popup = SelectMoviePopup(activity)

                popup.setInitData(dataList, dataList.size, model)

                popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                popup.showAtLocation(tvSelectMovie, Gravity.BOTTOM, 0, 0)
            }

            llWatchAll.setOnClickListener {
                ARouter.getInstance()
                    .build("/movie_fragment/Play")
                    .withString("videoId", data.video_id)
                    .navigation()
            }
            videoPlayer.setIvMovieDetailListener {
                ARouter.getInstance()
                    .build("/movie_fragment/Detail")
                    .withInt("videoId", data?.video?.id!!.toInt())
                    .navigation()

            }

            // The title is combined from the video name and the episode number, and it is pushed
            // each time this item binds.
            mTitleCallBack?.invoke(data.video?.video!! + "第(" + data.episode_num + ")集")


            videoPlayer.setIVGoodListener {

                if (activity is MoviePlayActivity) {
                    // The like toggle reads a key ending in user id and episode id. With user 7
                    // and episode "42", a missing or "0" value sends 1 and stores "1"; the next
                    // tap sends 0 and removes the key.
                    if (MMKVUtils.decode(
                            "ad_isLoaded_episode_id_video__" + info?.user_id + '_' + data?.id,
                            "0"
                        ) == "0"
                    ) {
                        (activity as MoviePlayActivity).likeVideo(
                            1, data?.id!!
                        )

                        MMKVUtils.encode(
                            "ad_isLoaded_episode_id_video__" + info?.user_id + '_' + data?.id,
                            "1"
                        )

                    } else {
                        (activity as MoviePlayActivity).likeVideo(
                            0, data?.id!!
                        )
                        MMKVUtils.remove("ad_isLoaded_episode_id_video__" + info?.user_id + '_' + data?.id)
                    }
                } else {
                    // This is the same toggle reported through mCallBack. The stored key changes
                    // even when no callback is set.
                    if (MMKVUtils.decode(
                            "ad_isLoaded_episode_id_video__" + info?.user_id + '_' + data?.id,
                            "0"
                        ) == "0"
                    ) {
                        mCallBack?.invoke(1, data?.id!!)
                        MMKVUtils.encode(
                            "ad_isLoaded_episode_id_video__" + info?.user_id + '_' + data?.id,
                            "1"
                        )

                    } else {
                        mCallBack?.invoke(0, data?.id!!)
                        MMKVUtils.remove("ad_isLoaded_episode_id_video__" + info?.user_id + '_' + data?.id)
                    }
                }

            }
            videoPlayer.apply {
                tvGoodCount.text = data.episode_like_num;
            }

            val headers: MutableMap<String, String> = HashMap()
            headers["ee"] = "33"

            // Without a cover image the player controls are hidden, and watch-all replaces the
            // episode selector.
            if (data.video?.video_image == null) {
                videoPlayer.hideAll()
                llConsumption.gone()
                llWatchAll.visible()
            } else {
                llConsumption.visible()
                llWatchAll.gone()
            }


            // A fresh thumbnail view is created per bind, and the image loads only when a cover
            // URL exists.
            val imageView = ImageView(activity)
            imageView.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                if (null != data.video?.video_image) {
                    load(data.video?.video_image!!)
                }
            }


            val parent = imageView.parent
            if (parent != null) {
                videoPlayer.removeView(imageView)
            }

            // The thumbnail is shown before playback, tapping it starts play, touch gestures on
            // the player are off, and playback loops.
            videoPlayer.setThumbImageView(imageView)
            videoPlayer.setThumbPlay(true)
            videoPlayer.setIsTouchWiget(false)

            videoPlayer.setLooping(true)


            //设置播放过程中的回调
            videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)

                    // This key uses only the position, not the user or episode. For example,
                    // position 9, the tenth item, with no stored value posts PLAYMOVIE carrying 9;
                    // positions 0 to 8 never post it.
                    val isLoadedKey = "ad_isLoaded_episode_id_video__" + position
                    val isLoadedValue = MMKVUtils.decode(isLoadedKey, "0") as String


                    if (isLoadedValue == "0" && position >= 9) {

                        EventBusUtil.sendEvent(
                            Event(
                                EventCode.PLAYMOVIE,
                                position
                            )
                        )
                    }


                    Log.e("TAG2", "onStartPrepared:5=" + url + "==" + objects)

                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)

                    Log.e("TAG2", "onPrepared:4=" + url + "==" + objects)


                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    Log.e("TAG2", "is_show:2=" + url + "==" + objects[0])

                }

                // Playback failures are reported with the item position so the listener can tell
                // which episode failed.
                override fun onPlayError(url: String?, vararg objects: Any?) {
                    EventBusUtil.sendEvent(
                        Event(
                            EventCode.ERRORPLAYMOVIE,
                            position
                        )
                    )


                    Log.e("TAG2", "onPlayError:3=" + url + "==" + objects)
                }

                override fun onClickStartError(url: String?, vararg objects: Any?) {
                    Log.e("TAG2", "onPlayError:3=" + url + "==" + objects)
                }
            })

            // The tag and position identify this list item to the player manager, which tracks the
            // item that is currently playing.
            videoPlayer.setPlayTag("UgcDetailAdapter")

            Log.e("showNext", "showNext adapter=============position===" + position)

            videoPlayer.setPlayPosition(position)
            // Taps on the player toggle the header through switchHeaderAndUgcInfoVisibility.
            videoPlayer.setOnClickListener {

                switchHeaderAndUgcInfoVisibility(binding)
            }



            // BaseApplication.urls may map an episode_link to another address; without an entry
            // the link itself is played, with caching enabled.
            videoPlayer.setUp(
                if (BaseApplication.urls[model.episode_link] == null) model.episode_link else BaseApplication.urls[model.episode_link],
                true,
                null
            )

            // progress is a percentage. From 99 onward, CHANGMOVIE carries the next position as a
            // string plus the episode id, for example ["4", id] at position 3. Because the
            // listener keeps firing, the event can be posted several times near the end.
            binding.videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                Log.d("ugcdetai", "====" + progress)
                if (progress >= 99) {
                    EventBusUtil.sendEvent(
                        Event(
                            EventCode.CHANGMOVIE,
                            arrayOf((position + 1).toString(), data.id!!)
                        )
                    )
                }
            }
        }
    }
}
