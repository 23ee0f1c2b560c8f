/*
 * Shows a ranking screen with two tabs, weekly and monthly, each backed by a ViewPager page that
 * holds a fragment. initView fills labelList, and initTab builds the pager adapter and links the
 * tabs to it. initTabView then gives each tab a custom view with a label and an underline. Its
 * listener keeps the label's selected state and the underline's visibility matching the current
 * tab. The start helper launches the screen with an extra that this class never reads.
 */
package com.hi.home.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.home.R
import com.hi.home.databinding.ActivityMyPaihangbangBinding
import com.hi.home.fragment.MovieMouthPaiHangBangFragment
import com.hi.home.fragment.MovieWeekPaiHangBangFragment

class PaiHangBangActivity :BaseActivity<BaseViewModel>() {

    private val binding: ActivityMyPaihangbangBinding by ActivityViewBindingDelegate(
        ActivityMyPaihangbangBinding::class.java)

    /**
     * Reassigned for each tab processed or clicked, so it only refers to the most recently touched
     * tab's views.
     */
    private lateinit var holder: ViewHolder
    /**
     * Tab titles read by TabAdapter and by index in the tab loop; their order must match the
     * fragment order in initTab.
     */
    private val labelList: MutableList<String> = ArrayList()

    companion object {
        /**
         * 个人中心-排行榜
         */
        fun start(context: Activity?, orderId: String?) {
            val intent = Intent(context, PaiHangBangActivity::class.java)
            // The orderId argument is stored under the key "orderCode"; the receiving screen can
            // get it from its intent.
            intent.putExtra("orderCode", orderId)
            context?.startActivity(intent)
        }
    }

    override fun provideViewBinding(): ActivityMyPaihangbangBinding {
        return binding
    }

    override fun initView() {
        setTitle("个人排行榜")
        labelList.add("周榜")
        labelList.add("月榜")

        initTab()
    }

    /**
     * Relies on setupWithViewPager having created one tab per label; a manual counter gives each
     * label's index. Every underline starts hidden, and only tab 0 gets a selected label and, when
     * there are two or more labels, a visible underline.
     */
    private fun initTabView() {
        binding.run {
            var index = 0
            labelList.forEach{
            val tab = tabLayout.getTabAt(index)
            tab?.setCustomView(R.layout.balance_paihangbang_tab_item)

            holder = ViewHolder(tab?.customView!!)
            holder.mTabItemName.text = labelList[index]
            holder.mTabLine.visibility = View.GONE

            if (index == 0){ //同时设置初始效果
                holder.mTabItemName.isSelected = true

                // With a single label no underline is ever shown, here or in the listener.
                if (labelList.size >1){
                    holder.mTabLine.visibility = View.VISIBLE
                }
            }
                index++
        }
        //tab选中监听
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Selecting a tab marks its label, shows its underline when more than one label
            // exists, and moves the pager to the tab's position.
            override fun onTabSelected(tab: TabLayout.Tab) {
                holder = ViewHolder(tab?.customView!!)
                holder.mTabItemName.isSelected = true

                if (labelList.size >1){
                    holder.mTabLine.visibility = View.VISIBLE
                }
                viewPager.currentItem = tab?.position!!
            }

            // The previously selected tab loses both its selected label and its underline.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                holder = ViewHolder(tab?.customView!!)
                holder.mTabItemName.isSelected = false
                holder.mTabLine.visibility = View.GONE
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
}

    private fun initTab() {
        binding?.run {
            //设置宽度
            val height = UIUtils.dip2px(40)
            val params =
                ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,height)
            binding.tabLayout.layoutParams = params
            val tabAdapter = TabAdapter(labelList, supportFragmentManager)
            tabAdapter.addFragment(MovieWeekPaiHangBangFragment.getInstance())
            tabAdapter.addFragment(MovieMouthPaiHangBangFragment.getInstance())

            binding.viewPager.adapter = tabAdapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            // With two pages, a limit of 2 keeps both ranking fragments alive while switching.
            binding.viewPager.offscreenPageLimit = 2
            initTabView()
        }
    }

    /**
     * Looks up the label and the underline view inside a tab's custom view, once per tab event.
     */
    class ViewHolder(tabView: View) {
        var mTabItemName: TextView
        var mTabLine: View
        init {
            mTabItemName = tabView.findViewById(R.id.tab_item_name);
            mTabLine = tabView.findViewById(R.id.tab_item_line);
        }
    }

    override fun initData() {
    }

    override fun isLightTitle(): Boolean {
        return true
    }

    override fun initListener() {
    }
}
