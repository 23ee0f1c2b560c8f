/*
 * Hosts a two-page purchase screen: a fixed tab strip above a view pager, with one page for each
 * entry in labelList. initView fills labelList before calling initTab, because both the TabAdapter
 * titles and the custom tab loop read it. initTab attaches the pager and then calls initTabView,
 * which can only style tabs after setupWithViewPager has created them. Each tab's custom view
 * holds the selection styling, and a listener toggles its text selected state and underline color
 * while also moving the pager.
 */
package com.hi.home.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.home.R
import com.hi.home.databinding.ActivityBuyHaidouBinding
import com.hi.home.fragment.BeikeBuyFragment
import com.hi.home.fragment.RMBFragment

class BuyHaiDouActivity: BaseActivity<BaseViewModel>() {

    private val binding by ActivityViewBindingDelegate(
        ActivityBuyHaidouBinding::class.java
    )
    /**
     * Tab titles in page order, so index i matches the i-th fragment added in initTab.
     */
    private val labelList = ArrayList<String>()
    /**
     * Reassigned to whichever tab view is being styled at the moment, so it keeps no per-tab state
     * between calls.
     */
    private lateinit var holder: ViewHolder

    override fun provideViewBinding(): ActivityBuyHaidouBinding? {
        return binding
    }

    override fun initData() {
    }

    override fun initView() {
        setTitle("购买海豆")
        labelList.add("人民币购买")
        labelList.add("贝壳购买")
        initTab()
    }

    override fun initListener() {
    }

    override fun isLightTitle(): Boolean {
        return true
    }

    private fun initTabView() {
        binding?.let {
            //设置tab的布局
            for (i in 0 until labelList.size) {
                // 依次获取标签
                val tab: TabLayout.Tab? = it.tabLayout.getTabAt(i)
                // getTabAt only finds tabs after setupWithViewPager has built them, so this loop
                // relies on the order of steps in initTab.
                tab?.setCustomView(R.layout.balance_income_tab_item)

                // 设置标签布局
                holder =
                    ViewHolder(tab?.customView!!)
                holder.mTabItemName
                    .setText(labelList[i])
                // Every underline starts transparent, and only the first tab is then highlighted
                // to match the pager's starting page 0.
                holder.mTabLine
                    .setBackgroundColor(
                        UIUtils.getColor(R.color.trans)
                    )
                if (i == 0) {
                    holder.mTabItemName.setSelected(true)
                    // With a single label no underline is drawn, so the lone tab shows only its
                    // selected text.
                    if (labelList.size > 1) {
                        holder.mTabLine
                            .setBackgroundColor(
                                UIUtils.getColor(R.color.color_4D76FF)
                            )
                    }
                }
            }
            it.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    holder = ViewHolder(tab.customView!!)
                    holder.mTabItemName.setSelected(true)
                    if (labelList.size > 1) {
                        holder.mTabLine.setBackgroundColor(
                            UIUtils.getColor(R.color.color_4D76FF)
                        )
                    }
                    // Moves the pager to the page at the tapped tab's position.
                    it.viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    holder = ViewHolder(tab.customView!!)
                    holder.mTabItemName.setSelected(false)
                    holder.mTabLine
                        .setBackgroundColor(
                            UIUtils.getColor(R.color.trans)
                        )
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    private fun initTab() {
        binding?.let {
            // Fixes the strip at 40 dp tall, converted to pixels by UIUtils.dip2px.
            val height: Int = UIUtils.dip2px(40)
            val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
            )
            it.tabLayout.layoutParams = lp
            // MODE_FIXED shares the strip's width among the tabs instead of letting them scroll.
            it.tabLayout.tabMode = TabLayout.MODE_FIXED
            val tabAdapter = TabAdapter(labelList, supportFragmentManager)
            tabAdapter.addFragment(RMBFragment.getInstance())
            tabAdapter.addFragment(BeikeBuyFragment.getInstance())
            it.viewPager.adapter = tabAdapter
            // setupWithViewPager builds the tabs from the adapter's page titles, so custom views
            // have to be applied afterwards, as initTabView does.
            it.tabLayout.setupWithViewPager(it.viewPager)
            it.viewPager.offscreenPageLimit = 3
            initTabView()
        }
    }

    /**
     * Finds the title text and underline inside a tab's custom view, which must contain both
     * tab_item_name and tab_item_line.
     */
    class ViewHolder(tabView: View) {
        var mTabItemName: TextView

        var mTabLine: View

        init {
            mTabItemName = tabView.findViewById<View>(R.id.tab_item_name) as TextView
            mTabLine = tabView.findViewById<View>(R.id.tab_item_line)
        }
    }
}
