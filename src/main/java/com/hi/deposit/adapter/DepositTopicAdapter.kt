/*
 * Shows deposit products in a RecyclerView list. For each row it works out a countdown state from
 * the item's start and end times, then uses that state to style the status label, limit the title
 * width and fill in the rate, term, tags and remaining-quota progress. Data comes in through
 * setData, which hands the list to ListAdapter diffing, and row clicks go to the one callback
 * stored by setOnItemClickListener. Binding writes the computed distances back into the
 * DepositModel items. When a countdown finishes it marks the item with -1 and calls
 * notifyDataSetChanged, so the row is rebound into its next state.
 */
package com.hi.deposit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.countDown
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.inVisible
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.extension.visible
import com.hi.common.base.utils.BabelUtils
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.deposit.R
import com.hi.template.CountDownType
import com.hi.template.DepositModel
import com.hi.template.ProductStatus
import com.hi.ui.bold.FakeBoldTextView

/**
 * resId is the layout inflated for every row, so it must contain every view id that
 * onBindViewHolder looks up.
 */
class DepositTopicAdapter(
    private val resId: Int,
) : ListAdapter<DepositModel, DepositTopicAdapter.ViewHolder>(DepositModel.diffCallback) {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                // The callback gets whatever position the holder reports right now, which can be
                // RecyclerView.NO_POSITION if the row is being removed.
                callback?.invoke(bindingAdapterPosition)
            }
        }
    }

    /**
     * Stays null until setOnItemClickListener is called, and clicks before that do nothing.
     */
    private var callback: ((Int) -> Unit)? = null

    fun setData(data: List<DepositModel>) {
        // submitList diffs with DepositModel.diffCallback, and currentList changes only once the
        // diff has been applied.
        submitList(data)
    }

    fun setOnItemClickListener(callback: (Int) -> Unit) {
        this.callback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(resId, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (currentList.isEmpty()) return
        var countDownType = CountDownType.NULL
        holder.itemView.apply {
            val item = currentList[position]

            val tvStatus = findViewById<FakeBoldTextView>(R.id.tvStatus)
            // The label is shown again first because a recycled holder may have hidden it for an
            // earlier row that had no start time.
            tvStatus.visible()
            // With no start time the countdown type stays NULL, and none of the countdown branches
            // below run.
            if (item.buyStartAt.isNullOrEmpty()) {
                val tvStatus = findViewById<FakeBoldTextView>(R.id.tvStatus)
                tvStatus.gone()
            } else {
                // -1 is the marker set when the start countdown finishes, and it blocks any
                // recomputation, so the item can never go back to NOT_STARTED.
                if (item.distanceBegin != -1L) {
                    item.distanceBegin = DateUtil.getDateSub(item.buyStartAt!!)
                }
                if (item.buyEndAt.isNullOrEmpty()) {
                    // A distance of -1 means there is no end time, so a started item becomes
                    // PROCESSING_NOT_TIME.
                    item.distance = -1L
                } else {
                    if (item.distanceEnd != -1L) {
                        item.distanceEnd = DateUtil.getDateSub(item.buyEndAt!!)
                        // distance is the span from start to end. Both values are skipped once
                        // distanceEnd has been marked -1.
                        item.distance = DateUtil.getDateSub(item.buyStartAt!!, item.buyEndAt!!)
                    }
                }
                when {
                    // Order matters. For example, with distanceBegin -1 and distance -1 the result
                    // is PROCESSING_NOT_TIME. With distanceBegin 0 and distanceEnd 3000 it is
                    // PROCESSING. With distanceBegin 0 and distanceEnd -1 it is OVER.
                    item.distanceBegin > 0L -> countDownType = CountDownType.NOT_STARTED
                    item.distance == -1L -> countDownType = CountDownType.PROCESSING_NOT_TIME
                    item.distanceEnd > 0L -> countDownType = CountDownType.PROCESSING
                    else -> countDownType = CountDownType.OVER
                }
            }

            val markerView = findViewById<ImageView>(R.id.ivMarker)
            markerView.visibilityState(item.clubExclusive ?: false)

            val tvTitle = findViewById<FakeBoldTextView>(R.id.tvTitle)
            tvTitle.setBoldText(MultilingualUtils.string(item.name, item.nameEn))
            // Measuring with UNSPECIFIED specs gives the label's natural width for the text it
            // holds now, before layout has run.
            findViewById<FakeBoldTextView>(R.id.tvStatus).measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val statusWidth = findViewById<FakeBoldTextView>(R.id.tvStatus).measuredWidth
            // The title can use the screen width minus the status width minus 80dp, so it does not
            // run into the label.
            tvTitle.maxWidth =
                (UIUtils.getScreenWidth(context) - statusWidth - UIUtils.dip2px(80))

            val tvRate = findViewById<TextView>(R.id.tvInterestRate)
            tvRate.text = NumberUtils.getRate(item.displayInterestRateUpperLimit)

            val tvTerm = findViewById<FakeBoldTextView>(R.id.tvTerm)
            // lockingPeriod indexes the unit array, so it must fall within that array's bounds.
            // The chosen unit format is filled with lockingTime and then placed into the periods
            // string.
            val unitFormat = UIUtils.getStringArray(R.array.unit)[item.lockingPeriod]
            val term =
                String.format(UIUtils.getString(R.string.number_of_periods), String.format(unitFormat, item.lockingTime))
            tvTerm.setBoldText(term)
            val tvTags = findViewById<TextView>(R.id.tvTags)
            val tags = MultilingualUtils.list(item.shortDescriptionTag, item.shortDescriptionTagEn)
            val sb = StringBuilder()
            // For example, tags ["A","B"] build " A | B |", which the substring trims to "A | B".
            tags.forEach {
                sb.append(" ").append(it).append(" ").append("|")
            }
            if (sb.isNotEmpty()) {
                // drop the leading space and the trailing " |"
                tvTags.text = sb.substring(1, sb.length - 2)
            } else {
                tvTags.text = ""
            }
            val clInfo = findViewById<ConstraintLayout>(R.id.clInfo)
            clInfo.visible()
            findViewById<ProgressBar>(R.id.depositProgressBar).visible()
            // The quota block shows only for an offer-limited product with a positive offerAmount
            // that has not ended. Otherwise it is hidden.
            if (item.hasOfferLimit && item.offerAmount != null && NumberUtils.compare(
                    item.offerAmount,
                    "0"
                ) > 0 && countDownType != CountDownType.OVER
            ) {
                findViewById<TextView>(R.id.tvRemainingCredit).text =
                    String.format(
                        UIUtils.getString(R.string.product_remaining_credit),
                        "${NumberUtils.formatNum(item.surplusAmount)} ${
                            GlobalInstance.instance
                                .getCurrencyLabel(item.currencyCode)
                        }"
                    )
                findViewById<ProgressBar>(R.id.depositProgressBar).progress =
                    when {
                        // The product counts as sold out when the surplus is zero or less, or
                        // below the minimum purchase. In that case the bar is full and this type
                        // replaces the time-based one, even NOT_STARTED.
                        NumberUtils.compare(
                            item.surplusAmount,
                            "0"
                        ) <= 0 || NumberUtils.compare(
                            item.surplusAmount,
                            item.minimumAmount
                        ) < 0 -> {
                            // If the end is still ahead, the label keeps counting down as
                            // SOLD_OUT_HAS_TIME. Otherwise it shows plain SOLD_OUT.
                            countDownType =
                                if (item.distanceEnd > 0L) CountDownType.SOLD_OUT_HAS_TIME else CountDownType.SOLD_OUT
                            100
                        }
                        else -> BabelUtils.progressValue(
                            item.offerAmount!!,
                            item.surplusAmount
                        )
                    }
                // The percentage shown is the bar's own progress value after it has been set.
                findViewById<TextView>(R.id.tvPercentage).text =
                    "${findViewById<ProgressBar>(R.id.depositProgressBar).progress}%"
            } else {
                findViewById<ConstraintLayout>(R.id.clInfo).inVisible()
                findViewById<ProgressBar>(R.id.depositProgressBar).inVisible()
            }
            // The text is null when no ProductStatus matches the type.
            tvStatus.text = ProductStatus.valuesOf(countDownType)?.let {
                UIUtils.getString(
                    it.statusResId
                )
            }
            // These two lines need ProductStatus.valuesOf to return a status for every type that
            // reaches here, NULL included, or the !! throws.
            tvStatus.setBackgroundResource(ProductStatus.valuesOf(countDownType)!!.bgResId)
            tvStatus.setTextColor(ProductStatus.valuesOf(countDownType)!!.textColor)
            when (countDownType) {
                CountDownType.NOT_STARTED -> {
                    // When the countdown ends, distanceBegin becomes -1 and every row is rebound,
                    // so this item moves past NOT_STARTED.
                    findViewById<TextView>(R.id.tvStatus).countDown(
                        item.distanceBegin,
                        "undefine"
                    ) {
                        item.distanceBegin = -1L
                        notifyDataSetChanged()
                    }
                }
                CountDownType.PROCESSING -> {
                    findViewById<TextView>(R.id.tvStatus).countDown(
                        if (item.distanceEnd > item.distance) item.distance else item.distanceEnd,
                        "undefine"
                    ) {
                        // Once distanceEnd is marked -1 it is no longer recomputed or positive, so
                        // on rebind an item with an end time falls to OVER.
                        item.distanceEnd = -1L
                        notifyDataSetChanged()
                        findViewById<ConstraintLayout>(R.id.clInfo).inVisible()
                        findViewById<ProgressBar>(R.id.depositProgressBar).inVisible()
                    }
                }
                // A sold-out item with time left still counts down to its end, then goes through
                // the same -1 marking and rebind.
                CountDownType.SOLD_OUT_HAS_TIME -> {
                    findViewById<TextView>(R.id.tvStatus).countDown(
                        if (item.distanceEnd > item.distance) item.distance else item.distanceEnd,
                        "undefine"
                    ) {
                        item.distanceEnd = -1L
                        notifyDataSetChanged()
                        findViewById<ConstraintLayout>(R.id.clInfo).inVisible()
                        findViewById<ProgressBar>(R.id.depositProgressBar).inVisible()
                    }
                }
                // An ended product shows no quota block.
                CountDownType.OVER -> {
                    findViewById<ConstraintLayout>(R.id.clInfo).inVisible()
                    findViewById<ProgressBar>(R.id.depositProgressBar).inVisible()
                }
                else -> {}
            }
        }
    }
}
