/*
 * Binds one pledge-out transaction record to its layout and returns the layout's root view.
 * renderView fills the fixed rows first, then chooses the source label from capitalType. Types 4,
 * 5 and 6 also reveal or relabel other rows. The click handlers read capitalNote only when tapped.
 * If data is null, nothing is bound and the layout comes back as inflated.
 */
package com.hi.borrow.fragment

import android.app.Activity
import android.text.Html
import android.view.View
import com.hi.borrow.R
import com.hi.borrow.activity.BorrowDetailActivity
import com.hi.borrow.activity.BorrowHistoryOrderDetailActivity
import com.hi.borrow.databinding.BorrowLayoutTransactionRecordPledgeOutBinding
import com.hi.borrow.model.LoanTransactionModel
import com.hi.common.base.extension.visible
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils

class TransactionRecordPledgeOutRendering(
    private val activity: Activity,
    private val binding: BorrowLayoutTransactionRecordPledgeOutBinding,
    private val data: LoanTransactionModel?
) : RecordDetailRending {

    override fun renderView(): View {
        with(binding) {
            data?.apply {
                itemOrderNumber.setValue(loanOrderCode)
                itemTime.setValue(DateUtil.formatTime(operationAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS))
                // The amount uses the pledge currency's precision and label, since collateral is
                // what moves out.
                itemAmount.setValue("${NumberUtils.formatNum(amount, true,pledgePrecision)} $pledgeCurrencyLabel")
                itemTradePair.setValue("${pledgeCurrencyLabel}/${borrowCurrencyLabel}")

                // Each branch yields the text for itemSource. Branches 4 to 6 also change other
                // rows, so the layout differs by type.
                val source = when (capitalType) {
                    1 -> UIUtils.getString(R.string.borrow_private_balance)
                    2 -> UIUtils.getString(R.string.almighty)
                    3 -> UIUtils.getString(R.string.borrow_babel_balance)
                    //订单转出最近订单
                    4 -> {
                        tvOutTo.visible()
                        // capitalNote is the order number passed to the format string. The source
                        // value stays empty because the link row carries the destination.
                        tvOutTo.text = Html.fromHtml(String.format(UIUtils.getString(R.string.borrow_order_of_number), capitalNote))
                        ""
                    }
                    //线下转出，显示转出txid
                    5 -> {
                        itemTxid.visible()
                        itemTxid.setValue(capitalNote)
                        UIUtils.getString(R.string.borrow_offline)
                    }
                    // Type 6 reuses itemType and itemTradePair as sell price and buy amount rows.
                    // It overwrites the pair text set above, which is kept for every other type.
                    6 -> {
                        itemSource.setDes(UIUtils.getString(R.string.borrow_transfer_out_type))
                        itemType.setDes(UIUtils.getString(R.string.borrow_sell_coin_price))
                        itemTradePair.setDes(UIUtils.getString(R.string.borrow_buy_price))
                        itemType.setValue("${NumberUtils.formatNum(sellPrice, true)} $pledgeCurrencyLabel/$borrowCurrencyLabel")
                        itemTradePair.setValue("${NumberUtils.formatNum(sellSize, true)} $borrowCurrencyLabel")
                        UIUtils.getString(R.string.borrow_sell_coin)
                    }
                    else -> UIUtils.getString(R.string.borrow_private_balance)
                }
                itemSource.setValue(source)


                // A status-3 record of type 4 ignores taps. Otherwise a capitalNoteOrderStatus of
                // 5 opens the history detail, and any other value opens the current detail, both
                // keyed by capitalNote.
                tvOutTo.setOnClickListener {
                    if (orderStatus == 3 && capitalType == 4) {
                        return@setOnClickListener
                    }
                    if (capitalNoteOrderStatus == 5)
                        BorrowHistoryOrderDetailActivity.start(activity, capitalNote)
                    else {
                        BorrowDetailActivity.start(activity, capitalNote)
                    }
                }

                // Copies the txid that type 5 put in this row, then confirms with a toast.
                itemTxid.setOnValueCallback {
                    SystemUtil.copyText(capitalNote)
                    ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success), true)
                }


            }
        }
        return binding.root
    }


}
