/*
 * Shows a screen with a banner and two tabs, each tab backed by a ViewPager page that holds a
 * fragment; the banner images come from HomeViewModel. initView fills labelList, then initTab
 * builds the pager adapter and links the tabs to it. initTabView then gives each tab a custom
 * label view, adds a listener that toggles each label's selected state, and creates the banner
 * adapter. initData requests banners, and the observer in startObserve pushes the results into
 * that adapter, so the observer needs initView to have run first.
 */
package com.hi.home.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.model.BannerList
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.home.R
import com.hi.home.adapter.HomeBannerAdapter
import com.hi.home.databinding.ActivityNumArtBinding
import com.hi.home.fragment.NumArtFragment
import com.hi.home.fragment.PublishCalenderFragment
import com.hi.home.viewmodel.HomeViewModel
import com.hi.ui.banner.IndicatorView

class NumArtActivity : BaseActivity<HomeViewModel>() {

    private val binding: ActivityNumArtBinding by ActivityViewBindingDelegate(
        ActivityNumArtBinding::class.java
    )
    /**
     * Tab titles, read by TabAdapter and by index in initTabView, so their order must match the
     * order the fragments are added in initTab.
     */
    private val labelList: MutableList<String> = ArrayList()
    /**
     * Starts empty; later banner data reaches the adapter through setData in the observer, not by
     * filling this list.
     */
    private val bannerList: MutableList<BannerList> = ArrayList()
    /**
     * Reassigned for every tab processed or clicked, so it only ever refers to the most recently
     * touched tab's views.
     */
    private lateinit var holder: ViewHolder
    private lateinit var bannerAdapter2: HomeBannerAdapter
    override fun provideViewBinding(): ActivityNumArtBinding? {
        return binding
    }
    override fun initView() {
        setTitle("数字艺术")

        // Labels are added before initTab because the adapter and the custom-tab loop both read
        // them from this list.
        labelList.add("探宝")
        labelList.add("发售日历")
        initTab()
    }

    /**
     * Must run after setupWithViewPager has created the tabs: getTabAt(index) returns null for a
     * label without a tab, and the !! on customView would then throw.
     */
    private fun initTabView() {
        binding?.run {
            labelList.forEachIndexed { index, s ->
                val tab = tabLayout.getTabAt(index)
                tab?.setCustomView(R.layout.num_art_tab_item)

                holder = ViewHolder(tab?.customView!!)
                holder.mTabItemName.text = labelList[index]

                // Page 0 is shown first, and the listener is added after that first selection, so
                // the first label's selected state is set by hand here.
                if (index == 0) { //同时设置初始效果
                    holder.mTabItemName.isSelected = true
                }
            }
            //tab选中监听
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    holder = ViewHolder(tab?.customView!!)
                    holder.mTabItemName.isSelected = true
                    // Keeps the pager on the clicked tab's position, for example tab 1 shows the
                    // second fragment.
                    binding.viewPager.currentItem = tab?.position!!
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    holder = ViewHolder(tab?.customView!!)
                    // Only the selected flag changes; how the label looks in each state depends on
                    // the tab item layout.
                    holder.mTabItemName.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

            // Created here with an empty list so it exists before any banner data reaches the
            // observer.
            bannerAdapter2 = HomeBannerAdapter(bannerList)
            bannerAdapter2.setData(bannerList)
            bannerAdapter2.setType(1)
            binding?.banner?.setIndicator(IndicatorView(this@NumArtActivity.applicationContext))
            binding?.banner?.setAdapter(bannerAdapter2)
        }

    }

    /**
     * The tab strip is 200dp wide and 40dp high, converted to pixels, and uses scrollable mode;
     * fragments are added in the same order as the labels.
     */
    private fun initTab() {
        binding?.run {
            //设置宽度
            val width = UIUtils.dip2px(200)
            val height = UIUtils.dip2px(40)
            val params =
                LinearLayout.LayoutParams(width, height)
            binding.tabLayout.layoutParams = params
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            val tabAdapter = TabAdapter(labelList, supportFragmentManager)
            tabAdapter.addFragment(NumArtFragment.getInstance())
            tabAdapter.addFragment(PublishCalenderFragment.getInstance())
            binding.viewPager.adapter = tabAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // With two pages, a limit of 2 keeps both fragments alive while switching between
            // them.
            binding.viewPager.offscreenPageLimit = 2
            initTabView()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Each emission replaces the adapter's data and redraws the whole banner; bannerAdapter2
        // is lateinit, so data arriving before initView would throw.
        mViewModel?.mBanner?.observe(this) {
            bannerAdapter2.setData(it)
            bannerAdapter2.notifyDataSetChanged()
        }
        }

    override fun initData() {
        //启动执行一次，获取首页轮播数据
        mViewModel?.apply {
            // The error callback is empty, so a failed load leaves the banner with no items.
            getBanners( error = {
            })
        }
    }
    override fun initListener() {
    }

    override fun providerVMClass(): Class<HomeViewModel>? {
        return HomeViewModel::class.java;
    }
    /**
     * Looks up the label TextView inside a tab's custom view, once per tab event.
     */
    class ViewHolder(tabView: View) {
        var mTabItemName: TextView

        init {
            mTabItemName = tabView.findViewById(R.id.tab_item_name);
        }
    }
}
