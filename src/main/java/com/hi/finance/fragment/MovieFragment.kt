/*
 * Builds a movie home screen with a status-bar spacer, a banner carousel, three two-column video
 * grids and three featured slots, all filled from UgcDetailViewModel LiveData. initView attaches
 * adapters over empty lists, and startObserve pushes each later emission into the matching adapter
 * or views. initData runs on every resume and requests the video types and the good videos. When
 * the types arrive, their first three ids are passed to getVideosByType, whose results come back
 * through videosByType, videosByType2 and videosByType3.
 */
package com.hi.finance.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.hi.adapter.MovieTypeAdapter
import com.hi.adapter.MovieTypeNewAdapter
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.model.BannerList
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.UIUtils
import com.hi.finance.R
import com.hi.finance.adapter.MovieBannerAdapter
import com.hi.finance.databinding.FinanceMovieFragmentMainBinding
import com.hi.finance.viewmodel.UgcDetailViewModel
import com.hi.ui.banner.Banner
import com.hi.ui.banner.IndicatorView
import com.hi.ui.extends_.load
import com.hi.ui.picker.widget.DividerItemDecoration
import java.util.ArrayList

class MovieFragment : BaseFragment<UgcDetailViewModel>() {

    private val tabs = UIUtils.getStringArray(R.array.finance_tab)
    private val binding: FinanceMovieFragmentMainBinding by FragmentViewBindingDelegate(
        FinanceMovieFragmentMainBinding::class.java,this)

    /**
     * These start empty and are handed to the grid adapters in initView, so the grids show nothing
     * until the observers in startObserve call setData.
     */
    private var recommends: MutableList<VideoListModel> = ArrayList()
    private var recommends2: MutableList<VideoListModel> = ArrayList()
    private var recommends3: MutableList<VideoListModel> = ArrayList()
    private var bannerList: List<BannerList> = ArrayList()
    private lateinit var recommendAdapter: MovieTypeNewAdapter
    private lateinit var recommendAdapter2: MovieTypeAdapter
    private lateinit var recommendAdapter3: MovieTypeAdapter
    private lateinit var bannerAdapter: MovieBannerAdapter

    /**
     * Filled from the first three entries of videoTypeList; until that emits, they stay empty
     * strings.
     */
    private var type1: String = ""
    private var type2: String = ""
    private var type3: String = ""
    /**
     * Set from the first three entries of mGoodsVideo each time it emits.
     */
    private var videoId: String = ""
    private var videoId2: String = ""
    private var videoId3: String = ""

    override fun provideViewBinding(): ViewBinding {
        return binding
    }
    override fun getLayoutResId() = R.layout.finance_movie_fragment_main

    override fun initView() {
        binding?.let {
            // Sizing the spacer to the status bar height pushes the content below the status bar.
            binding.homeStatusBar.layoutParams.height = UIUtils.getStatusBarHeight()
        }

        recommendAdapter = MovieTypeNewAdapter(recommends)
        recommendAdapter2 = MovieTypeAdapter(recommends2)
        recommendAdapter3 = MovieTypeAdapter(recommends3)
        // Each RecyclerView gets its own manager because a LayoutManager can be attached to only
        // one RecyclerView at a time.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val manager2 = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val manager3 = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rvBest1).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.rvBest1).adapter = recommendAdapter

        // Only rvBest1 gets this decoration, and it is drawn in the transparent color.
        requireView().findViewById<RecyclerView>(R.id.rvBest1).addItemDecoration(
            DividerItemDecoration(
            context,
            1,
            8,
            com.hi.ui.utils.UIUtils.getColor(context, com.hi.ui.R.color.transparent)
        ))
        requireView().findViewById<RecyclerView>(R.id.rvBest2).layoutManager = manager2
        requireView().findViewById<RecyclerView>(R.id.rvBest2).adapter = recommendAdapter2
        requireView().findViewById<RecyclerView>(R.id.rvBest3).layoutManager = manager3
        requireView().findViewById<RecyclerView>(R.id.rvBest3).adapter = recommendAdapter3

        binding?.let {
            // The banner starts over the empty bannerList, and mBanner later replaces its data.
            bannerAdapter = MovieBannerAdapter(bannerList)
            bannerAdapter?.setData(bannerList)
                requireView().findViewById<Banner>(R.id.banner).setIndicator(IndicatorView(context))
                requireView().findViewById<Banner>(R.id.banner).setAdapter(bannerAdapter)
        }
    }

