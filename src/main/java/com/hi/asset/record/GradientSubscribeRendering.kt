/*
 * Fills an already-inflated gradient-subscription detail layout from a GradientTransactionModel
 * and returns that same view, as the RecordDetailRendering contract requires. It only sets text on
 * existing TextViews and attaches no listeners, so the caller owns the view and decides where to
 * show it.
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

/**
 * @description 梯度申购
 */
class GradientSubscribeRendering(private val layoutView: View, private val data: GradientTransactionModel?) : RecordDetailRendering {

    override fun renderView(): View {
        // With no model the layout is returned as it is, so whatever text the XML holds stays
        // visible.
        data?:return layoutView

        layoutView.apply {
            // The formatted amount is followed by a space and the currency label looked up in the
            // global currency data by currencyCode.
            findViewById<TextView>(R.id.tvSubscriptionAmount).text = NumberUtils.formatNum(data.amount, true) + " " + GlobalInstance.instance.getCurrencyLabel(data.currencyCode) //交易金额
            // The subscription time is taken from updatedAt, while the next line uses
            // transactionAt; both use the slash date-time pattern.
            findViewById<TextView>(R.id.tvSubscriptionTime).text = DateUtil.formatTime(data.updatedAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS_SLASH) //申购时间
            findViewById<TextView>(R.id.tvBreakTime).text = DateUtil.formatTime(data.transactionAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS_SLASH) //保底兑付时间
            findViewById<TextView>(R.id.tvOrderNumber).text = data.orderCode
        }

        return layoutView
    }

}
