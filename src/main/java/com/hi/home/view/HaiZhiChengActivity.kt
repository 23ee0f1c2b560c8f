/*
 * Shows three fragment pages in a pager under a tab strip whose tabs use a custom layout with a
 * label and an underline. initView fills the label list and then calls initTab, which builds the
 * adapter from that same list, links the tab layout to the pager and styles the tabs. A tab
 * listener switches text color and underline visibility and moves the pager. The fragments list
 * keeps the adapter's pages in tab order, so onActivityResult can pass OK results to the page
 * currently shown.
 */
package com.hi.home.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.home.R
import com.hi.home.databinding.ActivityHaizhichengBinding
import com.hi.home.fragment.HaiZhiCheng1Fragment
import com.hi.home.fragment.HaiZhiCheng2Fragment
import com.hi.home.fragment.HaiZhiCheng3Fragment
import com.hi.home.viewmodel.HomeViewModel

class HaiZhiChengActivity : BaseActivity<HomeViewModel>() {

    companion object {

        /**
         * Puts orderId into the intent under the "orderCode" extra key before starting this
         * activity from the given context.
         */
        fun start(context: Activity?, orderId: String?) {
            val intent = Intent(context, HaiZhiChengActivity::class.java)
            intent.putExtra("orderCode", orderId)
            context?.startActivity(intent)
        }
    }

    /**
     * Reassigned every time a tab is styled or switched, so it only refers to the most recently
     * touched tab view.
     */
    private lateinit var holder: ViewHolder
    /**
     * Filled in initTab in the adapter's order, so entry i is the fragment on pager page i under
     * tab i.
     */
    var fragments: MutableList<Fragment?> = ArrayList()

    private val binding: ActivityHaizhichengBinding by ActivityViewBindingDelegate(
        ActivityHaizhichengBinding::class.java
    )

    override fun provideViewBinding(): ActivityHaizhichengBinding {
        return binding
    }

    /**
     * The order of these labels sets the tab order and must match the order in which initTab adds
     * the three fragments.
     */
    private val labelList: MutableList<String> = ArrayList()
    override fun initView() {
        this.labelList.add("绿森林")
        this.labelList.add("银天使")
        this.labelList.add("紫罗兰")

        initTab()
    }


    /**
     * tab
     */
    private fun initTabView() {
        // Must run after setupWithViewPager, which creates the tabs that getTabAt reads here.
        // Every tab starts with white text and a hidden line. Tab 0 is then marked selected, and
        // only when there is more than one label does it get the highlight color and a visible
        // line, matching what onTabSelected sets later.
        for (index in labelList.indices) {
            val tab = binding.tabLayout.getTabAt(index)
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
        // Tab 0 is already selected before this listener is added, so its selected look comes from
        // the loop above; the listener handles only later switches.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                holder = ViewHolder(tab.customView!!)
                holder.mTabItemName.isSelected = true
                holder.mTabItemName.setTextColor(UIUtils.getColor(R.color.color_704617))
                // With a single label the underline stays hidden, as in the setup loop.
                if (labelList.size > 1) {
                    holder.mTabLine.visibility = View.VISIBLE
                }
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Restores the unselected look (white text, hidden line) on the tab being left.
                holder = ViewHolder(tab.customView!!)
                holder.mTabItemName.isSelected = false
                holder.mTabItemName.setTextColor(UIUtils.getColor(R.color.white))
                holder.mTabLine.visibility = View.GONE
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    private fun initTab() {
        binding.run {
            //初始化Tab
            val mAdapter = TabAdapter(labelList, supportFragmentManager)
            mAdapter.addFragment(HaiZhiCheng1Fragment.getInstance())
            mAdapter.addFragment(HaiZhiCheng2Fragment.getInstance())
            mAdapter.addFragment(HaiZhiCheng3Fragment.getInstance())
            viewPager.adapter = mAdapter
            tabLayout.setupWithViewPager(viewPager)
            // With three pages and a limit of 3, all pages are kept while switching tabs.
            viewPager.offscreenPageLimit = 3
            initTabView()
            // Copies the adapter's fragments so onActivityResult can index them by pager position.
            for (fragment in mAdapter.fragmentList) {
                fragments.add(fragment)
            }
        }
    }

    override fun initListener() {
        binding.run {
            ivBack.setOnClickListener { finish() }
        }
    }

    override fun initData() {

    }

    /**
     * Only RESULT_OK results are forwarded, to the page on show, whose button started the request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // currentItem is a page index, and fragments holds pages in pager order; a null entry
            // is skipped by the safe call.
            fragments[binding.viewPager.currentItem]?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun isImmersionStatusBar(): Boolean {
        return true
    }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    /**
     * Looks up the label and underline views inside one tab's custom layout; a new holder is built
     * for each tab being styled.
     */
    class ViewHolder(tabView: View) {
        var mTabItemName: TextView = tabView.findViewById<View>(R.id.tab_item_name) as TextView

        var mTabLine: View = tabView.findViewById<View>(R.id.tab_item_line)
    }
}
