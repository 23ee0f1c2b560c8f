/*
 * Hosts two ranking pages, 口碑榜 and 热搜榜, in a ViewPager linked to a TabLayout. initView first fills
 * labelList and then calls initTab. initTab builds the pager adapter with MovieKoubeiFragment and
 * HotSearchFragment and links the tabs, then initTabView gives each tab a custom view. A tab
 * listener switches text colour and underline between the selected and unselected styles. The
 * order matters: the tabs exist only after setupWithViewPager, so the custom views can be set up
 * only after that call.
 */
package com.hi.home.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.home.R
import com.hi.home.databinding.ActivityKoubeibangBinding
import com.hi.home.viewmodel.HomeViewModel
import com.hi.ui.extends_.invisible

class KoubeiBangFragment : BaseFragment<HomeViewModel>() {
    private val binding by FragmentViewBindingDelegate<ActivityKoubeibangBinding>(ActivityKoubeibangBinding::class.java, this)
    /**
     * Overwritten for every tab and in every callback. It holds no per-tab state; only the view it
     * was last built from matters.
     */
    private lateinit var holder: ViewHolder

    companion object {
        fun getInstance(): Fragment {
            val bundle = Bundle()
            val fragment = KoubeiBangFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun provideViewBinding(): ViewBinding = binding
    /**
     * Index i of this list labels page i, so its order must match the addFragment order in
     * initTab.
     */
    private val labelList = mutableListOf<String>()

    override fun initView() {
        // Labels are appended rather than replaced, so each run of initView adds two more entries.
        labelList.add("口碑榜")
        labelList.add("热搜榜")
        initTab()
        view!!.findViewById<ImageView>(R.id.iv_back).invisible()
    }

    private fun initTabView(){
        binding?.run {
            for (i in labelList.indices) {
                // getTabAt returns null past the tab count, and the !! on customView then throws.
                val tabAtItem = tabLayout.getTabAt(i)
                tabAtItem?.setCustomView(R.layout.balance_koubei_tab_item)
                holder = ViewHolder(tabAtItem?.customView!!)
                // Tab文字
                holder.mTabItemName.text = labelList[i]
                holder.mTabLine.visibility = View.GONE
                holder.mTabItemName.setTextColor(UIUtils.getColor(R.color.white))
                // ViewPager默认选中项
                if (i == 0){
                    holder.mTabItemName.isSelected = true
                    // With a single label, tab 0 keeps white text and no underline.
                    if(labelList.size > 1) {
                        holder.mTabItemName.setTextColor(UIUtils.getColor(R.color.color_704617))
                        holder.mTabLine.visibility = View.VISIBLE
                    }
                }
            }

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab选择监听
                    holder = ViewHolder(tab.customView!!)
                    holder.mTabItemName.isSelected = true
                    holder.mTabItemName.setTextColor(UIUtils.getColor(R.color.color_704617))
                    // Same single-label rule as the initial styling: the underline is shown only
                    // when there is more than one tab.
                    if(labelList.size > 1) {
                        holder.mTabLine.visibility = View.VISIBLE
                    }
                    viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Tab未选择监听
                    holder = ViewHolder(tab.customView!!)
                    holder.mTabItemName.isSelected = false
                    holder.mTabItemName.setTextColor(UIUtils.getColor(R.color.white))
                    holder.mTabLine.visibility = View.GONE
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // Tab重复选择监听
                }

            })
        }
    }

    private fun initTab() {
        binding?.run {
            // Pages are created as children through childFragmentManager, so their lifecycle
            // follows this fragment.
            val pagerAdapter = TabAdapter(labelList, childFragmentManager)

            pagerAdapter.addFragment(MovieKoubeiFragment.getInstance())
            pagerAdapter.addFragment(HotSearchFragment.getInstance())

            viewPager.adapter = pagerAdapter
            tabLayout.setupWithViewPager(viewPager)
            // With only two pages, a limit of 2 keeps both pages alive while the user switches
            // between tabs.
            viewPager.offscreenPageLimit = 2

            initTabView()
        }
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Finds the name text and underline views inside one tab's custom view. The cast to TextView
     * throws if tab_item_name is not a TextView.
     */
    class ViewHolder {
        var mTabItemName: TextView
        var mTabLine: View

        constructor(tabView: View) {
            mTabItemName = tabView.findViewById<View>(R.id.tab_item_name) as TextView
            mTabLine = tabView.findViewById<View>(R.id.tab_item_line)
        }
    }
    override fun isRegisterEventBus(): Boolean = true

    override fun provideVMClass(): Class<HomeViewModel> = HomeViewModel::class.java
}
