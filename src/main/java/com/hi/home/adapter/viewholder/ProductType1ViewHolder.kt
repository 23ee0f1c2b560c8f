/*
 * Binds one deposit product row of a finance list: it works out the product's sale state from its
 * buy start and end times, then fills in the currency icon, title, interest rate, locking period,
 * tags and a remaining-quota progress bar. The state is a CountDownType, first chosen from the
 * time gaps and then possibly changed to a sold-out state when the remaining amount runs short.
 * That final type picks the status label, its colours and whether a countdown runs. Time gaps are
 * cached on the DepositModel itself, with -1L marking a countdown that has already finished, so
 * later rebinds by the adapter read those marks.
 */
package com.hi.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.countDown
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.load
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.extension.visible
import com.hi.common.base.page.DataBindingViewHolder
import com.hi.common.base.utils.BabelUtils
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.home.R
import com.hi.home.adapter.FinanceAdapter
import com.hi.template.CountDownType
import com.hi.template.DepositModel
import com.hi.template.ProductStatus
import com.hi.ui.WordWrapView
import com.hi.ui.bold.FakeBoldTextView

class ProductType1ViewHolder(val adapter: FinanceAdapter, itemView: View, callback: ((Int) -> Unit)?) :
    DataBindingViewHolder<DepositModel?>(itemView) {

    init {
        // The position is read when the click happens, not captured at bind time, so the callback
        // gets the row's current adapter position even after items move.
        itemView.setOnClickListener {
            callback?.invoke(bindingAdapterPosition)
        }
    }

    override fun bindData(data: DepositModel?, position: Int) {
        // A null item leaves the recycled row showing whatever it last held.
        if (data == null) return

        var type: CountDownType = CountDownType.NULL
        with(itemView) {
            val tvStatus = findViewById<TextView>(R.id.tvStatus1)
            tvStatus.visible()

            //先判断产品状态
            if (data.buyStartAt.isNullOrEmpty()) {//购买开始时间不存在
                // With no start time the type stays CountDownType.NULL and the status label is
                // hidden.
                tvStatus.gone()
            } else {//购买开始时间存在
                // -1L means the countdown to the start has already fired, so the gap is not worked
                // out again; the value then stays non-positive and the product falls through to
                // the next states.
                if (data.distanceBegin != -1L) {//购买开始时间距离当前时间
                    data.distanceBegin = DateUtil.getDateSub(data.buyStartAt)
                }
                if (data.buyEndAt.isNullOrEmpty()) {//购买结束时间不存在
                    // -1L in distance is read below as a sale with no end time.
                    data.distance = -1L
                } else {//购买时间存在
                    // Once the end countdown has fired, distanceEnd is -1L and neither gap is
                    // refreshed, so distance keeps its last value.
                    if (data.distanceEnd != -1L) {
                        data.distanceEnd = DateUtil.getDateSub(data.buyEndAt)
                        data.distance = DateUtil.getDateSub(data.buyStartAt, data.buyEndAt)//两个时间的差值，以确定正在处理和不限时间
                    }
                }
                //判断成该产品的状态和类型
                if (data.distanceBegin > 0) {//尚未开始
                    type = CountDownType.NOT_STARTED
                } else if (data.distance == -1L) {//正在处理不限时间
                    type = CountDownType.PROCESSING_NOT_TIME
                } else if (data.distanceEnd > 0) {//正在处理
                    type = CountDownType.PROCESSING
                } else {//已结束
                    type = CountDownType.OVER
                }
            }

            val ivCurrency1 = findViewById<ImageView>(R.id.ivCurrency1)
            ivCurrency1.load(GlobalInstance.instance.getCurrencyLogo(data.currencyCode))
            val ivMarker1 = findViewById<ImageView>(R.id.ivMarker1)
            ivMarker1.visibilityState(data.clubExclusive ?: false)
            val tvTitle1 = findViewById<FakeBoldTextView>(R.id.tvTitle1)
            tvTitle1.setBoldText(MultilingualUtils.string(data.name, data.nameEn))

            //设置maxWidth
            val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            findViewById<TextView>(R.id.tvStatus1).measure(w, h)
            val tvStatusWidth = findViewById<TextView>(R.id.tvStatus1).measuredWidth
            // The title is capped so it fits beside the status label. For example, on a 1080 px
            // screen with a 200 px status label, and 342 as the value dip2px gives for 114, the
            // cap is 538 px. The label is measured with UNSPECIFIED specs so its natural width is
            // known before layout.
            findViewById<FakeBoldTextView>(R.id.tvTitle1).maxWidth =
                UIUtils.getScreenWidth(context) - tvStatusWidth - UIUtils.dip2px(114)

            val tvInterestRate1 = findViewById<AppCompatTextView>(R.id.tvInterestRate1)
            // Equal limits show one rate. If one limit is empty, the other limit is shown.
            // Otherwise a range is shown, e.g. limits "3" and "5" give getNormalRate("3") + "-" +
            // getNormalRate("5").
            val display =
                if (NumberUtils.compare(
                        data.displayInterestRateLowerLimit, data.displayInterestRateUpperLimit
                    ) == 0
                ) NumberUtils.getNormalRate(data.displayInterestRateLowerLimit)
                else if (data.displayInterestRateLowerLimit.isNullOrEmpty()) {
                    NumberUtils.getNormalRate(data.displayInterestRateUpperLimit)
                } else if (data.displayInterestRateUpperLimit.isNullOrEmpty()) {
                    NumberUtils.getNormalRate(data.displayInterestRateLowerLimit)
                } else NumberUtils.getNormalRate(data.displayInterestRateLowerLimit) + "-" + NumberUtils.getNormalRate(
                    data.displayInterestRateUpperLimit
                )
            tvInterestRate1.text = display

            val tvInvestmentCycle1 = findViewById<TextView>(R.id.tvInvestmentCycle1)
            tvInvestmentCycle1.text = data.lockingTime
            val tvInvestmentCycleDes1 = findViewById<TextView>(R.id.tvInvestmentCycleDes1)
            val lockingPeriod =
                String.format(UIUtils.getString(R.string.closed_period_of_unit), UIUtils.getStringArray(R.array.time_unit)[data.lockingPeriod])
            tvInvestmentCycleDes1.text = lockingPeriod

            val tags = MultilingualUtils.list(data.shortDescriptionTag, data.shortDescriptionTagEn)
            val llTag = findViewById<WordWrapView>(R.id.llTag1)
            // Rows are recycled, so old tags must be cleared first or the previous item's tags
            // would stay.
            llTag.removeAllViews()
            tags.forEachIndexed { index, string ->
                val childView = LayoutInflater.from(context).inflate(R.layout.home_layout_tag, null)
                val tv = childView.findViewById<TextView>(R.id.tvTag)
                tv.text = string
                findViewById<WordWrapView>(R.id.llTag1).addView(childView)
            }

            var progress = 100
            val clInfo = findViewById<ConstraintLayout>(R.id.clInfo1)
            // Visibility is reset to the default first because a recycled row may still hold the
            // hidden state from an earlier item.
            clInfo.visible()
            val financeProgressBar = findViewById<ProgressBar>(R.id.financeProgressBar1)
            financeProgressBar.visible()
            val bottomLine = findViewById<View>(R.id.bottomLine1)
            bottomLine.gone()
            // The quota block is hidden and the bottom line shown when there is no offer limit,
            // the offer amount is missing or not positive, the sale is over, or showProgressBar is
            // 0.
            if (!data.hasOfferLimit || data.offerAmount == null || NumberUtils.compare(data.offerAmount, "0") <= 0 || type == CountDownType.OVER || data.showProgressBar == 0) {
                val clInfo = findViewById<ConstraintLayout>(R.id.clInfo1)
                clInfo.gone()
                val financeProgressBar = findViewById<ProgressBar>(R.id.financeProgressBar1)
                financeProgressBar.gone()
                val bottomLine = findViewById<View>(R.id.bottomLine1)
                bottomLine.visible()
            } else {
                val tvRemainingCredit = findViewById<TextView>(R.id.tvRemainingCredit1)
                val remainingCredit = String.format(
                    UIUtils.getString(R.string.product_remaining_credit),
                    "${NumberUtils.formatNum(data.surplusAmount)} ${
                        GlobalInstance.instance.getCurrencyLabel(data.currencyCode)
                    }"
                )
                tvRemainingCredit.setText(remainingCredit)
                //显示剩余额度
                val financeProgressBar1 = findViewById<ProgressBar>(R.id.financeProgressBar1)
                if (NumberUtils.compare(
                        data.surplusAmount, "0"
                    ) > 0 && NumberUtils.compare(data.surplusAmount, data.minimumAmount) >= 0
                ) {
                    // Stock remains only when the surplus is positive and at least the minimum
                    // amount; the bar then shows the value from BabelUtils.progressValue.
                    progress = BabelUtils.progressValue(data.offerAmount, data.surplusAmount)
                } else {
                    progress = 100
                    // Here the sold-out state replaces the time-based type, even NOT_STARTED or
                    // PROCESSING, and keeps a countdown only while the end gap is still positive.
                    type = if (data.distanceEnd > 0) {
                        CountDownType.SOLD_OUT_HAS_TIME
                    } else {
                        CountDownType.SOLD_OUT
                    }
                }
                financeProgressBar1.progress = progress
                val tvPercentage = findViewById<TextView>(R.id.tvPercentage1)
                // The percent text is read back from the bar, so it shows the value the
                // ProgressBar actually holds.
                tvPercentage.text = financeProgressBar1.progress.toString() + "%"
            }

            // The label text, background and colour all come from the ProductStatus entry for the
            // final type, so they must be set after the sold-out check above.
            tvStatus.text = ProductStatus.valuesOf(type)?.let { UIUtils.getString(it.statusResId) }
            tvStatus.setBackgroundResource(ProductStatus.valuesOf(type)!!.bgResId)
            tvStatus.setTextColor(ProductStatus.valuesOf(type)!!.textColor)
            when (type) {
                CountDownType.NOT_STARTED -> {
                    // The finish lambda marks distanceBegin as -1L and rebinds the whole list, so
                    // the next bind skips NOT_STARTED and picks a later state.
                    tvStatus.countDown(data.distanceBegin, "undefine") {
                        data.distanceBegin = -1L
                        adapter.notifyDataSetChanged()
                    }
                }

                CountDownType.PROCESSING -> {
                    // The countdown runs to the smaller of the end gap and the start-to-end span.
                    tvStatus.countDown(if (data.distanceEnd > data.distance) data.distance else data.distanceEnd, "undefine") {
                        // Setting distanceEnd to -1L stops later binds from recomputing the gaps;
                        // the row then reads as over unless distance is -1L. The quota views are
                        // also hidden directly on this row.
                        data.distanceEnd = -1L
                        adapter.notifyDataSetChanged()
                        val clInfo = findViewById<ConstraintLayout>(R.id.clInfo1)
                        clInfo.gone()
                        val financeProgressBar = findViewById<ProgressBar>(R.id.financeProgressBar1)
                        financeProgressBar.gone()
                        val bottomLine = findViewById<View>(R.id.bottomLine1)
                        bottomLine.visible()
                    }
                }

                CountDownType.SOLD_OUT_HAS_TIME -> {
                    // Same countdown and finish handling as PROCESSING, for a sale that has sold
                    // out but whose end time is still ahead.
                    tvStatus.countDown(if (data.distanceEnd > data.distance) data.distance else data.distanceEnd, "undefine") {
                        data.distanceEnd = -1L
                        adapter.notifyDataSetChanged()
                        val clInfo = findViewById<ConstraintLayout>(R.id.clInfo1)
                        clInfo.gone()
                        val financeProgressBar = findViewById<ProgressBar>(R.id.financeProgressBar1)
                        financeProgressBar.gone()
                        val bottomLine = findViewById<View>(R.id.bottomLine1)
                        bottomLine.visible()
                    }
                }

                CountDownType.OVER -> {
                    // Hides the quota block here too, because the type can reach OVER by this
                    // point even when the earlier check did not hide it.
                    val clInfo = findViewById<ConstraintLayout>(R.id.clInfo1)
                    clInfo.gone()
                    val financeProgressBar = findViewById<ProgressBar>(R.id.financeProgressBar1)
                    financeProgressBar.gone()
                    val bottomLine = findViewById<View>(R.id.bottomLine1)
                    bottomLine.visible()
                }

                else -> {}
            }
        }
    }
}
