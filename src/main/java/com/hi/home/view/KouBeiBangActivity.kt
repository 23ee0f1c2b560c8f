/*
 * Shows two ranking pages in a pager under a tab strip whose tabs use a custom layout with a label
 * and an underline. initView fills the labels and calls initTab, which builds the adapter, links
 * the tab layout to the pager and styles the tabs. A tab listener switches text color and
 * underline visibility and moves the pager. The status bar is set neither immersive nor
 * light-titled, and the common toolbar is turned off.
 */
package com.hi.home.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.home.R
import com.hi.home.databinding.ActivityKoubeibangBinding
import com.hi.home.fragment.HotSearchFragment
import com.hi.home.fragment.MovieKoubeiFragment

class KouBeiBangActivity : BaseActivity<BaseViewModel>() {

    /**
     * Holds the views of whichever tab was styled last; reassigned in the setup loop and in each
     * listener callback.
     */
    private lateinit var holder: KouBeiBangActivity.ViewHolder

    companion object {
        /**
         * Puts orderId into the intent under the "orderCode" extra key before starting this
         * activity.
         */
        fun start(context: Activity?, orderId: String?) {
            val intent = Intent(context, KouBeiBangActivity::class.java)
            intent.putExtra("orderCode", orderId)
            context?.startActivity(intent)
        }
    }

    private val binding: ActivityKoubeibangBinding by ActivityViewBindingDelegate(
        ActivityKoubeibangBinding::class.java
    )

    override fun provideViewBinding(): ActivityKoubeibangBinding {
        return binding
    }

    /**
     * Label order must match the fragment order in initTab: the first label goes with
     * MovieKoubeiFragment, the second with HotSearchFragment.
     */
    private val labelList: MutableList<String> = ArrayList()
    override fun initView() {
        this.labelList.add("口碑榜")
        this.labelList.add("热搜榜")
        initTab()
    }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    /**
     * tab
     */
    private fun initTabView() {
        // Runs after setupWithViewPager, which creates the tabs read here. Each tab starts white
        // with a hidden line. Tab 0 is then marked selected, and with two labels it also gets the
        // highlight color and a visible line, matching the listener's selected style.
        binding?.apply {
            for (index in labelList.indices) {
                val tab = tabLayout.getTabAt(index)
                tab?.setCustomView(R.layout.balance_koubei_tab_item)
                holder = ViewHolder(tab?.customView!!)
                holder.mTabItemName.text = labelList[index]
                holder.mTabLine.visibility = View.GONE
                holder.mTabItemName.setTextColor(UIUtils.getColor(R.color.white))
                if (index == 0) {
                    holder.mTabItemName.isSelected = true
                    if (labelList.size > 1) {
                        holder.mTabItemName.setTextColor(UIUtils.getColor(R.color.color_704617))
                        holder.mTabLine.visibility = View.VISIBLE
                    }
                }
            }
            // Added after tab 0 is already selected, so only later switches pass through it.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    holder = ViewHolder(tab.customView!!)
                    holder.mTabItemName.isSelected = true
                    holder.mTabItemName.setTextColor(UIUtils.getColor(R.color.color_704617))
                    // A single label would keep the underline hidden, as in the setup loop.
                    if (labelList.size > 1) {
                        holder.mTabLine.visibility = View.VISIBLE
                    }
                    viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Gives the tab being left white text and a hidden line again.
                    holder = ViewHolder(tab.customView!!)
                    holder.mTabItemName.isSelected = false
                    holder.mTabItemName.setTextColor(UIUtils.getColor(R.color.white))
                    holder.mTabLine.visibility = View.GONE
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }


    private fun initTab() {
        binding?.run {
            //初始化Tab
            val mAdapter = TabAdapter(labelList, supportFragmentManager)
            mAdapter.addFragment(MovieKoubeiFragment.getInstance())
            mAdapter.addFragment(HotSearchFragment.getInstance())
            viewPager.adapter = mAdapter
            tabLayout.setupWithViewPager(viewPager)
            // With two pages and a limit of 2, both pages are kept while switching tabs.
            viewPager.offscreenPageLimit = 2
            initTabView()
        }
    }

    override fun initListener() {
        binding.run {
            ivBack.setOnClickListener { finish() }
        }
    }

    override fun initData() {

    }

    override fun isLightTitle(): Boolean {
        return false
    }

    override fun isImmersionStatusBar(): Boolean {
        return false
    }

    /**
     * Finds the label and underline views within one tab's custom layout; a new holder is built
     * for each tab it styles.
     */
    class ViewHolder(tabView: View) {
        var mTabItemName: TextView = tabView.findViewById<View>(R.id.tab_item_name) as TextView

        var mTabLine: View = tabView.findViewById<View>(R.id.tab_item_line)
    }
}
