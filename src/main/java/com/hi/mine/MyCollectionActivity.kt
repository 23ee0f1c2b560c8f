/*
 * Shows a two-level tab screen: initView copies the labels from the collect_tab string array into
 * labelList, then initTab builds a TabAdapter holding three NumArtFragment pages, links the
 * TabLayout to the ViewPager and calls initTabView. initTabView gives each tab a custom layout and
 * attaches a listener that toggles label selection and underline color and moves the pager. The
 * holder field is reassigned for every tab touched, so it only ever refers to the most recent one.
 * onNetReload calls getData and posts an ASSET_CARD_REFRESH event on the event bus.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.mine.databinding.MineCollectionHomeBinding
import com.hi.mine.fragment.NumArtFragment
import com.hi.mine.viewmodel.SettingViewModel

class MyCollectionActivity : BaseActivity<SettingViewModel>() {

    private val binding by ActivityViewBindingDelegate(MineCollectionHomeBinding::class.java)

    override fun getLayoutResId() = R.layout.mine_collection_home

    override fun provideViewBinding() = binding

    /**
     * Points at the ViewHolder of whichever tab was last set up, selected or unselected, not at a
     * fixed tab.
     */
    private lateinit var holder: ViewHolder

    /**
     * Filled in initView before initTab runs; both the adapter titles and the tab loop read it, so
     * it must not be empty at that point.
     */
    private var labelList: MutableList<String> = mutableListOf()

    override fun setStatusBarColor() = UIUtils.getColor(R.color.colorWhite)

    private val tabs = UIUtils.getStringArray(R.array.collect_tab)

    /**
     * 为每个Tab设置自定义布局并监听选中状态
     */
    private fun initTabView() {
        binding?.apply {
            // Runs after setupWithViewPager has created the tabs; getTabAt returns null for any
            // index without a tab, and the non-null assertion below then throws.
            for ((i, _) in labelList.withIndex()) {
                val tabAt = tabLayout.getTabAt(i)
                tabAt?.setCustomView(R.layout.balance_income_tab_item)
                holder = ViewHolder(tabAt?.customView!!)
                holder.mTabItemName.text = labelList[i]
                holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.trans))
                // The selection listener is attached only after this loop, so it never ran for the
                // initial tab; the first tab is styled here by hand instead.
                if (i == 0) {
                    holder.mTabItemName.isSelected = true
                    // With a single label the underline stays transparent, both here and in
                    // onTabSelected.
                    if (labelList.size > 1) {
                        holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.color_4D76FF))
                    }
                }
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    holder = ViewHolder(tab.customView!!)
                    holder.mTabItemName.isSelected = false
                    holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.trans))
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    holder = ViewHolder(tab.customView!!)
                    holder.mTabItemName.isSelected = true
                    if (labelList.size > 1) {
                        holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.color_4D76FF))
                    }
                    // Keeps the pager in step with the tab chosen, using the tab's position as the
                    // page index.
                    viewPager.currentItem = tab.position
                }
            })
        }

    }

    private fun setScale(index: Int, scale: Float) {
        binding?.let {
            val tabLayout0 = it.tabLayout.getChildAt(index) as LinearLayout
            val tb = tabLayout0.getChildAt(index) as com.hi.ui.tablayout.TabLayout.TabView
            tb.textView.scaleX = scale
            tb.textView.scaleY = scale
        }
    }

    /**
     * 设置TabLayout与ViewPager的联动
     */
    private fun initTab() {
        binding?.apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                UIUtils.dip2px(40)
            )
            tabLayout.layoutParams = params
            tabLayout.tabMode = TabLayout.MODE_FIXED
            // The page count is fixed at three fragments, while the tab titles come from
            // labelList.
            val adapter = TabAdapter(labelList, supportFragmentManager)
            adapter.addFragment(NumArtFragment.getInstance())
            adapter.addFragment(NumArtFragment.getInstance())
            adapter.addFragment(NumArtFragment.getInstance())
            viewPager.adapter = adapter
            tabLayout.setupWithViewPager(viewPager)
            // With three pages, a limit of 3 keeps every page's fragment alive once created, so
            // switching tabs does not rebuild them.
            viewPager.offscreenPageLimit = 3
            initTabView()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun startObserve() {
        super.startObserve()
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        getData()
        EventBusUtil.sendEvent(Event(EventCode.ASSET_CARD_REFRESH, true))
    }

    override fun initView() {
        setTitle("我的追剧")
        // Must precede initTab, which reads labelList for titles and for the tab loop.
        labelList = tabs.toMutableList()
        initTab()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun isLightTitle(): Boolean {
        return true
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    private fun getData() {

    }


    /**
     * Each construction does fresh findViewById lookups in a tab view inflated from
     * balance_income_tab_item.
     */
    class ViewHolder(tabView: View) {
        var mTabItemName: TextView = tabView.findViewById(R.id.tab_item_name)
        var mTabLine: View = tabView.findViewById(R.id.tab_item_line)
    }

    companion object {
        /**
         * With a null context the intent is built but nothing is started.
         */
        fun start(context: Activity?) {
            val intent = Intent(
                context,
                MyCollectionActivity::class.java
            )
            context?.startActivity(intent)
        }
    }
}
