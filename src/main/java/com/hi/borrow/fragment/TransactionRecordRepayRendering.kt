/*
 * Binds one repayment transaction record to its layout and returns the root view. renderView fills
 * the order, time and amount rows, then chooses the repay source from capitalType. Types 4, 5 and
 * 6 also reveal the order link, the txid row or the two sell rows. The source label and trading
 * pair are written after the switch. If data is null, the layout is returned unbound.
 */
package com.hi.borrow.fragment

import android.app.Activity
import android.text.Html
import android.view.View
import com.hi.borrow.R
import com.hi.borrow.activity.BorrowDetailActivity
import com.hi.borrow.activity.BorrowHistoryOrderDetailActivity
import com.hi.borrow.databinding.BorrowLayoutTransactionRecordRepayBinding
import com.hi.borrow.model.LoanTransactionModel
import com.hi.common.base.extension.visible
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils

class TransactionRecordRepayRendering(
    private val activity: Activity,
    private val binding: BorrowLayoutTransactionRecordRepayBinding,
    private val data: LoanTransactionModel?
) : RecordDetailRending {

    override fun renderView(): View {
        with(binding) {
            data?.apply {
                itemOrderNumber.setValue(loanOrderCode)
                itemTime.setValue(DateUtil.formatTime(operationAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS))
                // Repayment is paid in the borrowed currency, so its precision and label are used
                // here, unlike the pledge-out amount.
                itemAmount.setValue("${NumberUtils.formatNum(amount, true, borrowPrecision)} $borrowCurrencyLabel")
                // The result goes to itemRepayType. Unknown types fall back to the private balance
                // label, the same as type 1.
                val source = when (capitalType) {
                    1 -> UIUtils.getString(R.string.borrow_private_balance)
                    2 -> UIUtils.getString(R.string.almighty)
                    3 -> UIUtils.getString(R.string.borrow_babel_balance)
                    //订单转出最近订单
                    4 -> {
                        tvOrderNumber.visible()
                        // Shows the source order number as a link built from capitalNote, and
                        // leaves the repay type value empty.
                        tvOrderNumber.text = Html.fromHtml(String.format(UIUtils.getString(R.string.borrow_order_of_number), capitalNote))
                        ""
                    }
                    //线下转出，显示转出txid
                    5 -> {
                        itemTxid.visible()
                        itemTxid.setValue(capitalNote)
                        UIUtils.getString(R.string.borrow_offline)
                    }
                    6 -> {
                        // Type 6 uncovers two extra rows: the sold size in the pledge currency and
                        // the sell price as pledge per borrow.
                        itemSellAmount.visible()
                        itemSellPrice.visible()
                        itemSellAmount.setValue(
                            "${NumberUtils.formatNum(
                                sellSize,
                                true,
                                pledgePrecision
                            )} $pledgeCurrencyLabel"
                        )
                        itemSellPrice.setValue("${NumberUtils.formatNum(sellPrice, true)} $pledgeCurrencyLabel/$borrowCurrencyLabel")
                        UIUtils.getString(R.string.borrow_sell_coin)
                    }
                    else -> UIUtils.getString(R.string.borrow_private_balance)
                }



                itemRepayType.setValue(source)

                itemTradePair.setValue("${pledgeCurrencyLabel}/${borrowCurrencyLabel}")


                // Unlike pledge-out, this link has no status guard. A capitalNoteOrderStatus of 5
                // opens the history detail, and anything else opens the current order detail.
                tvOrderNumber.setOnClickListener {
                    if (capitalNoteOrderStatus == 5)
                        BorrowHistoryOrderDetailActivity.start(activity, capitalNote)
                    else {
                        BorrowDetailActivity.start(activity, capitalNote)
                    }
                }

                // Copies the txid from capitalNote and shows a confirmation toast.
                itemTxid.setOnValueCallback {
                    SystemUtil.copyText(capitalNote)
                    ToastUtils.showMiddleToast(UIUtils.getString(R.string.copy_success), true)
                }

            }
        }
        return binding.root
    }


}
