/*
 * Shows the balance history screen: a tabbed pager with two BalanceRecordFragment pages, where the
 * last tab also works as a filter menu. Tapping that tab drops down a list of record types.
 * Picking a type renames the tab and broadcasts the chosen filter over the event bus. initView
 * builds the type list and the pager before initTabView decorates the tabs. filterAnim animates
 * the list's height, and a height of zero is the shared signal for a closed list. The title fades
 * in as the app bar collapses.
 */
package com.hi.balance.activity

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.hi.balance.R
import com.hi.balance.adapter.BalanceRecordTypeAdapter
import com.hi.balance.fragment.BalanceRecordFragment
import com.hi.balance.model.BalanceFilterRecordTypeModel
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.setDrawableStartTint
import com.hi.common.base.extension.translationX
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.page.TabAdapter
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.UIUtils
import kotlinx.android.synthetic.main.balance_activity_record.*
import kotlin.math.abs

class BalanceHistoryRecordActivity : BaseActivity<BaseViewModel>(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Reassigned on every tab access, so it only ever points at the most recently touched tab
     * view.
     */
    private lateinit var holder: ViewHolder
    private var adapter: BalanceRecordTypeAdapter? = null

    /**
     * Read from the launching intent's extras, defaulting to false, and passed to both pages.
     */
    private val isMigration by extraDelegate("isMigration", false)
    private val tabs = UIUtils.getStringArray(R.array.balance_record_tab)

    class ViewHolder(tabView: View) {
        var mTabItemName: TextView = tabView.findViewById(R.id.tab_item_name)
    }

    override fun getLayoutResId(): Int {
        return R.layout.balance_activity_record
    }

    /**
     * Each filter type gets its 1-based position as its filter code, so the third entry carries
     * "3" as the event payload.
     */
    private val data: List<BalanceFilterRecordTypeModel> =
        UIUtils.getStringArray(R.array.balance_record_filter_type).toList().mapIndexed { index, s ->
            BalanceFilterRecordTypeModel(s, (index + 1).toString())
        }

    override fun initView() {
        setTitle(UIUtils.getString(R.string.history_record))
        scrollable.helper.setCurrentScrollableContainer(viewPager)
        adapter = BalanceRecordTypeAdapter(data)
        rvRecordType.layoutManager = LinearLayoutManager(this)
        rvRecordType.adapter = adapter
        // This local adapter is the page adapter; it shadows the record-type list adapter held in
        // the field.
        val adapter = TabAdapter(tabs.toMutableList(), supportFragmentManager)
        // The order of addFragment calls sets the page indices, which must line up with the order
        // of the tab titles.
        adapter.addFragment(
            BalanceRecordFragment.getInstance(isMigration)
        )
        adapter.addFragment(
            BalanceRecordFragment.getInstance(isMigration, true)
        )
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        viewPager.offscreenPageLimit = 2
        // Must run after setupWithViewPager, because getTabAt only returns tabs once the pager has
        // created them.
        initTabView()
    }

    override fun initData() {

    }

    override fun initListener() {
        // Choosing a type closes the list, shows the type's name on the filter tab and posts the
        // type's filter code.
        adapter?.setOnItemClickListener { position ->
            filterAnim(false)
            updateTabText(data[position].type)
            EventBusUtil.sendEvent(Event(EventCode.BALANCE_RECORD_FILTER, data[position].filterType))
        }
    }

    private fun initTabView() {
        tabs.forEachIndexed { index, item ->
            tabLayout.getTabAt(index)?.setCustomView(R.layout.balance_record_tab_item)
            // The !! throws if the tab or its custom view is missing.
            holder = ViewHolder(tabLayout.getTabAt(index)?.customView!!)
            holder.mTabItemName.text = item
            // Marks the first tab as selected by hand, because the selection listener is only
            // added later.
            if (index == 0) holder.mTabItemName.isSelected = true
            if (index == tabs.size - 1) {
                val mTabItemName = holder.mTabItemName
                val rect = Rect()
                val paint = mTabItemName.paint
                paint.getTextBounds(item, 0, item.length, rect)
                // Shift the filter arrow so it sits right after the last tab's text
                val offset = ((UIUtils.getScreenWidth(this) - UIUtils.dip2px(32)) / tabs.size / 2)
                    .minus(rect.width() / 2)
                    .minus(UIUtils.dip2px(17))
                cbArrow.translationX(-offset)
                (tabLayout.getTabAt(index)?.customView?.parent as View).setOnClickListener {
                    // Tapping the filter tab resets its label to the default text, opens the list
                    // only if it is closed, and moves to the last page.
                    updateTabText(tabs[index])
                    if (rvRecordType.layoutParams.height == 0) {
                        filterAnim(true)
                    }
                    viewPager.currentItem = tabs.size - 1
                }
            }
        }

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                holder = ViewHolder(tab.customView!!)
                holder.mTabItemName.isSelected = true
                viewPager.setCurrentItem(tab.position)
                // Going back to the first page resets the filter label, closes the list and greys
                // the arrow.
                if (tab.position == 0) {
                    updateTabText(tabs.last())
                    filterAnim(false)
                    cbArrow.setDrawableStartTint(R.color.colorFontGray)
                } else cbArrow.setDrawableStartTint(R.color.colorYellowLight)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                holder = ViewHolder(tab.customView!!)
                holder.mTabItemName.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
    }

    private fun filterAnim(isShow: Boolean) {
        // Hiding the list when its height is already zero does nothing.
        if (!isShow) if (rvRecordType.layoutParams.height == 0) return
        // The list is 48dp per row minus 1dp; four types at density 3 give 144*4-3 = 573px.
        val height = UIUtils.dip2px(48) * data.size - UIUtils.dip2px(1)

        val start: Int
        val end: Int
        val alpha: Float

        if (isShow) {
            start = 0
            end = height
            alpha = 0.5f
            cbArrow.isChecked = true
        } else {
            start = height
            end = 0
            alpha = 1f
            cbArrow.isChecked = false
        }

        ValueAnimator.ofInt(start, end)
            .apply {
                addUpdateListener { animation ->
                    rvRecordType.layoutParams.height = animation.animatedValue as Int
                    rvRecordType.requestLayout()
                }
            }.run {
                duration = 200
                this.start()
            }
        // Dims the pager to half opacity while the list is open; this is applied at once, not
        // animated.
        viewPager.alpha = alpha
    }

    private fun updateTabText(text: String) {
        // The filter tab is taken as index 1 here, whereas initTabView uses the last index.
        val tab = tabLayout.getTabAt(1) ?: return
        holder = ViewHolder(tab.customView!!)
        holder.mTabItemName.text = text
        val mTabItemName = holder.mTabItemName
        val rect = Rect()
        val paint = mTabItemName.paint
        paint.getTextBounds(text, 0, text.length, rect)
        // On a 1080px screen at density 3 with two tabs, (1080-96)/2/2 = 246; a 120px label gives
        // 246-60-51 = 135, so the arrow moves 135px left.
        val offset = ((UIUtils.getScreenWidth(this) - UIUtils.dip2px(32)) / tabs.size / 2)
            .minus(rect.width() / 2)
            .minus(UIUtils.dip2px(17))
        cbArrow.translationX(-offset)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Opacity grows linearly from 0 with the app bar expanded; an offset of -186px at density
        // 3 gives 186/372 = 0.5.
        val alpha = abs(verticalOffset) * 1f / UIUtils.dip2px(124)
        getCommonTitle()?.apply { this.alpha = alpha }
    }

    override fun onResume() {
        super.onResume()
        // Added on each resume and removed on pause, so only one registration is ever active.
        appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        appBarLayout.removeOnOffsetChangedListener(this)
    }

    companion object {
        /**
         * A null context starts nothing; no isMigration extra is put on the intent, so the flag
         * stays false.
         */
        fun start(context: Activity?) {
            val intent = Intent(context, BalanceHistoryRecordActivity::class.java)
            context?.startActivity(intent)
        }
    }

}
