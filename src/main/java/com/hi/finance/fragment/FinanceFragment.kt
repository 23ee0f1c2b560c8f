/*
 * Builds a two-tab finance screen. Tab titles come from a string array, each tab's fragment is
 * created through ARouter by route path, and a ViewPager linked to the TabLayout shows them. The
 * first tab's text is enlarged once the tabs exist, and an event bus message with code
 * FINANCE_SWITCH moves the pager to the page index it carries.
 */
package com.hi.finance.fragment

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.finance.R
import com.hi.ui.tablayout.MyPageTransformer
import com.hi.ui.tablayout.TabLayout
import kotlinx.android.synthetic.main.finance_fragment.*

class FinanceFragment : BaseFragment<BaseViewModel>() {

    // Titles are matched to pages by position, so the array order must follow the order of the
    // addFragment calls.
    private val tabs = UIUtils.getStringArray(R.array.finance_tab)

    override fun getLayoutResId(): Int {
        return R.layout.finance_fragment
    }

    override fun initView() {
        financeStatusBar.layoutParams.height = UIUtils.getStatusBarHeight()

        val title = tabs.toMutableList()
        val tabAdapter = TabAdapter(title, childFragmentManager)

        //理财
        val depositProduct = ARouter.getInstance().build("/deposit_fragment/DepositProduct").navigation() as Fragment
        tabAdapter.addFragment(depositProduct)

        val mallGoods = ARouter.getInstance().build("/borrow_fragment/BorrowProduct").navigation() as Fragment
        tabAdapter.addFragment(mallGoods)


        // Posted so the scaling runs after setupWithViewPager below has created the tab views.
        tabLayout.post {
            //tab字体大小设置
            setScale(0, 1.3f)
        }

        viewPager.adapter = tabAdapter
        viewPager.setPageTransformer(false, MyPageTransformer(tabLayout))
        tabLayout.setupWithViewPager(viewPager)
        viewPager.setOffscreenPageLimit(2)

    }

    // With position 0 it reads child 0 of tabLayout and then child 0 of that strip, which is the
    // first tab.
    private fun setScale(position: Int, scale: Float) {
        //拿到ViewGroup
        val tabs = tabLayout.getChildAt(position) as LinearLayout
        //拿到ViewGroup里面的子Item
        val tabView = tabs.getChildAt(position) as TabLayout.TabView
        //拿到子Item对应的纯TextView
        val textView: TextView = tabView.textView
        textView.scaleX = scale
        textView.scaleY = scale
    }

    override fun initData() {}

    override fun initListener() {}

    override fun isRegisterEventBus(): Boolean {
        return true
    }


    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        if (event.code == EventCode.FINANCE_SWITCH) {
            // The event data must be an Int page index, such as 1 for the second tab; any other
            // type throws on the cast.
            viewPager.currentItem = event.data as Int
        }
    }


}
