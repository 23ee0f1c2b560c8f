/*
 * Plays the episodes of one video as a vertical pager, one episode per page, with playback through
 * the GSY video player. initData loads the episode list through the view model. The videoList
 * observer builds the adapter and requests each episode's play URL, and the videoUrl observer
 * decides which page to start once a URL arrives. playPosition gates episodes from index 9 onward
 * behind login and an ad or visit-only check, and showNext starts the player. currentPosition,
 * isShowAd, isFirstAd, isNoPlay and is_episodevisitonly are shared by these callbacks, by bus
 * events and by activity results 11 (ad) and 22 (login).
 */
package com.hi.finance.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.showError
import com.hi.common.base.model.LoginUserInfo
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.BabelUtils
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.finance.R
import com.hi.finance.adapter.UgcDetailAdapter
import com.hi.finance.databinding.BalanceActivityUgcDetailBinding
import com.hi.finance.databinding.BalanceItemUgcDetailBinding
import com.hi.finance.viewmodel.UgcDetailViewModel
import com.hi.ui.ugc.AutoPlayPageChangeListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import java.util.Timer

class MoviePlayActivity : BaseActivity<UgcDetailViewModel>() {
    companion object {
        //开始播放界面
        fun start(context: Activity?, orderId: String?) {
            // The id is stored under the "videoId" extra. A null context still builds the intent,
            // but the safe call then starts nothing.
            val intent = Intent(context, MoviePlayActivity::class.java)
            intent.putExtra("videoId", orderId)
            context?.startActivity(intent)
        }
    }

    public var isFromLogin = false
    /**
     * Page that is selected or playing. Like counts, ad results and the login return all act on
     * this index.
     */
    public var currentPosition: Int = 0

    private lateinit var adapter: UgcDetailAdapter

    /**
     * Both extras fall back to an empty string when absent.
     */
    private val videoId by extraDelegate("videoId", "")
    private val perVideoId by extraDelegate("per_video_id", "")
    /**
     * Set once the pager has jumped to the per_video_id episode, so later URL arrivals use the
     * normal start rules.
     */
    private var perVideoJumped = false
    private var playErrorReloaded = false

    private var duration = 0
    private val binding: BalanceActivityUgcDetailBinding by ActivityViewBindingDelegate(
        BalanceActivityUgcDetailBinding::class.java
    )

    override fun provideViewBinding(): BalanceActivityUgcDetailBinding {
        return binding
    }

    public var isOnPause = false

    /**
     * Same list the adapter holds, including any login placeholder, so pager positions index it
     * directly.
     */
    var dataList: List<VideoListModel> = ArrayList<VideoListModel>()
    /**
     * Starts from the stored user info and is replaced by each pushVideo2Server answer. When true,
     * episodes from index 9 skip the ad check.
     */
    var is_episodevisitonly = false

    override fun onPause() {
        super.onPause()
        isOnPause = true
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        isOnPause = false
        GSYVideoManager.onResume()
        // Clears the block set when the login placeholder was reached, so playback can start again
        // after returning.
        isNoPlay = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player and cancels the timer. The stored auto-play callback is
        // unregistered so it no longer refers to the pager.
        GSYVideoManager.releaseAllVideos()
        timer.cancel()
        onPageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        onPageChangeCallback = null
    }


    /**
     * Set false for one playPosition call, which then skips the ad path and sets it back to true.
     */
    var isShowAd = true
    private fun getData(videoId: String) {
        // On a failed load the page's load service switches to its error state.
        mViewModel?.getVideoList(videoId, { mBaseLoadService.showError() })
    }

