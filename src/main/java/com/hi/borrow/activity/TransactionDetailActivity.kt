/*
 * Shows the detail of one loan transaction, using a layout chosen by its operationType: 1 pledge
 * in, 2 pledge out, 3 borrow, 4 repay. Any other value, or a missing model, falls back to the
 * borrow layout. The model arrives as the "data" intent extra. initView inflates the chosen layout
 * from a ViewStub into mView, and initData then binds that view with the matching binding class
 * and hands it to a renderer, which fills in the fields. The two when blocks must map each type
 * the same way, because each binding class's bind call expects the views of its own layout.
 */
package com.hi.borrow.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.hi.borrow.R
import com.hi.borrow.databinding.BorrowActivityTransactionDetailBinding
import com.hi.borrow.databinding.BorrowLayoutTransactionRecordBorrowBinding
import com.hi.borrow.databinding.BorrowLayoutTransactionRecordPledgeInBinding
import com.hi.borrow.databinding.BorrowLayoutTransactionRecordPledgeOutBinding
import com.hi.borrow.databinding.BorrowLayoutTransactionRecordRepayBinding
import com.hi.borrow.fragment.RecordDetailRending
import com.hi.borrow.fragment.TransactionRecordBorrowRendering
import com.hi.borrow.fragment.TransactionRecordPledgeInRendering
import com.hi.borrow.fragment.TransactionRecordPledgeOutRendering
import com.hi.borrow.fragment.TransactionRecordRepayRendering
import com.hi.borrow.model.LoanTransactionModel
import com.hi.borrow.viewmodel.BorrowViewModel
import com.hi.common.base.delegate.ActivityViewBindingDelegate
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.extraDelegate

/**
 * 借币，还款，抵押，解押具体的数据展示页
 */
class TransactionDetailActivity : BaseActivity<BorrowViewModel>() {

    /**
     * Null if the launcher passed no model or a null one, which leads to the borrow layout.
     */
    private val mDetailModel: LoanTransactionModel? by extraDelegate("data")

    private val binding: BorrowActivityTransactionDetailBinding by ActivityViewBindingDelegate(
        BorrowActivityTransactionDetailBinding::class.java
    )

    /**
     * Set only in initView, so reading it in initData before the stub is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mView: View

    override fun provideViewBinding(): ViewBinding = binding

    override fun getLayoutResId(): Int = R.layout.borrow_activity_transaction_detail

    override fun initView() {
        binding.apply {
            // The layout resource must be set before inflate(), because a ViewStub can be inflated
            // only once.
            recordStub.setLayoutResource(
                when (mDetailModel?.operationType) {
                    1 -> R.layout.borrow_layout_transaction_record_pledge_in
                    2 -> R.layout.borrow_layout_transaction_record_pledge_out
                    3 -> R.layout.borrow_layout_transaction_record_borrow
                    4 -> R.layout.borrow_layout_transaction_record_repay
                    else -> R.layout.borrow_layout_transaction_record_borrow
                }
            )
            // Keeps the inflated root for binding in initData.
            mView = recordStub.inflate()
        }


    }

    override fun initData() {
        // Mirrors the layout choice in initView; a type mapped to a different layout here would
        // make bind() fail to find its views.
        val rending: RecordDetailRending = when (mDetailModel?.operationType) {
            1 -> TransactionRecordPledgeInRendering(
                this@TransactionDetailActivity,
                BorrowLayoutTransactionRecordPledgeInBinding.bind(mView),
                mDetailModel
            )

            2 -> TransactionRecordPledgeOutRendering(
                this@TransactionDetailActivity,
                BorrowLayoutTransactionRecordPledgeOutBinding.bind(mView),
                mDetailModel
            )

            3 -> TransactionRecordBorrowRendering(
                this@TransactionDetailActivity,
                BorrowLayoutTransactionRecordBorrowBinding.bind(mView),
                mDetailModel
            )

            4 -> TransactionRecordRepayRendering(
                this@TransactionDetailActivity,
                BorrowLayoutTransactionRecordRepayBinding.bind(mView),
                mDetailModel
            )

            else -> TransactionRecordBorrowRendering(
                this@TransactionDetailActivity,
                BorrowLayoutTransactionRecordBorrowBinding.bind(mView),
                mDetailModel
            )
        }
        // All field filling is left to the renderer; this activity only picks which one to use.
        rending.renderView()

    }

    override fun initListener() {

    }

    override fun providerVMClass(): Class<BorrowViewModel> = BorrowViewModel::class.java

    companion object {
        fun start(
            context: Activity,
            model: LoanTransactionModel?
        ) {
            val intent = Intent(context, TransactionDetailActivity::class.java)
            // The model, which may be null, is read back through extraDelegate under the same
            // "data" key.
            intent.putExtra("data", model)
            context.startActivity(intent)

        }
    }

}
