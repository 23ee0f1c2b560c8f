/*
 * Binds one deposit product into a list row. It works out a countdown state from the purchase
 * start and end times, then fills the title, rate, term and tags, and shows a quota progress bar
 * only when the product has a positive offer limit. The state may switch to sold-out while the bar
 * is filled, and then sets the status label's text, colours and countdown. When a countdown
 * finishes, it writes -1 into the product's distance fields and rebinds the whole adapter, so the
 * next bind reads those markers instead of recomputing times.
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
import com.hi.common.base.extension.visible
import com.hi.common.base.extension.visibilityState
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

/**
 * Keeps the owning adapter so that a finished countdown can rebind every row; the optional
 * callback receives the clicked row's position.
 */
class ProductType2ViewHolder(private val adapter: FinanceAdapter, itemView: View, callback: ((Int) -> Unit)?) :
    DataBindingViewHolder<DepositModel?>(itemView) {

    init {
        // bindingAdapterPosition is read at click time, so the reported position follows any later
        // inserts or removals.
        itemView.setOnClickListener {
            callback?.invoke(bindingAdapterPosition)
        }
    }

    override fun bindData(data: DepositModel?, position: Int) {
        data ?: return
        // Stays NULL, with the status label hidden, when no start time is set.
        var status = CountDownType.NULL
        // Made visible first because this recycled view may have hidden it for an earlier item.
        itemView.findViewById<TextView>(R.id.tvStatus2).visible()
        if (data.buyStartAt.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.tvStatus2).gone()
        } else {
            // The start countdown's finish callback writes -1 here; after that the start is not
            // recomputed, so the item falls through to one of the later states.
            if (data.distanceBegin != -1L){
                //未开始判断
                data.distanceBegin = DateUtil.getDateSub(data.buyStartAt)
            }
            // With no end time, distance becomes -1, which selects PROCESSING_NOT_TIME once the
            // start has passed.
            if (data.buyEndAt.isNullOrEmpty()){
                data.distance = -1L
            }else{
                // The end countdown's finish callback writes -1 here, and that value stays, so the
                // checks below choose OVER.
                if (data.distanceEnd != -1L){
                    //进行中判断
                    data.distanceEnd = DateUtil.getDateSub(data.buyEndAt)
                    // The length of the whole purchase window, used below to cap the running
                    // countdown.
                    data.distance = DateUtil.getDateSub(data.buyStartAt, data.buyEndAt)
                }
            }

            // Checked in order: a start still ahead wins, then a missing end time, then a
            // remaining end time, and anything else is over.
            if (data.distanceBegin > 0) {            //未开始
                status = CountDownType.NOT_STARTED
            } else {
                if (data.distance == -1L) {          //进行中 但无结束时间
                    status = CountDownType.PROCESSING_NOT_TIME
                } else {
                    if (data.distanceEnd > 0L) { //进行中 有结束时间
                        status = CountDownType.PROCESSING
                    } else {
                        status = CountDownType.OVER        //已结束
                    }
                }
            }
        }
        itemView.findViewById<ImageView>(R.id.ivCurrency2).load(
            GlobalInstance.instance.getCurrencyLogo(data.currencyCode)
        )
        itemView.findViewById<ImageView>(R.id.ivMarker2).visibilityState(data.clubExclusive ?: false)
        itemView.findViewById<FakeBoldTextView>(R.id.tvTitle2).setBoldText(MultilingualUtils.string(data.name, data.nameEn))
        //设置标题宽度
        val w = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        val h = View.MeasureSpec.makeMeasureSpec(
            0,
            View.MeasureSpec.UNSPECIFIED
        )
        // Both specs are UNSPECIFIED, so the label reports the width its text needs without limits
        // from its parent.
        itemView.findViewById<TextView>(R.id.tvStatus2).measure(w, h)
        val measuredWidth = itemView.findViewById<TextView>(R.id.tvStatus2).measuredWidth
        // The title gets the screen width minus the status label and a 114dp allowance: with a
        // 1080px screen, a 200px label and 114dp at 342px, the title is at most 538px wide.
        itemView.findViewById<FakeBoldTextView>(R.id.tvTitle2).maxWidth = UIUtils.getScreenWidth(itemView.context) - measuredWidth - UIUtils.dip2px(114)
        // Equal limits show one rate. If one limit is empty, the other is shown alone. Otherwise
        // both formatted rates are joined by a hyphen.
        itemView.findViewById<AppCompatTextView>(R.id.tvInterestRate2).text =
            if (NumberUtils.compare(data.displayInterestRateLowerLimit, data.displayInterestRateUpperLimit) == 0) {
                NumberUtils.getNormalRate(data.displayInterestRateLowerLimit)
            } else {
                if (data.displayInterestRateLowerLimit.isNullOrEmpty()){
                    NumberUtils.getNormalRate(data.displayInterestRateUpperLimit)
                }else{
                    if (data.displayInterestRateUpperLimit.isNullOrEmpty()){
                        NumberUtils.getNormalRate(data.displayInterestRateLowerLimit)
                    }else{
                        NumberUtils.getNormalRate(data.displayInterestRateLowerLimit) + "-" +
                                NumberUtils.getNormalRate(data.displayInterestRateUpperLimit)
                    }
                }

            }
        itemView.findViewById<TextView>(R.id.tvInvestmentCycle2).text = data.lockingTime
        // lockingPeriod indexes the time_unit array, so it must lie within that array's bounds or
        // the bind throws.
        itemView.findViewById<TextView>(R.id.tvInvestmentCycleDes2).text =
            String.format(UIUtils.getString(R.string.product_term_of_unit), UIUtils.getStringArray(R.array.time_unit)[data.lockingPeriod])
        //服务端返回的标签
        val tagList = MultilingualUtils.list(data.shortDescriptionTag, data.shortDescriptionTagEn)
        // Cleared first so tags from an earlier item in this reused row do not remain.
        itemView.findViewById<WordWrapView>(R.id.llTag2).removeAllViews()
        for (i in tagList.indices) {
            val view = LayoutInflater.from(itemView.context).inflate(R.layout.home_layout_tag, null)
            view.findViewById<TextView>(R.id.tvTag).text = tagList[i]
            itemView.findViewById<WordWrapView>(R.id.llTag2).addView(view)
        }

        //进度条限额-- hasOfferLimit 为true存在限额的时候才给值
        itemView.findViewById<ConstraintLayout>(R.id.clInfo2).visible()
        itemView.findViewById<ProgressBar>(R.id.financeProgressBar2).visible()
        itemView.findViewById<View>(R.id.bottomLine2).gone()
        // The bar needs an offer limit, a positive offer amount, a state other than OVER, and a
        // showProgressBar other than 0; if any is missing, the else branch hides the info block
        // and bar and shows the divider.
        if (data.hasOfferLimit && data.offerAmount != null && NumberUtils.compare(data.offerAmount, "0") > 0  && status != CountDownType.OVER && data.showProgressBar != 0) {
            itemView.findViewById<TextView>(R.id.tvRemainingCredit2).text = String.format(
                UIUtils.getString(R.string.product_remaining_credit),
                NumberUtils.formatNum(data.surplusAmount) + " " + GlobalInstance.instance.getCurrencyLabel(data.currencyCode)
            )

            // If the surplus is above zero and at least the minimum amount, progress is computed.
            // Otherwise the product counts as sold out: the bar is full and the state is replaced,
            // keeping a countdown only if the end is still ahead.
            itemView.findViewById<ProgressBar>(R.id.financeProgressBar2).progress = if (NumberUtils.compare(data.surplusAmount, "0") > 0 && NumberUtils.compare(data.surplusAmount, data.minimumAmount) >= 0) {
                BabelUtils.progressValue(data.offerAmount, data.surplusAmount)
            } else {
                //已售罄
                status = if (data.distanceEnd > 0) CountDownType.SOLD_OUT_HAS_TIME else CountDownType.SOLD_OUT
                100
            }
            itemView.findViewById<TextView>(R.id.tvPercentage2).text = itemView.findViewById<ProgressBar>(R.id.financeProgressBar2).progress.toString() + "%"
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.clInfo2).gone()
            itemView.findViewById<ProgressBar>(R.id.financeProgressBar2).gone()
            itemView.findViewById<View>(R.id.bottomLine2).visible()
        }

        val tvStatus2 = itemView.findViewById<TextView>(R.id.tvStatus2)
        // Text, background and colour all come from one status mapping, applied after any sold-out
        // change above.
        tvStatus2.text = ProductStatus.valuesOf(status)?.statusResId?.let { UIUtils.getString(it) }
        tvStatus2.setBackgroundResource(ProductStatus.valuesOf(status)?.bgResId!!)
        tvStatus2.setTextColor(ProductStatus.valuesOf(status)?.textColor!!)

        when (status) {
            CountDownType.NOT_STARTED -> { //显示倒计时 未开始
                // When it finishes, the -1 marker moves the next bind past the not-started state,
                // and notifyDataSetChanged rebinds every row.
                itemView.findViewById<TextView>(R.id.tvStatus2).countDown(data.distanceBegin, "undefine") {
                    data.distanceBegin = -1L
                    adapter.notifyDataSetChanged()
                }
            }
            CountDownType.PROCESSING -> {    //进行中
                // Counts down the smaller of the time to the end and the window length; with
                // distanceEnd 500 and distance 800, it counts 500.
                itemView.findViewById<TextView>(R.id.tvStatus2).countDown(if (data.distanceEnd > data.distance) data.distance else data.distanceEnd, "undefine") {
                    data.distanceEnd = -1L
                    adapter.notifyDataSetChanged()
                    // Hides the quota views at once; the rebind then chooses OVER because of the
                    // -1 marker.
                    itemView.findViewById<ConstraintLayout>(R.id.clInfo2).gone()
                    itemView.findViewById<ProgressBar>(R.id.financeProgressBar2).gone()
                    itemView.findViewById<View>(R.id.bottomLine2).visible()
                }
            }
            CountDownType.SOLD_OUT_HAS_TIME -> {
                // Uses the same countdown as PROCESSING, so a sold-out item still shows the time
                // left until purchase ends.
                itemView.findViewById<TextView>(R.id.tvStatus2).countDown(if (data.distanceEnd > data.distance) data.distance else data.distanceEnd, "undefine") {
                    data.distanceEnd = -1L
                    adapter.notifyDataSetChanged()
                    itemView.findViewById<ConstraintLayout>(R.id.clInfo2).gone()
                    itemView.findViewById<ProgressBar>(R.id.financeProgressBar2).gone()
                    itemView.findViewById<View>(R.id.bottomLine2).visible()
                }
            }
            CountDownType.OVER -> {                //以结束
                itemView.findViewById<ConstraintLayout>(R.id.clInfo2).gone()
                itemView.findViewById<ProgressBar>(R.id.financeProgressBar2).gone()
                itemView.findViewById<View>(R.id.bottomLine2).visible()
            }
            else -> {

            }
        }
    }

}
