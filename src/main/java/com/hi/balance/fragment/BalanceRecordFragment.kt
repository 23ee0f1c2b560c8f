/*
 * Shows a paged list of balance records in a RecyclerView and opens a record detail screen when a
 * row is tapped. getData sends the current page and filter to the view model, and the
 * balanceRecord observer either replaces or extends recordList, which the adapter holds. Pages
 * come from the load-more gesture, a filter event, or a network reload. The two arguments decide
 * whether loading starts at once or waits for a filter event, and whether the list is hidden
 * behind a notice.
 */
package com.hi.balance.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.balance.R
import com.hi.balance.adapter.BalanceRecordAdapter
import com.hi.balance.viewmodel.ShouYiViewModel
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.extension.visible
import com.hi.common.base.page.BaseFragment
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.UIUtils
import com.hi.component.RecordType
import com.hi.component.router.RouterActivityPath
import com.hi.template.BalanceRecordModel
import com.hi.ui.EmptyDataLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class BalanceRecordFragment:BaseFragment<ShouYiViewModel>(){

    /**
     * One-based page sent with each request. Load-more increments it, while a filter change or
     * reload resets it to 1. The observer reads it to decide whether to clear the list first.
     */
    private var page = 1
    /**
     * Filter value most recently applied from an event. It is compared with each new event so that
     * a repeated value does not trigger another fetch.
     */
    private var lastFilterType = ""
    private var filterType = "0"// 筛选类型
    private val isMigration by extraDelegate(
        "isMigration",
        false
    )
    /**
     * When true, initData skips the first load and data arrives only after a BALANCE_RECORD_FILTER
     * event. When false, those events are ignored.
     */
    private val isReceiveFilter by extraDelegate(
        "isReceiveFilter",
        false
    )

    private lateinit var balanceAdapter: BalanceRecordAdapter
    /**
     * The adapter holds this same list, so the observer changes it in place and then calls
     * notifyDataSetChanged.
     */
    private val recordList = arrayListOf<BalanceRecordModel>()
    override fun provideVMClass(): Class<ShouYiViewModel> {
        return ShouYiViewModel::class.java
    }
    override fun isRegisterEventBus(): Boolean {
        return true//是否注册eventbus
    }

    companion object {
        /**
         * Both flags go into the arguments under the keys read by extraDelegate. A fragment built
         * directly with its constructor gets false for both.
         */
        fun getInstance(isMigration: Boolean, isReceiveFilter: Boolean = false): Fragment {
            val args = Bundle()
            args.putBoolean("isMigration", isMigration)
            args.putBoolean("isReceiveFilter", isReceiveFilter)
            val fragment = BalanceRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getLayoutResId() = R.layout.balance_record_view


    /**
     * balanceAdapter is lateinit and is first assigned here, so the click listener and observer
     * need this to have run. Pull-to-refresh is turned off, leaving load-more as the only gesture.
     */
    override fun initView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity)
        balanceAdapter = BalanceRecordAdapter(recordList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = balanceAdapter

        (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)).setEnableRefresh(false)

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener {
                // The page is bumped before the request, so getData asks for the next page.
                page++
                getData()
            }
        // The record's transferType picks the RecordType for the detail screen. 1000 or 1001 gives
        // TRANSFER_IN, 2000 or 2001 gives TRANSFER_OUT, 3500 gives ALMIGHTY_SELL_COIN, and any
        // other value gives BALANCE_OTHER. Title and colours are the same in every branch.
        balanceAdapter.setOnItemClickListener { position ->
            when (recordList[position].transferType) {
                1000, 1001 -> {
                    RouterActivityPath.Asset.navigationRecordDetail(
                        UIUtils.getString(R.string.record_detail),
                        recordList[position],
                        RecordType.TRANSFER_IN,
                        R.color.colorPrimary,
                        R.color.colorWhite
                    )
                }
                2000, 2001 -> {
                    RouterActivityPath.Asset.navigationRecordDetail(
                        UIUtils.getString(R.string.record_detail),
                        recordList[position],
                        RecordType.TRANSFER_OUT,
                        R.color.colorPrimary,
                        R.color.colorWhite
                    )
                }
                3500 -> {
                    RouterActivityPath.Asset.navigationRecordDetail(
                        UIUtils.getString(R.string.record_detail),
                        recordList[position],
                        RecordType.ALMIGHTY_SELL_COIN,
                        R.color.colorPrimary,
                        R.color.colorWhite
                    )

                }
                else -> {
                    RouterActivityPath.Asset.navigationRecordDetail(
                        UIUtils.getString(R.string.record_detail),
                        recordList[position],
                        RecordType.BALANCE_OTHER,
                        R.color.colorPrimary,
                        R.color.colorWhite
                    )
                }
            }

        }
    }

    override fun initData() {
        if (!isReceiveFilter) {
            mBaseLoadService.showLoading()
            getData()
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun startObserve() {
        super.startObserve()
        mViewModel?.balanceRecord?.observe(this) { results ->
            mBaseLoadService.showSuccess()

            // The load-more spinner is stopped on every result, including the first page where it
            // was never started.
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            if (page == 1) {
                recordList.clear()
            }
            recordList.addAll(results.results)

            if (recordList.isEmpty()) {
                requireView().findViewById<EmptyDataLayout>(R.id.llNoData).visible()
            } else {
                requireView().findViewById<EmptyDataLayout>(R.id.llNoData).gone()
            }
            balanceAdapter.notifyDataSetChanged()

            // Paging stops once the local list holds the server's total count. With a total of 45
            // and 20 per page, the list grows 20, 40, 45, and the third response turns load-more
            // off.
            if (recordList.size == results.count) {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .setEnableLoadMore(false)
            }

            // In migration mode, each result is replaced by the empty layout showing the
            // asset_transfer text, and the adapter's data is cleared.
            if (isMigration) {
                requireView().findViewById<EmptyDataLayout>(R.id.llNoData).visible()
                requireView().findViewById<EmptyDataLayout>(R.id.llNoData)
                    .setDes(UIUtils.getString(R.string.asset_transfer))
                balanceAdapter.setData(null)
                balanceAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds the request from the current filterType and page with a fixed size of 20. The error
     * callback swaps in the error page, from which onNetReload can retry.
     */
    private fun getData() {
        val map = mapOf(
            "bigTypeStr" to filterType,
            "page" to page,
            "pageSize" to 20
        )

        mViewModel?.getBalanceRecord(map) {
            mBaseLoadService.showError()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        when (event.code) {
            EventCode.BALANCE_RECORD_FILTER -> {
                if (!isReceiveFilter) {
                    return
                }
                filterType = event.data as String
                // Repeated selection of the same filter returns here without refetching.
                if (lastFilterType == filterType) {
                    return
                }
                lastFilterType = filterType
                mBaseLoadService.showLoading()
                // The page is reset before getData so the observer clears the old filter's rows.
                // Load-more is re-enabled because an earlier filter may have reached its end.
                page = 1
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
                getData()
            }
        }
    }

    /**
     * Retries from page 1 with load-more enabled again, keeping the current filterType.
     */
    override fun onNetReload(v: View) {
        super.onNetReload(v)
        page = 1
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        getData()
    }
}
