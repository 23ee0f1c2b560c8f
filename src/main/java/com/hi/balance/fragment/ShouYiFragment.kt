/*
 * Shows a tabbed screen where a TabLayout drives a ViewPager holding MyShellFragment and
 * MyPearFragment, with tab titles from the income_tab string array. initView copies those titles
 * into labelList and then calls initTab, which sizes the tab strip, builds the adapter, links it
 * to the pager and then calls initTabView. initTabView gives each tab a custom layout whose text
 * selection state and underline colour follow the selected tab. The holder field is reassigned on
 * every setup step and every selection callback, so it only ever points at the tab touched most
 * recently. A network reload calls getData and posts an ASSET_CARD_REFRESH event.
 */
package com.hi.balance.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.hi.balance.R
import com.hi.balance.databinding.BalanceIncomeHomeBinding
import com.hi.balance.viewmodel.ShouYiViewModel
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.UIUtils

class ShouYiFragment : BaseFragment<ShouYiViewModel>() {

    /**
     * Nullable, and every use goes through binding?., so all tab setup is skipped when the
     * delegate returns null.
     */
    private val binding: BalanceIncomeHomeBinding? by FragmentViewBindingDelegate(BalanceIncomeHomeBinding::class.java, this)

    private var labelList:MutableList<String> = mutableListOf()
    private val tabs = UIUtils.getStringArray(R.array.income_tab)
    private lateinit var holder: ViewHolder

    override fun provideViewBinding(): ViewBinding? = binding

    override fun getLayoutResId() = R.layout.balance_income_home

    override fun initView() {
        // Must run before initTab, because the adapter and initTabView both read labelList.
        labelList = tabs.toMutableList()
        initTab()
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun startObserve() {
        super.startObserve()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun isRegisterEventBus() = true

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        getData()
        // The event carries true as its payload.
        EventBusUtil.sendEvent(Event(EventCode.ASSET_CARD_REFRESH, true))
    }

    private fun getData() {

    }

    private fun initTabView() {
        binding?.let {
            labelList.forEachIndexed { index, s ->
                with(it.tabLayout)
                {
                    // Tabs exist only after setupWithViewPager, so this relies on initTab's order;
                    // indexes with no tab are skipped by getTabAt(index)?.
                    getTabAt(index)?.setCustomView(R.layout.balance_income_tab_item2)
                    // Plain .let rather than ?.let, so a tab with no custom view reaches
                    // customView!! and throws.
                    getTabAt(index)?.customView.let { customView ->
                        holder = ViewHolder(customView!!)
                        holder.mTabItemName.text = labelList[index]
                        holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.trans))
                        if (index == 0) {
                            holder.mTabItemName.isSelected = true
                            // The underline is coloured only when there are two or more labels; a
                            // single tab keeps a transparent line.
                            if (labelList.size > 1) holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.color_4D76FF))
                        }

                    }
                }
            }
            it.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Builds a fresh ViewHolder from the tab's own view, so ids are looked up
                    // again on every selection.
                    holder = ViewHolder(tab.customView!!)
                    holder.mTabItemName.isSelected = true
                    if (labelList.size > 1) holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.color_4D76FF))
                    // Tab clicks move the pager to the matching page.
                    it.viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    holder = ViewHolder(tab.customView!!)
                    holder.mTabItemName.isSelected = false
                    // Unlike selection, clearing the line does not depend on the number of labels.
                    holder.mTabLine.setBackgroundColor(UIUtils.getColor(R.color.trans))
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}

            })
        }
    }

    class ViewHolder(tabView: View) {
        var mTabItemName: TextView = tabView.findViewById<View>(R.id.tab_item_name) as TextView
        var mTabLine: View = tabView.findViewById(R.id.tab_item_line)
    }

    private fun initTab() {
        binding?.apply {
            // Converts a 40 dp tab-strip height into pixels for the layout params.
            var dip2px = UIUtils.dip2px(40)
            var params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dip2px
            )
            tabLayout.layoutParams = params
            tabLayout.tabMode = 1
            var adapter = TabAdapter(labelList, childFragmentManager)
            // The order in which pages are added must match the order of labelList, since titles
            // and pages are paired by index.
            adapter.addFragment(MyShellFragment.getInstance())
            adapter.addFragment(MyPearFragment.getInstance())
            viewPager.adapter = adapter
            tabLayout.setupWithViewPager(viewPager)
            // A limit of 2 keeps both pages alive when the user switches between them.
            viewPager.offscreenPageLimit = 2
            initTabView()

        }
}

    override fun provideVMClass(): Class<ShouYiViewModel> {
        return ShouYiViewModel::class.java
    }

}
