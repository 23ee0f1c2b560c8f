/*
 * Lists one currency's fixed orders, requested with expired set to 1, for the currency code passed
 * in by start. initView builds the adapter with no rows, initData shows the loading state and asks
 * DepositViewModel for the orders, and the fixedOrders observer switches to success and hands the
 * results to the adapter. That same results list backs item clicks, which open a record detail
 * screen. While the screen is resumed, collapsing the app bar fades the common title in.
 */
package com.hi.deposit.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.UIUtils
import com.hi.component.RecordType
import com.hi.component.router.RouterActivityPath
import com.hi.deposit.R
import com.hi.deposit.adapter.FixedHistoryAdapter
import com.hi.deposit.viewmodel.DepositViewModel
import com.hi.template.FixedOrderListModel
import com.hi.ui.scrollable.ScrollableLayout

class FixedHistoryAssetActivity : BaseActivity<DepositViewModel>(),
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        /**
         * With a null context the intent is still built but never started, so the call does
         * nothing.
         */
        fun start(context: Activity?, code: String?) {
            Intent(context, FixedHistoryAssetActivity::class.java).apply {
                putExtra("code", code)
                context?.startActivity(this)
            }
        }
    }

    /**
     * Filled from the "code" extra that start writes; it picks the currency label for both titles
     * and the currencyCode of the request.
     */
    private val code: String? by extraDelegate("code", "")
    private lateinit var adapter: FixedHistoryAdapter
    /**
     * Null until the first fixedOrders result; the observer writes it and the item click handler
     * reads it.
     */
    private var data: List<FixedOrderListModel.Result>? = null

    override fun getLayoutResId(): Int = R.layout.deposit_activity_asset_fixed_history

    override fun initView() {
        setTitle(String.format(UIUtils.getString(R.string.deposit_fixed_of_currency),
            GlobalInstance.instance.getCurrencyLabel(code)))

        findViewById<TextView>(R.id.tvRecordTitle).text =
            String.format(UIUtils.getString(R.string.deposit_fixed_of_currency),
                GlobalInstance.instance.getCurrencyLabel(code))

        findViewById<ScrollableLayout>(R.id.scrollable).helper.setCurrentScrollableContainer(
            this.findViewById<RecyclerView>(R.id.recyclerView))

        adapter = FixedHistoryAdapter(data)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun initListener() {
        // position indexes into data, the same list the observer last gave the adapter.
        adapter.setOnItemClickListener { position ->
            RouterActivityPath.Asset.navigationRecordDetail(UIUtils.getString(R.string.fixed_detail),
                data!!.get(position),
                RecordType.FIXED_DETAIL,
                R.color.colorPrimary,
                R.color.colorYellow)
        }

    }

    override fun initData() {
        mBaseLoadService.showLoading()
        getData()
    }

    private fun getData() {
        // A single request for page 1 with a page size of 999; the trailing lambda switches the
        // page to the error state.
        mViewModel?.getFixedOrderList(mapOf(
            "expired" to 1,
            "currencyCode" to code!!,
            "page" to 1,
            "pageSize" to 999
        )) {
            mBaseLoadService.showError()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Each result replaces the whole list and redraws every row.
        mViewModel?.fixedOrders?.observe(this, Observer {
            mBaseLoadService.showSuccess()
            data = it.results
            adapter.setData(data)
            adapter.notifyDataSetChanged()
        })
    }


    override fun providerVMClass(): Class<DepositViewModel>? {
        return DepositViewModel::class.java
    }


    // Fade the title in as the app bar collapses
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Alpha grows with how far the bar has collapsed, e.g. if dip2px(124) gives 372, an offset
        // of -186 yields 0.5.
        getCommonTitle()?.alpha = Math.abs(verticalOffset) * 1f / UIUtils.dip2px(124)
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so the listener is registered once at a time and only
        // while visible.
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(this)
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        // Retrying re-sends the same request as initData.
        getData()
    }
}
