/*
 * Binds one loan-detail model to a single-order card that shows the creation date, pledge amount,
 * borrow amount and a combined status line. Taps on the whole row go to the constructor callback
 * with the row's current adapter position. This position is read at tap time, not at bind time.
 * bindData first picks colours and a warning label from orderWarningStatus. It then builds a
 * repayment description from nextRepayDay and merges the two into one tvStatus text. When both
 * parts are empty, the badge is hidden.
 */
package com.hi.borrow.adapter.viewholder

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hi.borrow.R
import com.hi.borrow.model.LoanDetailModel
import com.hi.common.base.common.AssetTextView
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.page.DataBindingViewHolder
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.ui.observer.SubjectManager

/**
 * callback is used only inside init, so it is not stored as a property; a null callback makes row
 * taps do nothing.
 */
class BorrowSingleOrderViewHolder(itemView: View, callback: ((Int) -> Unit)?) : DataBindingViewHolder<LoanDetailModel>(itemView) {

    init {
        itemView.setOnClickListener {
            // bindingAdapterPosition is read when the tap happens, so it reflects moves since
            // binding; RecyclerView reports NO_POSITION (-1) if the item is no longer in the
            // adapter.
            callback?.invoke(bindingAdapterPosition)
        }
    }

    override fun bindData(data: LoanDetailModel?, position: Int) {
        if (data != null) {
            // Only position 0 gets a 20dp top margin; all other rows are reset to 0, which undoes
            // the gap on recycled views. The cast below fails if itemView is not a direct
            // RecyclerView child.
            val paddingTop = if (position == 0) UIUtils.dip2px(20) else 0
            itemView.apply {
                (this.layoutParams as RecyclerView.LayoutParams).topMargin = paddingTop
                // Only the pledge and borrow views are registered with SubjectManager here, once
                // per bind, before their text is set.
                SubjectManager.instance.addObserver(findViewById<AssetTextView>(R.id.tvPledgeAmount))
                SubjectManager.instance.addObserver(findViewById<AssetTextView>(R.id.tvBorrowAmount))
                // createdAt is formatted with the dash-separated year-month-day pattern and
                // inserted into the borrow_order_create_at format string.
                findViewById<TextView>(R.id.tvCreateAt).text = String.format(UIUtils.getString(R.string.borrow_order_create_at), DateUtil.formatTime(
                    data.createdAt,
                    DateTypeEnum.DATE_TYPE_YYYY_MM_DD_LINE
                ))
                // Label and text get the identical string: the amount formatted at the model's
                // precision, a space, and the currency label.
                findViewById<AssetTextView>(R.id.tvPledgeAmount).apply {
                    setLabel("${
                        NumberUtils.formatNum(
                            data.currentPledgeAmount,
                            true,
                            data.pledgePrecision
                        )
                    } ${data.pledgeCurrencyLabel}")
                    setText("${
                        NumberUtils.formatNum(
                            data.currentPledgeAmount,
                            true,
                            data.pledgePrecision
                        )
                    } ${data.pledgeCurrencyLabel}")
                }
                findViewById<AssetTextView>(R.id.tvBorrowAmount).apply {
                    setLabel("${
                        NumberUtils.formatNum(
                            data.currentBorrowAmount,
                            true,
                            data.borrowPrecision
                        )
                    } ${data.borrowCurrencyLabel}")
                    setText("${
                        NumberUtils.formatNum(
                            data.currentBorrowAmount,
                            true,
                            data.borrowPrecision
                        )
                    } ${data.borrowCurrencyLabel}")
                }

                // Each branch sets both colours of tvStatus so recycled rows never keep another
                // state's colours; only statuses 2 and 3 yield a warning label, any other value
                // yields "".
                val orderWarningStatusResultLabel = if (data.orderWarningStatus == 2) {
                    findViewById<TextView>(R.id.tvStatus).setBackgroundColor(Color.parseColor("#DA9C61"))
                    findViewById<TextView>(R.id.tvStatus).setTextColor(UIUtils.getColor(R.color.colorWhite))
                    UIUtils.getString(R.string.borrow_risk_warning)
                } else if (data.orderWarningStatus == 3) {
                    findViewById<TextView>(R.id.tvStatus).setBackgroundColor(Color.parseColor("#CE4C4C"))
                    findViewById<TextView>(R.id.tvStatus).setTextColor(UIUtils.getColor(R.color.colorWhite))
                    UIUtils.getString(R.string.borrow_close_freeze)
                } else {
                    findViewById<TextView>(R.id.tvStatus).setBackgroundColor(Color.parseColor("#F1E5CB"))
                    findViewById<TextView>(R.id.tvStatus).setTextColor(UIUtils.getColor(R.color.colorYellowDark))
                    ""
                }


                // A null or empty nextRepayDay gives no repayment text. Otherwise borrow_repay_des
                // receives three values: the month-day date, the sum of repayAmount and
                // repayInterest formatted at borrowPrecision, and borrowCurrencyLabel.
                val repayDesc = if (data.nextRepayDay.isNullOrEmpty()) {
                    ""
                } else {
                    String.format(
                        UIUtils.getString(R.string.borrow_repay_des),
                        DateUtil.formatTime(data.nextRepayDay, DateTypeEnum.DATE_TYPE_MM_DD_LINE),
                        NumberUtils.formatNum(
                            NumberUtils.add(
                                data.repayAmount,
                                data.repayInterest
                            ),
                            true,
                            data.borrowPrecision
                        ),
                        data.borrowCurrencyLabel
                    )
                }

                // The two parts are joined with "; " only when both exist. For example, warning
                // "W" and repayment "R" give "W; R"; if one part is empty, the other is shown
                // alone.
                val result = if (orderWarningStatusResultLabel.isNotEmpty() && repayDesc.isNotEmpty()) {
                    "$orderWarningStatusResultLabel; $repayDesc"
                } else if (orderWarningStatusResultLabel.isNotEmpty()) {
                    orderWarningStatusResultLabel
                } else if (repayDesc.isNotEmpty()) {
                    repayDesc
                } else ""
                // tvStatus is hidden when both parts are empty, though the colours chosen above
                // remain applied.
                findViewById<TextView>(R.id.tvStatus).visibilityState(result.isNotEmpty())
                findViewById<TextView>(R.id.tvStatus).text = result
            }
        }
    }

}
