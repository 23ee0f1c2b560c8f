/*
 * Shows a paged list of past loan orders, fetched twenty at a time through BorrowViewModel and
 * appended as the user loads more. initData shows a loading state and requests page 1. The
 * loanHistoryOrder observer then merges each result into loanHistoryOrders, toggles the empty view
 * and turns off load-more once the list reaches the server's count. The app bar offset fades the
 * title in, and a network reload starts again from page 1.
 */
package com.hi.borrow.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.hi.borrow.R
import com.hi.borrow.adapter.BorrowHistoryOrderAdapter
import com.hi.borrow.model.LoanHistoryOrderModel
import com.hi.borrow.viewmodel.BorrowViewModel
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.setOnItemClickListener
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.extension.visible
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.UIUtils
import com.hi.ui.EmptyDataLayout
import com.hi.ui.scrollable.ScrollableLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlin.math.abs

class BorrowHistoryOrderActivity: BaseActivity<BorrowViewModel>(), AppBarLayout.OnOffsetChangedListener {

    private lateinit var adapter: BorrowHistoryOrderAdapter

    /**
     * Page number sent to the server, starting at 1; raised before each load-more request and
     * reset to 1 on reload.
     */
    private var page = 1

    /**
     * Rows from every loaded page; item clicks index into this list, so it must match what the
     * adapter shows.
     */
    private val loanHistoryOrders = ArrayList<LoanHistoryOrderModel.Results>()

    companion object {
        fun start(context: Activity?) {
            context?.startActivity(Intent(context, BorrowHistoryOrderActivity::class.java))
        }
    }

    override fun getLayoutResId() = R.layout.borrow_activity_history_order

    override fun providerVMClass(): Class<BorrowViewModel> = BorrowViewModel::class.java

    override fun initView() {
        setTitle(UIUtils.getString(R.string.history_order))
        findViewById<ScrollableLayout>(R.id.scrollable).helper.setCurrentScrollableContainer(findViewById(R.id.recyclerView))
        // Only load-more paging is used; pull-to-refresh stays off.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        adapter = BorrowHistoryOrderAdapter(null)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    override fun initListener() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnLoadMoreListener{
            // The page is raised before the request, so the observer treats the result as rows to
            // append.
            page++
            getData()
        }
        findViewById<RecyclerView>(R.id.recyclerView).setOnItemClickListener { _, position ->
            BorrowHistoryOrderDetailActivity.start(this, loanHistoryOrders[position].code)
        }
    }

    override fun initData() {
        mBaseLoadService.showLoading()
        getData()
    }

    private fun getData(){
        mViewModel?.getLoanHistoryOrder(mapOf("page" to page, "pageSize" to 20)){
            mBaseLoadService.showError()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.loanHistoryOrder?.observe(this) {
            mBaseLoadService.showSuccess()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            adapter.setTotalCount(it.count)
            // Only page 1 replaces the existing rows; later pages append, e.g. page 2 adds rows 21
            // to 40.
            if (page == 1){
                loanHistoryOrders.clear()
            }
            loanHistoryOrders.addAll(it.results)
            if (loanHistoryOrders.isEmpty()) {
                findViewById<EmptyDataLayout>(R.id.llNoData).visible()
            } else {
                findViewById<EmptyDataLayout>(R.id.llNoData).gone()
                adapter.setData(loanHistoryOrders)
                adapter.notifyDataSetChanged()
            }
            // Stops further paging once every server row is held, e.g. count 45 after pages of 20,
            // 20 and 5.
            if(loanHistoryOrders.size == it.count)findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Title opacity grows with the collapse distance, e.g. 35dp scrolled over the 70dp span
        // gives 0.5.
        val alpha = abs(verticalOffset) * 1.0f / UIUtils.dip2px(70)
        getCommonTitle()?.alpha = alpha
    }

    override fun onResume() {
        super.onResume()
        // Registered while resumed and removed in onPause, so offset callbacks only reach a
        // visible screen.
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(this)
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        // Back to page 1 so the observer clears the old rows, and load-more is turned back on in
        // case it was switched off.
        page = 1
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)
        getData()
    }
}
