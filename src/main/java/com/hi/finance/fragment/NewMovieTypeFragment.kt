/*
 * Shows videos of one type in a two-column grid under an image banner, loading pages as the user
 * scrolls to the end. Each resume sets the page back to 1 and calls initData, which asks the view
 * model for videos of mTypeId and also calls getGoodVideo. The view model returns data through
 * LiveData. Observers fill the shared lists, request signed image names and refresh the adapters.
 * When picUrlIsReady fires, both adapters are redrawn. A FINANCE_SWITCH event moves the ViewPager
 * to the page it carries.
 */
package com.hi.finance.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.hi.adapter.MovieTypeNewAdapter
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.model.BannerList
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.Base64Utils
import com.hi.finance.R
import com.hi.finance.adapter.MovieBannerAdapter
import com.hi.finance.databinding.FinanceNewMovieTypesFragmentMainBinding
import com.hi.finance.viewmodel.UgcDetailViewModel
import com.hi.ui.banner.Banner
import com.hi.ui.banner.IndicatorView
import com.hi.ui.picker.widget.DividerItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class NewMovieTypeFragment : BaseFragment<UgcDetailViewModel>() {

    private lateinit var recommendAdapter: MovieTypeNewAdapter
    private val binding: FinanceNewMovieTypesFragmentMainBinding by FragmentViewBindingDelegate(
        FinanceNewMovieTypesFragmentMainBinding::class.java,
        this
    )

    override fun provideViewBinding(): ViewBinding = binding
    override fun getLayoutResId(): Int {
        return R.layout.finance_movie_fragment_main
    }

    /**
     * Backing list handed to recommendAdapter; the video observer mutates it in place and then
     * notifies the adapter, so it must not be replaced.
     */
    private val recommends = mutableListOf<VideoListModel>()
    var mTypeId: String? = "0"

    private lateinit var bannerAdapter: MovieBannerAdapter
    private val bannerList: MutableList<BannerList> = mutableListOf()
    /**
     * One-based page shared by the load-more listener, onResume and the video observer, which
     * treats 1 as a fresh load.
     */
    private var page = 1

    companion object {
        // Salt appended to an image URL before hashing it into the signed image name
        private const val IMAGE_URL_SALT = "<IMAGE_URL_SALT>"

        /**
         * The "typeId" key must match the one read in initView, e.g. getInstance("5") later sends
         * "5" to getVideosByOneType.
         */
        fun getInstance(typeId: String): Fragment {
            val bundle = Bundle()
            bundle.putString("typeId", typeId)
            val fragment = NewMovieTypeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView() {

        binding.homeStatusBar.layoutParams.height = UIUtils.getStatusBarHeight()
        recommendAdapter = MovieTypeNewAdapter(recommends)
        // Two columns, so each row holds two videos.
        val lm = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.rvBest1).layoutManager = lm
        requireView().findViewById<RecyclerView>(R.id.rvBest1).adapter = recommendAdapter
        requireView().findViewById<RecyclerView>(R.id.rvBest1).addItemDecoration(
            DividerItemDecoration(
                context = context,
                orientation = androidx.recyclerview.widget.DividerItemDecoration.VERTICAL,
                height = 8,
                color = com.hi.ui.utils.UIUtils.getColor(context, com.hi.ui.R.color.transparent)
            )
        )
        if (binding != null) {
            bannerAdapter = MovieBannerAdapter(bannerList)
            bannerAdapter.setData(bannerList)
            requireView().findViewById<Banner>(R.id.banner)
                .setIndicator(IndicatorView(context!!))
            requireView().findViewById<Banner>(R.id.banner).setAdapter(bannerAdapter)
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        // Read at the end of initView; initData and the load-more listener both dereference it
        // with !!.
        mTypeId = arguments?.getString("typeId")
    }

    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener {
                // The page advances before the request, so the first load-more after a resume asks
                // for page 2.
                page++
                mViewModel?.getVideosByOneType(mTypeId!!, page) {}
            }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the banner and the first page. With page back at 1, the observer
        // clears the list before refilling it.
        page = 1
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        initData()
    }

    override fun startObserve() {
        super.startObserve()
        val viewModel = mViewModel
        viewModel?.videoDataByType?.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            // Only a fresh load replaces the list; later pages are appended to what is already
            // shown.
            if (page == 1) {
                recommends.clear()
            }
            recommends.addAll(it.results!!)

            viewModel.getNewUrls(
                originUrls = it.results,
                urls = it.results!!.map { "${StringUtils.md5Encode("${it.video?.video_image}$IMAGE_URL_SALT")}.${Base64Utils.encode(it.video?.video_image?.toByteArray())}" }) {

            }

            recommendAdapter.notifyDataSetChanged()
            // Stops paging once the adapter holds as many items as the reported count, e.g. count
            // 20 with 20 items shown; onResume enables load-more again.
            if (it.count == recommendAdapter.itemCount) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableLoadMore(false)
            }
        }

        viewModel?.mBanner?.observe(this) {
            bannerAdapter.setData(it)
            // The carousel images get names built the same way, matching the banner entries by
            // index.
            viewModel.getBannerNewUrls(
                originUrls = it,
                urls = it.map { "${StringUtils.md5Encode("${it.carousel_image}$IMAGE_URL_SALT")}.${Base64Utils.encode(it.carousel_image?.toByteArray())}" }) {}
            bannerAdapter.notifyDataSetChanged()
        }

        viewModel?.picUrlIsReady?.observe(this) {
            // The signed names are delivered through this event, so both lists are redrawn to pick
            // them up.
            recommendAdapter.notifyDataSetChanged()
            bannerAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        mViewModel?.getGoodVideo {}
        mViewModel?.getVideosByOneType(mTypeId!!, page) {}
    }

    override fun provideVMClass(): Class<UgcDetailViewModel> {
        return UgcDetailViewModel::class.java
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        when (event.code) {
            EventCode.FINANCE_SWITCH -> {
                // The event data is cast to Int and used as the page index.
                requireView().findViewById<ViewPager>(R.id.viewPager)
                    .setCurrentItem(event.data as Int)
            }
        }
    }

    override fun isRegisterEventBus(): Boolean = true
}
