/*
 * Fills a redemption detail layout from one gradient transaction: the redeemed amount and the
 * insurance amount, both followed by the currency label, then two timestamps and the order code. A
 * null transaction returns the view untouched, and otherwise the same view comes back filled in.
 */
package com.hi.asset.record

import android.view.View
import android.widget.TextView
import com.hi.asset.R
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.template.GradientTransactionModel

class GradientRedemptionRendering(
    private val layoutView: View,
    private val data: GradientTransactionModel?
) :
    RecordDetailRendering {

    override fun renderView(): View {
        if (data == null) {
            return layoutView
        }

        layoutView.findViewById<TextView>(R.id.tvRedemptionAmount).text =
            "${NumberUtils.formatNum(data.amount,true)} ${
                GlobalInstance.instance.getCurrencyLabel(data.currencyCode)
            }"
        // The income row shows insuranceAmount, formatted the same way as the redemption amount.
        layoutView.findViewById<TextView>(R.id.tvIncome).text =
            "${NumberUtils.formatNum(data.insuranceAmount,true)} ${
                GlobalInstance.instance.getCurrencyLabel(data.currencyCode)
            }"
        // Redemption time comes from updatedAt and settlement time from transactionAt, both in the
        // slash-separated date-time pattern.
        layoutView.findViewById<TextView>(R.id.tvRedemptionTime).text =
            DateUtil.formatTime(
                data.updatedAt,
                DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS_SLASH
            )
        layoutView.findViewById<TextView>(R.id.tvSettlementTime).text =
            DateUtil.formatTime(
                data.transactionAt,
                DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS_SLASH
            )
        layoutView.findViewById<TextView>(R.id.tvOrderNumber).text = data.orderCode

        return layoutView
    }
}
