/*
 * Binds one loan-detail model to a card row that shows the pledge amount, the borrow amount, a
 * rate derived from the loan's LTV, a lock overlay, a status badge and a nested list of
 * sub-orders. The outer RecyclerView adapter calls bindData on each bind. For a non-null model,
 * every view property touched here is written on every path, so a recycled row does not keep the
 * previous item's values. Clicks on a sub-order go through BorrowCombinationChildAdapter's item
 * listener and reach the constructor callback together with the row position.
 */
package com.hi.borrow.adapter.viewholder

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hi.borrow.R
import com.hi.borrow.adapter.BorrowCombinationChildAdapter
import com.hi.borrow.model.LoanDetailModel
import com.hi.common.base.common.AssetTextView
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.page.DataBindingViewHolder
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.ui.observer.SubjectManager

/**
 * The callback may be null, in which case sub-order clicks do nothing; its first argument is the
 * position passed to bindData and its second is the value the child adapter reports.
 */
class BorrowCombinationOrderViewHolder(itemView: View, private val callback: ((Int, Int) -> Unit)?) : DataBindingViewHolder<LoanDetailModel>(itemView) {
    override fun bindData(data: LoanDetailModel?, groupPosition: Int) {
        // A null model skips the whole body, so a recycled view keeps whatever the previous bind
        // wrote.
        if (data != null) {
            // Only the first row gets a 20dp top gap; every other row is reset to 0, so a view
            // recycled from position 0 loses the gap.
            val paddingTop = if (groupPosition == 0) UIUtils.dip2px(20) else 0
            // The layoutParams cast requires itemView to be a direct child of a RecyclerView; any
            // other params type throws ClassCastException.
            itemView.apply {
                (this.layoutParams as RecyclerView.LayoutParams).topMargin = paddingTop
                // All three AssetTextViews are handed to SubjectManager on each bind, before their
                // values are written below.
                SubjectManager.instance.addObserver(findViewById<AssetTextView>(R.id.tvPledgeAmount))
                SubjectManager.instance.addObserver(findViewById<AssetTextView>(R.id.tvBorrowAmount))
                SubjectManager.instance.addObserver(findViewById<AssetTextView>(R.id.tvPledgeRate))
                // setLabel and setText receive the same string: currentPledgeAmount formatted with
                // pledgePrecision, followed by a space and pledgeCurrencyLabel.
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
                findViewById<AssetTextView>(R.id.tvPledgeRate).apply {
                    // The rate is NumberUtils.divide called with "1" and currentPledgeLtv, then
                    // passed to formatRate with 0 and 2; it is computed separately for each
                    // setter.
                    setLabel(NumberUtils.formatRate(NumberUtils.divide("1", data.currentPledgeLtv), 0, 2))
                    setText(NumberUtils.formatRate(NumberUtils.divide("1", data.currentPledgeLtv), 0, 2))
                }
                // The lock overlay shows only when status is exactly 4 and is hidden otherwise,
                // which also clears it on recycled rows.
                findViewById<FrameLayout>(R.id.flLock).visibilityState(data.status == 4)
                // Every branch sets both the background and the text colour of tvStatus, so a
                // recycled row never keeps another state's colours; only warning statuses 2 and 3
                // produce a non-empty label.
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
                // Any other warning status yields "", which hides tvStatus even though its colours
                // were just set.
                findViewById<TextView>(R.id.tvStatus).visibilityState(orderWarningStatusResultLabel.isNotEmpty())
                findViewById<TextView>(R.id.tvStatus).text = orderWarningStatusResultLabel


                // Disabling vertical scrolling keeps the nested list from scrolling inside the
                // outer list; a new layout manager and adapter are created on every bind.
                findViewById<RecyclerView>(R.id.rvChild).layoutManager = object : LinearLayoutManager(itemView.context) {
                    override fun canScrollVertically(): Boolean = false
                }
                val adapter = BorrowCombinationChildAdapter(data.subOrders)
                // groupPosition is captured when the row is bound, so a click reports the position
                // from the latest bind.
                adapter.setOnItemClickListener {
                    callback?.invoke(groupPosition, it)
                }
                findViewById<RecyclerView>(R.id.rvChild).adapter = adapter
            }
        }
    }

}
