/*
 * Shows a vertical, swipeable list of video episodes from UgcDetailViewModel and plays the visible
 * page with the GSY video player. Each onResume calls getData; the videoList observer refills
 * dataList, refreshes the pager and asks the view model for a fresh URL per item. The videoUrl
 * observer then refreshes that item and starts playback if it is the current page. Page swipes,
 * the CHANGMOVIE event and play errors all lead back to playPosition. currentPosition and
 * playErrorReloaded are the state these paths share.
 */
package com.hi.finance.fragment

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.showError
import com.hi.common.base.model.AdModel
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.ToastUtils
import com.hi.finance.R
import com.hi.finance.adapter.UgcDetailAdapter
import com.hi.finance.databinding.BalanceActivityUgcDetailBinding
import com.hi.finance.databinding.BalanceItemUgcDetailBinding
import com.hi.finance.viewmodel.UgcDetailViewModel
import com.hi.ui.ugc.AutoPlayPageChangeListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class JingxuanFragment : BaseFragment<UgcDetailViewModel>() {
    private val binding: BalanceActivityUgcDetailBinding by FragmentViewBindingDelegate(
        BalanceActivityUgcDetailBinding::class.java,
        this
    )
    private lateinit var adapter: UgcDetailAdapter
    /**
     * Replaced in initView by the "videoId" argument when present; getData sends it to
     * likeVideoBySomeone on every call.
     */
    private var videoId: String = "1"
    /**
     * Passed to the adapter in initView and afterwards only cleared and refilled in place, never
     * reassigned.
     */
    private var dataList = arrayListOf<VideoListModel>()
    /**
     * Set by playPosition and onPageSelected; the videoUrl observer compares incoming item indexes
     * against it to decide whether a newly arrived URL should start playing.
     */
    var currentPosition: Int = 0
    /**
     * Kept so that each onResume can unregister the listener from the previous resume before
     * adding a new one; otherwise listeners would pile up on the pager.
     */
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Limits onPlayError to one refetch; onPrepared resets it.
     */
    private var playErrorReloaded = false
    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun getLayoutResId(): Int {
        return R.layout.balance_activity_ugc_detail
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onPause() {
        super.onPause()
        // GSYVideoManager is a process-wide manager, so this pauses whichever video is playing.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The list is refetched on every resume, not only the first.
        getData(videoId)
        onPageChangeCallback?.let {
            binding.viewPager.unregisterOnPageChangeCallback(it)
        }
        onPageChangeCallback =
            AutoPlayPageChangeListener(binding.viewPager, 0, R.id.videoPlayer)
        binding.viewPager.registerOnPageChangeCallback(onPageChangeCallback!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared player before the page listener is removed.
        GSYVideoManager.releaseAllVideos()
        onPageChangeCallback?.let {
            binding.viewPager.unregisterOnPageChangeCallback(
                it
            )
        }
        onPageChangeCallback = null
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun provideVMClass(): Class<UgcDetailViewModel> {
        return UgcDetailViewModel::class.java
    }

    /**
     * Fires two independent requests; a failure of either one switches the load service to its
     * error page.
     */
    private fun getData(videoId: String) {
        mViewModel?.getJingCaiVideoList {
            mBaseLoadService.showError()
        }
        mViewModel?.likeVideoBySomeone(videoId) {
            mBaseLoadService.showError()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let {
            it.videoList.observe(this) { list ->
                mBaseLoadService.showSuccess()
                dataList.clear()
                dataList.addAll(list)
                // Requests one URL per item; each completed request reaches the videoUrl observer
                // below with that item's index.
                list.indices.forEach { index ->
                    it.getNewUrl(index, list[index].episode_link, {
                    })

                }
                binding.viewPager.adapter?.notifyDataSetChanged()
                binding.viewPager.setCurrentItem(0, false)
                // Playback is posted so the pager can lay out page 0 after the reset; before that
                // its view holder may not exist and playPosition would do nothing.
                binding.viewPager.post {
                    playPosition(0)
                }
            }
            it.likeVideoList?.observe(this) {
                mBaseLoadService.showSuccess()
            }
            // Example: on page 3, a URL for item 5 only refreshes item 5, while a URL for item 3
            // re-selects page 3 and plays it; index 0 plays only while currentPosition is 0.
            it.videoUrl.observe(this) { it ->
                adapter.notifyItemChanged(it)
                if (it == 0 && currentPosition == 0) {
                    Log.e("TAG1", "currentPosition1=====" + currentPosition)
                    binding.viewPager.setCurrentItem(0, false)
                    binding.viewPager.post {
                        playPosition(0)
                    }
                } else {
                    if (currentPosition == it) {
                        binding.viewPager.setCurrentItem(currentPosition, false)
                        binding.viewPager.post {
                            playPosition(currentPosition)
                        }
                        Log.e("TAG1", "currentPosition2=====" + currentPosition)
                    }
                }
            }
            it.ads.observe(this) { ad: AdModel ->
                if (ad.is_show != false) {
                    ad.show_type?.toInt()
                }
            }
        }
    }

    /**
     * Shows the stored count plus add on a page that is laid out: a stored 12 with add 1 shows 13,
     * and a missing count counts as 0.
     */
    private fun showLikeNum(currentPosition: Int, add: Int) {
        // ViewPager2's only child is its internal RecyclerView, which is where page view holders
        // are looked up.
        val view = binding.viewPager.getChildAt(0)
        var videoView =
            (view as RecyclerView).findViewHolderForAdapterPosition(currentPosition)
        if (videoView != null) {
            val holder = videoView as BaseAdapter<*>.ContentViewHolder
            var playermodel =
                (holder.binding as BalanceItemUgcDetailBinding).videoPlayer
            playermodel.tvGoodCount.text =
                ((dataList[currentPosition].episode_like_num?.toInt() ?: 0) + add).toString()
        }
    }

    /**
     * Records position as current even if nothing can be played, then starts that page's player
     * and attaches the playback callbacks.
     */
    private fun playPosition(position: Int) {
        currentPosition = position
        val view = binding.viewPager.getChildAt(0)
        var videoView =
            (view as RecyclerView).findViewHolderForAdapterPosition(position)

        // Null when the page is not laid out yet, for example straight after notifyDataSetChanged;
        // nothing plays in that case.
        if (videoView != null) {
            val holder = videoView as BaseAdapter<*>.ContentViewHolder

            (holder.binding as BalanceItemUgcDetailBinding).videoPlayer.startPlayLogic()
            Log.d("aaaa", "===startPlayLogic")
            // Simulate a tap on the player two seconds after playback was started
            (holder.binding as BalanceItemUgcDetailBinding).videoPlayer.postDelayed(
                {
                    (holder.binding as BalanceItemUgcDetailBinding).videoPlayer.performClick()
                },
                2000
            )
            (holder.binding as BalanceItemUgcDetailBinding).videoPlayer.setVideoAllCallBack(object :
                GSYSampleCallBack() {
                override fun onClickStartIcon(p0: String?, vararg p1: Any?) {
                    Log.e("TAG1", "is_show:2=" + p0 + "==" + p1[0])
                }

                override fun onPlayError(p0: String?, vararg p1: Any?) {
                    // Refetches the whole list once until a video prepares again. When it arrives,
                    // the observer jumps back to page 0 and starts playing there.
                    if (!playErrorReloaded) {
                        playErrorReloaded = true
                        getData(videoId)
                    }
                    Log.e("TAG1", "onPlayError:3=" + p0 + "==" + p1)
                }

                override fun onClickStartError(p0: String?, vararg p1: Any?) {
                    Log.e("TAG1", "onPlayError:3=" + p0 + "==" + p1)
                }

                override fun onPrepared(p0: String?, vararg p1: Any?) {
                    super.onPrepared(p0, *p1)
                    // After a successful prepare, a later error may trigger one more refetch.
                    playErrorReloaded = false
                    Log.e("TAG1", "onPrepared:4=" + p0 + "==" + p1)
                }

                override fun onStartPrepared(p0: String?, vararg p1: Any?) {
                    super.onStartPrepared(p0, *p1)
                    Log.e("TAG1", "onStartPrepared:5=" + p0 + "==" + p1)
                }
            })
        }
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        when (event.code) {
            // Any data that is not an array is taken as a page index and scrolled to with
            // animation.
            EventCode.CHANGMOVIE -> {
                with(event.data) {
                    if (this !is Array<*>) {
                        binding?.viewPager?.setCurrentItem(this as Int, true)
                    }
                }
            }
        }
    }

    override fun initView() {
        binding!!.tvBackNew.visibility = View.GONE
        arguments?.getString("videoId")?.let {
            videoId = it
        }
        adapter = UgcDetailAdapter(context, dataList);
        binding.viewPager.adapter = adapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Keeps one page on each side bound, so neighbouring pages usually have a view holder when
        // playPosition looks for one.
        binding.viewPager.setOffscreenPageLimit(1)
        // add is sent as add_reduce; add == 1 shows the first toast, any other value shows the
        // second, and the failure callback shows a third.
        adapter.setCallBack { add, episode ->
            mViewModel?.likeVideo(mapOf("add_reduce" to add, "episode_id" to episode), {
                if (add == 1) {
                    ToastUtils.showToast("点赞成功")
                } else {
                    ToastUtils.showToast("取消点赞成功")
                }
            }, { code, msg ->
                ToastUtils.showToast("点赞失败")
            })
        }

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tvBackNew.text =
                    "第" + adapter.dataList[position].episode_num + "集"
                // A negative or null position from the manager counts as nothing playing, and then
                // no playback is scheduled for the new page.
                val playingPosition = GSYVideoManager.instance().playPosition
                currentPosition = position
                if ((playingPosition ?: -1) >= 0) {
                    // The one-second delay gives the newly selected page time to settle; by then
                    // currentPosition may already have moved on, but the captured position is
                    // still played.
                    binding.viewPager?.postDelayed(
                        {
                            playPosition(position)
                        }, 1000
                    )
                }
            }
        })
    }

    companion object {
        const val TAG = "UgcDetailActivity"
        const val EXTRA_RECOMMEND_ITEM_JSON = "recommend_item" // 推荐item的json字符串
        const val EXTRA_RECOMMEND_ITEM_LIST_JSON = "recommend_item_list" // 推荐集合的json字符串
    }
}
