/*
 * Fills the detail layout for a pledge-in transaction record and returns its root view. It follows
 * the borrow rendering, but the amount uses the pledge precision and pledge currency label and
 * there is no fee or received amount. The capital type is shown as a payment type, and type 4 also
 * reveals a source row that links to the order.
 */
package com.hi.borrow.fragment

import android.app.Activity
import android.text.Html
import android.view.View

import com.hi.borrow.R
import com.hi.borrow.activity.BorrowDetailActivity
import com.hi.borrow.activity.BorrowHistoryOrderDetailActivity
import com.hi.borrow.databinding.BorrowLayoutTransactionRecordPledgeInBinding
import com.hi.borrow.model.LoanTransactionModel
import com.hi.common.base.extension.visible
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils

class TransactionRecordPledgeInRendering(private val activity: Activity, private val binding: BorrowLayoutTransactionRecordPledgeInBinding, private val data: LoanTransactionModel?) : RecordDetailRending {

    override fun renderView(): View {
        binding.apply {
            data?.apply {
                itemOrderNumber.setValue(data.loanOrderCode)
                itemTime.setValue(DateUtil.formatTime(data.operationAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS))
                // Uses pledgePrecision and the pledge label, while the borrow record formats its
                // amounts with borrowPrecision.
                itemAmount.setValue(NumberUtils.formatNum(data.amount, true, data.pledgePrecision) + " " + data.pledgeCurrencyLabel)
                // Type 4 reveals rlSource with the linked order text and labels the payment as an
                // order. Type 5 reveals itemTxid with capitalNote and labels the payment offline.
                // Any other type falls back to the type 1 label.
                itemPayType.setValue(
                    when (data.capitalType) {
                        1 -> UIUtils.getString(R.string.borrow_private_balance)
                        2 -> UIUtils.getString(R.string.almighty)
                        3 -> UIUtils.getString(R.string.borrow_babel_balance)
                        4 -> {
                            rlSource.visible()
                            tvSource.text = Html.fromHtml(String.format(UIUtils.getString(R.string.borrow_order_of_number), data.capitalNote))
                            UIUtils.getString(R.string.borrow_order)
                        }
                        5 -> {
                            itemTxid.visible()
                            itemTxid.setValue(data.capitalNote)
                            UIUtils.getString(R.string.borrow_offline)
                        }
                        else -> UIUtils.getString(R.string.borrow_private_balance)
                    }
                )
                itemTradePair.setValue("${data.pledgeCurrencyLabel}/${data.borrowCurrencyLabel}")
                // Status 5 opens the history order detail, others the current borrow detail
                tvSource.setOnClickListener {
                    if (data.capitalNoteOrderStatus != 5) {
                        BorrowDetailActivity.start(activity, data.capitalNote)
                    } else {
                        BorrowHistoryOrderDetailActivity.start(activity, data.capitalNote)
                    }
                }
                // Copies the transaction id that type 5 shows in itemTxid.
                itemTxid.setOnValueCallback {
                    SystemUtil.copyText(data.capitalNote)
                    ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success), true)
                }
            }
        }
        return binding.root
    }
}
