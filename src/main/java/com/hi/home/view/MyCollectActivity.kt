/*
 * Shows the user's collected shows in a single tab, "影视", backed by one MovieCollectFragment in a
 * ViewPager. initView fills labelList and then calls initTab. initTab builds the adapter, links
 * the TabLayout to the pager and then calls initTabView, which puts a custom name-and-underline
 * view on each tab. A tab listener keeps the selected state and the underline colour in step with
 * the pager. The shared holder field is reassigned every time a tab view is touched.
 */
package com.hi.home.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.home.R
import com.hi.home.databinding.ActivityMyCollectBinding
import com.hi.home.fragment.MovieCollectFragment

/**
 * 我的追剧Activity
 */
class MyCollectActivity : BaseActivity<BaseViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityMyCollectBinding::class.java)
    private val labelList = mutableListOf<String>()
    override fun provideViewBinding(): ActivityMyCollectBinding {
        return binding
    }

    companion object {
        fun start(context: Activity?, orderId: String?) {
            // With a null context the method returns without starting anything.
            if (context == null) return
            val intent = Intent(context, MyCollectActivity::class.java)
            intent.putExtra("orderCode", orderId)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setTitle("我的追剧")
        labelList.add("影视")
        // The label must be added before initTab, because both the adapter and the tab loop in
        // initTabView read labelList.
        initTab()
    }


    override fun initListener() {

    }

    override fun initData() {


    }

    override fun isLightTitle(): Boolean {
        return true
    }

    /**
     * This has to run after setupWithViewPager, because getTabAt only finds tabs once the pager
     * has created them. The underline only turns blue when there is more than one label. With the
     * single label "影视" it stays transparent, and only the text shows it is selected.
     */
    private fun initTabView() {
        for (i in labelList.indices) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.setCustomView(R.layout.balance_income_tab_item)
            // The custom view was set on the line above, so the non-null assertion expects the tab
            // at index i to exist.
            val tabView: View = tab?.customView!!
            holder = ViewHolder(tabView)
            holder.mTabItemName.text = labelList[i]
            holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.trans))
            if (i == 0) {
                holder.mTabItemName.isSelected = true
                if (labelList.size > 1) {
                    holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.color_4D76FF))
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabView: View = tab.customView!!
                // A new ViewHolder is built around the tab that was selected. The activity-wide
                // holder ends up pointing at whichever tab the listener touched last.
                holder = ViewHolder(tabView)
                holder.mTabItemName.isSelected = true
                if (labelList.size > 1) {
                    holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.color_4D76FF))
                }
                binding.viewPager.setCurrentItem(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabView: View = tab.customView!!
                holder = ViewHolder(tabView)
                holder.mTabItemName.isSelected = false
                holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.trans))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * The holder is only initialised inside initTabView and its listener, so it must not be read
     * before initTab runs.
     */
    private lateinit var holder: ViewHolder
    class ViewHolder {
        var mTabItemName: TextView
        var mTabLine: View

        constructor(tabView: View) {
            mTabItemName = tabView.findViewById(R.id.tab_item_name)
            mTabLine = tabView.findViewById(R.id.tab_item_line)
        }
    }


    private fun initTab() {
        // The TabLayout's height is replaced with 4 dp converted to pixels, and its width is set
        // to match the parent.
        val marginLine = UIUtils.dip2px(4)
        val linearLp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            marginLine
        )
        binding.tabLayout.layoutParams = linearLp
        // TabLayout固定模式
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        val list = labelList
        val adapter = TabAdapter(list, supportFragmentManager)
        val movieCollectFragment = MovieCollectFragment.getInstance()
        adapter.addFragment(movieCollectFragment)
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager!!)
        // The pager keeps up to two pages on each side alive, so switching pages does not recreate
        // their fragments.
        binding.viewPager.offscreenPageLimit=2
        initTabView()
    }
}
