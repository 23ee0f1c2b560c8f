/*
 * Shows a tab strip over a view pager with one tab and one page per video type. initView sizes the
 * tab strip, and initData asks the view model for the type list. When videoTypeList emits,
 * startObserve adds each type's name to labelList and a MovieTypesShowFragment page to a
 * TabAdapter, then attaches the adapter and links the tabs to the pager. A network reload also
 * posts a refresh event on the event bus.
 */
package com.hi.finance.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.android.material.tabs.TabLayout
import com.hi.adapter.MovieTypeAdapter
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.model.BalanceAssetModel
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.finance.R
import com.hi.finance.databinding.MovieTypeHomeBinding
import com.hi.finance.viewmodel.UgcDetailViewModel

class MovieTypeFragment : BaseFragment<UgcDetailViewModel>() {
    private val binding by FragmentViewBindingDelegate(MovieTypeHomeBinding::class.java, this)
    private var data: MutableList<BalanceAssetModel.Account>? = null
    private val tabs = UIUtils.getStringArray(R.array.income_tab)
    private var holder: ViewHolder? = null
    private var adapter: MovieTypeAdapter? = null
    /**
     * These are the tab titles handed to TabAdapter. They are added in the same order as the
     * pages, so title i belongs to page i.
     */
    private val labelList = mutableListOf<String>()
    override fun provideVMClass(): Class<UgcDetailViewModel> {
        return UgcDetailViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding = binding
    override fun getLayoutResId(): Int {
        return R.layout.movie_type_home
    }

    private fun initTabView() {
        binding?.run {
        }
    }

    private fun initTab() {
        binding?.run {
            // Full width and 40 dp, converted to pixels. These are LinearLayout params, so they
            // take effect inside a LinearLayout parent.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(40))
            tabLayout.layoutParams = params
            // Fixed mode spreads the tabs across the width instead of scrolling them.
            tabLayout.tabMode = TabLayout.MODE_FIXED
        }
    }

    override fun initData() {
        // The callback is empty because the result arrives through videoTypeList, which
        // startObserve observes.
        mViewModel?.getVideoType {}
    }

    override fun onResume() {

        super.onResume()
    }

    override fun startObserve() {
        super.startObserve()
        with(binding) {
            // The observer is tied to this fragment's lifecycle, and its body runs on every
            // emission of the list.
            mViewModel?.videoTypeList?.observe(this@MovieTypeFragment, Observer {
                var frgAdapter = TabAdapter(labelList,getChildFragmentManager())
                // One tab and one page per video type
                for (type in it)
                {
                    // The !! throws if a type has a null video_type or id.
                    labelList.add(type.video_type!!)
                    var frg = MovieTypesShowFragment.getInstance(type.id!!)
                    frgAdapter.addFragment(frg)
                }
                // The adapter is attached only after the loop, so the pager starts with every page
                // in place.
                viewPager.adapter = frgAdapter
                // Builds one tab per pager page, using the titles the adapter supplies.
                tabLayout.setupWithViewPager(viewPager)
                // Keeps up to three pages on each side of the current one alive, so nearby tabs
                // are not rebuilt when switching.
                viewPager.offscreenPageLimit=3
                initTabView()
            })
        }
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        getData()
        // Posts ASSET_CARD_REFRESH with the value true.
        EventBusUtil.sendEvent(Event(EventCode.ASSET_CARD_REFRESH, true))
    }

    override fun initView() {
        initTab()
    }

    private fun getData() {
    }

    /**
     * Holds the name text and underline views looked up from a tab item view.
     */
    class ViewHolder(tabView: View) {
        var mTabItemName: TextView = tabView.findViewById<View>(R.id.tab_item_name) as TextView
        var mTabLine: View = tabView.findViewById<View>(R.id.tab_item_line)
    }

    override fun initListener() {
    }

    override fun isRegisterEventBus(): Boolean = true
}