    override fun initListener() {
        binding?.let {
        }
    }

    /**
     * Calling initData here refetches everything each time the fragment returns to the foreground,
     * not just the first time.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun startObserve() {
        super.startObserve()
            mViewModel?.videoTypeList?.observe(this) { list ->
               binding?.let {
                    // The list must hold at least three entries with non-null ids, or the indexing
                    // and the !! below throw. Only the first type's name is shown as a title.
                    requireView().findViewById<TextView>(R.id.tv_type_title1).text = list[0].video_type

                   type1 = list[0].id!!
                   type2 = list[1].id!!
                   type3 = list[2].id!!
                   // The three ids go in order, and the results arrive on videosByType,
                   // videosByType2 and videosByType3 below.
                   mViewModel?.getVideosByType(type1, type2, type3) {
                   }
                }
            }
            mViewModel?.videosByType?.observe(this){
                // Shows at most the first six videos. videosByType2 and
                // videosByType3 below follow the same rule.
                recommendAdapter.setData(it.subList(0,minOf(6, it.size)))
                recommendAdapter.notifyDataSetChanged()

            }

            mViewModel?.videosByType2?.observe(this){
                recommendAdapter2.setData(it.subList(0,minOf(6, it.size)))
                recommendAdapter2.notifyDataSetChanged()

            }

            mViewModel?.videosByType3?.observe(this){
                recommendAdapter3.setData(it.subList(0,minOf(6, it.size)))
                recommendAdapter3.notifyDataSetChanged()

            }
            // This needs at least three entries, each with a non-null video_image and id, or
            // indexing or !! throws. Slot n shows entry n-1.
            mViewModel?.mGoodsVideo?.observe(this) {
                requireView().findViewById<ImageView>(R.id.iv_hot_movie_1).load(
                    it[0].video_image!!
                )
                requireView().findViewById<TextView>(R.id.tv_hot_movie_name_1).text = it[0].video
                videoId = it[0].id!!
                requireView().findViewById<ImageView>(R.id.iv_hot_movie_2).load(
                    it[1].video_image!!
                )
                requireView().findViewById<TextView>(R.id.tv_hot_movie_name_2).text = it[1].video
                videoId2 = it[1].id!!
                requireView().findViewById<ImageView>(R.id.iv_hot_movie_3).load(
                    it[2].video_image!!
                )
                requireView().findViewById<TextView>(R.id.tv_hot_movie_name_3).text = it[2].video
                videoId3 = it[2].id!!
            }

            mViewModel?.mBanner?.observe(this){
                // New banner data replaces the current list, and the carousel is redrawn.
                bannerAdapter?.setData(it)
                bannerAdapter?.notifyDataSetChanged()
            }

    }

    override fun initData() {
        // Both callbacks are left empty because the results reach the screen only through the
        // LiveData observed in startObserve.
        mViewModel?.getVideoType(){

        }

        mViewModel?.getGoodVideo(){
        }

    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        when (event.code) {
            EventCode.FINANCE_SWITCH -> {
                // The event data selects the page index. Data that is not an Int fails the cast
                // with a ClassCastException.
                requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(event.data as Int)

            }else -> {

            }
        }


    }

    companion object {
        /**
         * The fragment is created with an empty arguments Bundle, so it reads no arguments.
         */
        fun getInstance(): Fragment {
            return MovieFragment().apply {
                arguments = Bundle()
            }
        }
    }
    override fun provideVMClass() = UgcDetailViewModel::class.java

    override fun isRegisterEventBus() = true
}