    var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            // Each new list replaces the adapter, so a reload after login or a play error rebuilds
            // every page.
            videoList.observe(this@MoviePlayActivity) {
                mBaseLoadService.showSuccess()
                //如果当前用户未登录，&&播放到登录页，则跳到登录页
                var tmpList =
                    if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String)) {
                        var list = it.toMutableList()
                        list.add(
                            VideoListModel(
                                "LOGIN_PAGE", "",
                                false, "", "", "", "10",
                                "", "", "", "", false,
                                "", "", null, ""
                            )
                        )
                        list
                    } else {
                        it
                    }
                adapter = UgcDetailAdapter(
                    this@MoviePlayActivity, tmpList
                )

                // Iterates the server list, not tmpList, so the placeholder never gets a URL
                // request. Each result arrives through videoUrl as an index.
                for (index in 0 until it.size) {
                    getNewUrl(
                        index,
                        it.get(index).episode_link,
                        {
                        }
                    )
                }

                // Assigned before the adapter is attached, so page callbacks read the same list
                // the pager shows.
                dataList = tmpList
                binding.viewPager.adapter = adapter
                adapter.notifyDataSetChanged()
            }

            // Emits the index of the episode whose URL has just been resolved.
            videoUrl.observe(this@MoviePlayActivity, {
                //刷新
                adapter.notifyItemChanged(it)
                // A per_video_id extra takes precedence until that episode's URL first arrives.
                // The pager then jumps once to the matching episode, or to 0 if none matches;
                // until then the checks below are skipped.
                if (!perVideoJumped && !com.alibaba.android.arouter.utils.TextUtils.isEmpty(perVideoId)) {
                    // Stays 0 when no episode id matches, so the jump then waits for episode 0's
                    // URL.
                    var index = 0
                    for (i in 0 until dataList.size) {
                        if (dataList.get(i).id == perVideoId) {
                            index = i
                            break
                        }
                    }
                    if (it == index) {
                        perVideoJumped = true
                        binding.viewPager.setCurrentItem(index, false)
                        binding.viewPager.post {
                            Log.e("TAG1", "currentPosition0=====" + currentPosition)
                            playPosition(index)
                        }
                    }

                    return@observe
                }

                // With no pending jump, episode 0 autoplays when its URL arrives while nothing
                // else is selected. A later match with currentPosition, as after the login return,
                // plays that page with the ad skipped once.
                if (it.equals(0) && currentPosition.equals(0)) {
                    Log.e("TAG1", "currentPosition1=====" + currentPosition)
                    binding.viewPager.setCurrentItem(0, false)
                    binding.viewPager.post {
                        playPosition(0)
                    }
                } else if (currentPosition.equals(it)) {
                    isShowAd = false
                    binding.viewPager.setCurrentItem(currentPosition, false)
                    binding.viewPager.post {
                        playPosition(currentPosition)
                    }
                    Log.e("TAG1", "currentPosition2=====" + currentPosition)
                }
            })


        }
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)

        val action = event.code
        // Data is either a String array holding the index and an episode id (the episode is also
        // reported to the server) or a plain Int. Any other type scrolls to page 0.
        if (action == EventCode.CHANGMOVIE) {
            //滚动到指定页面
            var index = 0
            if (event.data is Array<*>) {
                index = (event.data as Array<String>)[0].toInt()

                val requestBody =
                    mapOf("episode_id" to (event.data as Array<String>)[1])
                mViewModel?.pushOverVideo2Server(requestBody, {}, { i, s -> })
            } else if (event.data is Int) {
                index = event.data as Int
            }
            binding.viewPager.setCurrentItem(index, true)

        } else if (action == EventCode.PLAYMOVIE) {
            // The cast requires Int data and throws for anything else.
            playPosition(event.data as Int)
        } else if (action == EventCode.ERRORPLAYMOVIE) {
            getData(videoId)
        }
    }

    /**
     * add_reduce 1 likes and any other value unlikes. On success the visible count on
     * currentPosition changes by +1 or -1, not the count on the episode_id page.
     */
    fun likeVideo(add_reduce: Int, episode_id: String) {
        val requestBody = mapOf("add_reduce" to add_reduce, "episode_id" to episode_id)
        mViewModel?.likeVideo(requestBody, {
            if (add_reduce == 1) {
                ToastUtils.showToast("点赞成功")
                //刷新点赞数据
                showLikeNum(currentPosition, 1)
            } else {
                ToastUtils.showToast("取消点赞成功")
                //刷新点赞数据
                showLikeNum(currentPosition, -1)
            }
        }, { i, s -> ToastUtils.showToast("点赞失败") })
    }

    override fun initView() {
        binding.tvBackNew.text = "第1集"
        // Pages scroll vertically, with one page kept bound on each side of the visible one.
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewPager.offscreenPageLimit = 1

        // Registered before the second callback and kept in a field, so onDestroy can unregister
        // it.
        onPageChangeCallback =
            AutoPlayPageChangeListener(binding.viewPager, 0, R.id.videoPlayer)

        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback!!)

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val id = dataList.get(position).id
                // Reaching the placeholder moves the pager back one page and blocks showNext until
                // onResume. It then opens login with request code 22.
                if (id.equals("LOGIN_PAGE")) {
                    currentPosition = position - 1
                    isNoPlay = true
                    binding.viewPager.setCurrentItem(currentPosition, false)

                    ARouter.getInstance()
                        .build("/login/Login")
                        .withBoolean("isFromMovie", true)
                        .navigation(this@MoviePlayActivity, 22)

                } else {

                    currentPosition = position
                    // Fetches the selected episode's URL and prefetches the next one, passing
                    // false for the prefetch. The bound check keeps position + 1 inside the list.
                    mViewModel?.getNewUrl(
                        position, dataList.get(position).episode_link, {
                        }
                    )

                    if (position < dataList.size - 1) {
                        mViewModel?.getNewUrl(
                            position + 1, dataList.get(position + 1).episode_link, {
                            }, false
                        )
                    }
                    binding.tvBackNew.text = "第" + adapter.dataList.get(position).episode_num + "集"

                    // Index the player manager is currently playing. It is negative when nothing
                    // plays.
                    val playPosition = GSYVideoManager.instance().playPosition
                    Log.e(
                        "TAG1",
                        "playPositionIndex=====" + playPosition + "====position====" + position
                    )

                    // Only when another page is already playing is the new page started, 1000 ms
                    // later. For example, moving from page 2 (playing) to page 3 plays page 3
                    // after the delay.
                    if (position != playPosition && playPosition >= 0) {
                        Log.e(
                            "TAG1",
                            "playPositionIndex2222=====   " + playPosition + "====position====" + position
                        )
                        binding.viewPager.postDelayed({
                            playPosition(position)
                        }, 1000)
                    }
                }

            }
        })

    }

    /**
     * Indexes below 9 play at once. From 9 (the tenth episode) a token is required, or login opens
     * and nothing plays. With a token, a pending isShowAd skip plays directly unless paused,
     * visit-only users go through postServer, and everyone else goes through handleAd.
     */
    private fun playPosition(position: Int) {
        currentPosition = position
        if (position >= 9) {

            if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String)) {
                ARouter.getInstance().build("/login/Login")
                    .navigation()
                return
            }

            if (!isShowAd) {
                isShowAd = true
                if (isOnPause) {
                    return
                }
                showNext(position)
            } else if (!is_episodevisitonly) {
                handleAd(position)
            } else {
                // The id must be non-null; the force-unwrap throws otherwise.
                postServer(dataList.get(position).id!!)
            }
        } else {
            showNext(position)
        }
    }


    var isFirstAd = true
    /**
     * The episode id must be a non-null number, since it is converted to Int before the request.
     * An is_show of true or null opens the ad screen with request code 11; false plays directly.
     */
    private fun handleAd(position: Int) {
        Log.e("TAG1", "is_show0" + ":")

        mViewModel?.hasAd(
            dataList.get(position).id?.toInt()!!,
            {
                Log.e("TAG1", "is_show1" + ":" + it.is_show)
                if (it.is_show != false) {
                    currentPosition = position
                    Log.e("TAG1", "is_show" + ":" + it.is_show)
                    // This stops the ad screen from opening twice. It stays false until the code
                    // 11 screen returns.
                    if (isFirstAd) {
                        isFirstAd = false
                        ARouter.getInstance().build("/main/AdJili")
                            .navigation(this@MoviePlayActivity, 11)
                    }
                } else {
                    showNext(position)
                }
            },
            {
                ToastUtils.showToast("加载失败，请重试")
            }
        )
    }


    /**
     * The boolean answer replaces is_episodevisitonly. true plays and false goes to the ad check,
     * both on currentPosition rather than on the page that owns id.
     */
    public fun postServer(id: String) {
        val requestBody =
            mapOf("episode_id" to id)
        //是否已经看过该片
        mViewModel?.pushVideo2Server(requestBody, {
            is_episodevisitonly = it
            if (is_episodevisitonly) {
                showNext(currentPosition)
            } else {
                handleAd(currentPosition)
            }
        }, { i, s -> })

    }

    /**
     * 刷新点赞数量
     */
    fun showLikeNum(position: Int, add: Int) {
        // ViewPager2's first child is its inner RecyclerView. The holder is null when the page is
        // not bound, and then nothing changes.
        val remoteViewHolder =
            (binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                position
            )
        if (remoteViewHolder != null) {

            val ugcDetailVideoPlayer = ((remoteViewHolder as BaseAdapter<*>.ContentViewHolder).binding as BalanceItemUgcDetailBinding).videoPlayer
            val tvGoodCount = ugcDetailVideoPlayer.tvGoodCount
            // The count text must be a plain integer. "?: 0" only covers null text, so text that
            // is not a number throws.
            val like_num = tvGoodCount.text?.toString()?.toInt() ?: 0
            //刷新点赞数据
            tvGoodCount.text = (like_num + add).toString()
        }
    }

    private fun showNext(position: Int) {
        // Blocked while the user was sent to login from the placeholder page.
        if (isNoPlay) {
            return
        }
        val remoteViewHolder =
            (binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(
                position
            )
        if (remoteViewHolder != null) {
            BabelUtils.saveVideo(dataList.get(position))

            ((remoteViewHolder as BaseAdapter<*>.ContentViewHolder).binding as BalanceItemUgcDetailBinding).videoPlayer.startPlayLogic()
            (remoteViewHolder.binding as BalanceItemUgcDetailBinding).videoPlayer.postDelayed({
                (remoteViewHolder.binding as BalanceItemUgcDetailBinding).videoPlayer.performClick()
            }, 2000)

            (remoteViewHolder.binding as BalanceItemUgcDetailBinding).videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    Log.e("TAG1", "is_show:2" + "=" + url + "==" + objects[0])
                }

                // A playback error reloads the whole list once until a video prepares again, which
                // fetches the URLs again.
                override fun onPlayError(url: String?, vararg objects: Any?) {
                    if (!playErrorReloaded) {
                        playErrorReloaded = true
                        getData(videoId)
                    }
                    Log.e("TAG1", "onPlayError:3" + "=" + url + "==" + objects)
                }

                override fun onClickStartError(url: String?, vararg objects: Any?) {
                    Log.e("TAG1", "onPlayError:3" + "=" + url + "==" + objects)
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    playErrorReloaded = false
                    Log.e("TAG1", "onPrepared:4" + "=" + url + "==" + objects)
                }

                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    super.onStartPrepared(url, *objects)
                    Log.e("TAG1", "onStartPrepared:5" + "=" + url + "==" + objects)
                }
            })


        }
    }

    /**
     * Set on reaching the login placeholder and cleared in onResume.
     */
    var isNoPlay = false
    override fun initData() {

        // A missing user record or one that cannot be parsed leaves visit-only at false before the
        // first load.
        val userInfo =
            MMKVUtils.decode(
                "user_info_new",
                ""
            ) as String
        is_episodevisitonly = GsonUtil.parseJson(userInfo, LoginUserInfo::class.java)?.is_episodevisitonly ?: false
        getData(videoId)
    }

    override fun initListener() {
        // The episode title view also acts as the back control and closes the screen.
        binding.tvBackNew.setOnClickListener {
            finish()
        }
    }

    override fun isImmersionStatusBar(): Boolean {
        return false
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    override fun providerVMClass(): Class<UgcDetailViewModel>? {
        return UgcDetailViewModel::class.java
    }

    /**
     * Request 11 re-allows the ad screen whatever its result. Only RESULT_OK goes on to report the
     * ad and play the episode, or, for 22, to move one page forward and reload. The videoUrl
     * observer then plays that page without an ad once its URL arrives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        /****
         * 广告播放完后回调
         */
        if (requestCode == 11) isFirstAd = true
        if (resultCode == Activity.RESULT_OK) {
            Log.e("TAG1", "is_show:11")
            when (requestCode) {
                11 -> {
                    mViewModel?.isAdSuccess(
                        mapOf(
                            "episode_id" to "" + dataList.get(currentPosition).id,
                            "is_success" to 1
                        ),
                        {
                        }, {}
                    )
                    // The key is built from the page index, e.g. position 12 writes
                    // "ad_isLoaded_episode_id_video__12".
                    MMKVUtils.encode("ad_isLoaded_episode_id_video__" + currentPosition, "1")
                    showNext(currentPosition)
                }
                //从登陆界面过来，播放下一集
                22 -> {
                    isFromLogin = true
                    currentPosition = currentPosition + 1
                    getData(videoId)
                }
            }


        }
    }

    /**
     * Created on first use, so the cancel in onDestroy creates a timer if none was used before.
     */
    val timer: Timer by lazy {
        Timer()
    }


    val FLAG_NOTCH_SUPPORT = 0x00010000

}
