/*
 * Hosts two pages, a shell-gift page and a mailbox page, in a ViewPager tied to a fixed TabLayout
 * whose tabs use a custom view with a label and an underline. initView fills labelList and then
 * calls initTab. initTab builds the pager adapter, links the tabs to the pager and only then
 * styles the tabs in initTabView. The listener there moves the pager and switches text selection
 * and underline colour as tabs change.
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
import com.hi.home.databinding.HomeActivitySendShellBinding
import com.hi.home.fragment.MailFragment
import com.hi.home.fragment.SendShellFragment

class SendShellActivity: BaseActivity<BaseViewModel>() {

    private val binding by ActivityViewBindingDelegate(HomeActivitySendShellBinding::class.java)
    override fun provideViewBinding(): HomeActivitySendShellBinding? {
        return binding
    }

    /**
     * Rewrapped around whichever tab view is being touched, so it only ever points at the last tab
     * handled.
     */
    private lateinit var holder : ViewHolder

    /**
     * Tab titles by position; their order must match the order fragments are added in initTab.
     */
    private val labelList = mutableListOf<String>()

    override fun initView() {

        setTitle("贝壳赠送")

        labelList.add("贝壳赠送")
        labelList.add("信箱")

        initTab()
    }

    class ViewHolder(tabView: View){
        var mTabItemName : TextView = tabView.findViewById(R.id.tab_item_name)
        var mTabLine : View = tabView.findViewById(R.id.tab_item_line)
    }

    private fun initTabView(){
        binding?.let {
            labelList.forEachIndexed { index, s ->
                val tab = binding!!.tabLayout.getTabAt(index)
                tab?.setCustomView(R.layout.shell_send_tab_item)
                holder = ViewHolder(tab?.customView!!)
                holder.mTabItemName.text = s
                holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.trans))
                // The first tab starts selected; its underline is coloured only when there are two
                // or more labels. With the current two labels, tab 0 gets the accent line and tab
                // 1 stays transparent.
                if(index == 0){
                    holder.mTabItemName.isSelected = true
                    if(labelList.size > 1){
                        holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.color_4D76FF))
                    }
                }
            }

            binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    holder = ViewHolder(tab.customView!!)
                    holder.mTabItemName.isSelected = true
                    if(labelList.size > 1){
                        holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.color_4D76FF))
                    }
                    binding!!.viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    // Undoes what onTabSelected set, so only the current tab shows selected text
                    // and a line.
                    holder = ViewHolder(tab.customView!!)
                    holder.mTabItemName.isSelected = false
                    holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.trans))
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })


        }
    }

    private fun initTab() {

        binding?.let {
            //设置tab的点击区域
            val size = UIUtils.dip2px(40)
            // Replaces the XML layout params, fixing the tab strip at 40dp high and full width.
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size)
            binding!!.tabLayout.layoutParams = params
            //设置tab大小不能滑动
            binding!!.tabLayout.tabMode = TabLayout.MODE_FIXED
            val adapter =
                TabAdapter(labelList, supportFragmentManager)

            adapter.addFragment(SendShellFragment.getInstance())
            adapter.addFragment(MailFragment.getInstance())

            binding!!.viewPager.adapter = adapter
            binding!!.tabLayout.setupWithViewPager(binding!!.viewPager)
            // With only two pages, a limit of 3 keeps both fragments in memory.
            binding!!.viewPager.offscreenPageLimit = 3
            // Must follow setupWithViewPager, which rebuilds the tabs from the adapter and would
            // drop custom views set earlier.
            initTabView()
        }


    }

    override fun initData() {

    }

    override fun initListener() {
    }
}
