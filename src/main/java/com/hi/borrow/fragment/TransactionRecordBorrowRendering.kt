/*
 * Fills the detail layout for a borrow transaction record from a LoanTransactionModel and returns
 * the layout's root view. The amount, fee and received value use the borrow precision and are
 * followed by the borrow currency label. The capital type decides where the funds went: a balance
 * label, a linked order text that opens a detail screen, or an offline entry with a copyable
 * transaction id.
 */
package com.hi.borrow.fragment

import android.app.Activity
import android.text.Html
import android.view.View

import com.hi.borrow.R
import com.hi.borrow.activity.BorrowDetailActivity
import com.hi.borrow.activity.BorrowHistoryOrderDetailActivity
import com.hi.borrow.databinding.BorrowLayoutTransactionRecordBorrowBinding
import com.hi.borrow.model.LoanTransactionModel
import com.hi.common.base.extension.visible
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils

/**
 * The activity is kept only to start the linked order screens. If data is null, the layout is left
 * unfilled but its root is still returned.
 */
class TransactionRecordBorrowRendering(private val activity: Activity, private val binding: BorrowLayoutTransactionRecordBorrowBinding, private val data: LoanTransactionModel?) : RecordDetailRending {

    override fun renderView(): View {
        binding.apply {
            data?.apply {
                itemOrderNumber.setValue(data.loanOrderCode)
                itemTime.setValue(DateUtil.formatTime(data.operationAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS))
                itemAmount.setValue(NumberUtils.formatNum(data.amount, true, data.borrowPrecision) + " " + data.borrowCurrencyLabel)
                itemFee.setValue(NumberUtils.formatNum(data.fees, true, data.borrowPrecision) + " " + data.borrowCurrencyLabel)
                itemReceive.setValue(NumberUtils.formatNum(data.realDealAmount, true, data.borrowPrecision) + " " + data.borrowCurrencyLabel)
                // Type 4 writes the linked order text into tvSendTo and gives the item an empty
                // value. Type 5 shows itemTxid holding capitalNote. Any other type falls back to
                // the same label as type 1.
                itemSendTo.setValue(
                    when (data.capitalType) {
                        1 -> UIUtils.getString(R.string.borrow_private_balance)
                        2 -> UIUtils.getString(R.string.almighty)
                        3 -> UIUtils.getString(R.string.borrow_babel_balance)
                        4 -> {
                            tvSendTo.text = Html.fromHtml(String.format(UIUtils.getString(R.string.borrow_order_of_number), data.capitalNote))
                            ""
                        }
                        5 -> {
                            itemTxid.visible()
                            itemTxid.setValue(data.capitalNote)
                            UIUtils.getString(R.string.borrow_offline)
                        }
                        else -> UIUtils.getString(R.string.borrow_private_balance)
                    }
                )
                // The pair reads pledge label, then borrow label; for example, pledge A and borrow
                // B give "A/B".
                itemTradePair.setValue("${data.pledgeCurrencyLabel}/${data.borrowCurrencyLabel}")
                // Status 5 opens the history order detail, others the current borrow detail
                tvSendTo.setOnClickListener {
                    if (data.capitalNoteOrderStatus != 5) {
                        BorrowDetailActivity.start(activity, data.capitalNote)
                    } else {
                        BorrowHistoryOrderDetailActivity.start(activity, data.capitalNote)
                    }
                }
                // Copies capitalNote, the same value shown in itemTxid, although this method makes
                // that row visible only for type 5.
                itemTxid.setOnValueCallback {
                    SystemUtil.copyText(data.capitalNote)
                    ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success), true)
                }
            }
        }
        return binding.root
    }
}
