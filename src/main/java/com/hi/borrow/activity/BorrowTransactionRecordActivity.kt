/*
 * Shows the list of loan transactions for one order and opens the detail page for a tapped row.
 * The order code comes in as an intent extra and is sent to the shared view model. Results come
 * back through the view model's transactionListData LiveData and not through the request call, so
 * a success shows up only through the observer in startObserve. Failures go through the request's
 * error callback and switch the load service to its error state. The app bar's scroll offset
 * drives the fade of the common title, and the offset listener is registered only while the
 * activity is resumed.
 */
package com.hi.borrow.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.hi.borrow.R
import com.hi.borrow.adapter.TransactionRecordAdapter
import com.hi.borrow.databinding.BorrowActivityTransactionRecordBinding
import com.hi.borrow.model.LoanTransactionModel
import com.hi.borrow.viewmodel.BorrowViewModel
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.extension.setOnItemClickListener
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.UIUtils
import kotlin.math.abs

/**
 * 交易记录
 */
class BorrowTransactionRecordActivity : BaseActivity<BorrowViewModel>(), AppBarLayout.OnOffsetChangedListener {

    /**
     * Falls back to an empty string when the launcher passed no code or a null code.
     */
    private val orderCode: String by extraDelegate("orderCode", "")

    private val binding: BorrowActivityTransactionRecordBinding by ActivityViewBindingDelegate(BorrowActivityTransactionRecordBinding::class.java)

    private lateinit var mAdapter: TransactionRecordAdapter
    /**
     * Stays null until the first list arrives, so the adapter is built with null and a tap before
     * then passes null to the detail page.
     */
    private var mRecordData: MutableList<LoanTransactionModel>? = null

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        setTitle(UIUtils.getString(R.string.transaction_record))

        binding.apply {
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            // Tells the scrollable helper which inner view scrolls, so it can coordinate that list
            // with the outer layout.
            scrollable.helper.currentScrollableContainer = recyclerView
            recyclerView.layoutManager = LinearLayoutManager(this@BorrowTransactionRecordActivity)
            mAdapter = TransactionRecordAdapter(mRecordData)
            recyclerView.adapter = mAdapter
        }
    }

    override fun initListener() {
        binding.refreshLayout.setOnLoadMoreListener {
            getData()
        }

        binding.recyclerView.setOnItemClickListener { _, position ->
            TransactionDetailActivity.start(this, mRecordData?.get(position))
        }
    }

    override fun initData() {
        mBaseLoadService.showLoading()
        getData()
    }

    /**
     * The error lambda only handles failure; successful data arrives through transactionListData.
     */
    private fun getData() {
        val map = mapOf("orderCode" to orderCode)
        mViewModel?.getTransactionData(map) {
            mBaseLoadService.showError()
        }
    }

    override fun startObserve() {
        super.startObserve()

        mViewModel?.transactionListData?.observe(this) {
            mBaseLoadService.showSuccess()
            // Keeps a mutable copy of the emitted list so that item clicks and the adapter share
            // the same list.
            mRecordData = it.toMutableList()
            mAdapter.setData(mRecordData)
            // Refreshes every row, because the whole list is replaced.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Title alpha grows linearly with how far the app bar has scrolled, reaching 1 at 70dp.
        // For example, if dip2px(70) returns 210, an offset of -105 gives 0.5.
        val alpha = abs(verticalOffset) * 1f / UIUtils.dip2px(70)
        getCommonTitle()?.alpha = alpha
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the title fades only while the page is in the
        // foreground.
        binding.appBarLayout.addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()
        binding.appBarLayout.removeOnOffsetChangedListener(this)
    }

    override fun onNetReload(view: View) {
        super.onNetReload(view)
        // The retry from the load service's error state reissues the same request.
        getData()
    }

    override fun providerVMClass(): Class<BorrowViewModel> = BorrowViewModel::class.java

    companion object {
        fun start(
            context: Activity?,
            id: String?
        ) {
            val intent = Intent(context, BorrowTransactionRecordActivity::class.java)
            intent.putExtra("orderCode", id)
            // With a null context, nothing is started.
            context?.startActivity(intent)
        }
    }

}
