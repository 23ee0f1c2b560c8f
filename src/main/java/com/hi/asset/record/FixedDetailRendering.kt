/*
 * Fills a fixed-term order detail layout from one order result: the amount with its currency
 * label, the localized product name, the holding period, the interest start and expiry dates, an
 * earnings heading and value, and the order code. A null order returns the view untouched.
 * Otherwise renderView writes each field once and returns the same view.
 */
package com.hi.asset.record

import android.view.View
import android.widget.TextView
import com.hi.asset.R
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.template.FixedOrderListModel

class FixedDetailRendering(private val layoutView: View, private val data: FixedOrderListModel.Result?) :
    RecordDetailRendering {

    override fun renderView(): View {

        if (data == null) {
            return layoutView
        }

        // 数量
        layoutView.findViewById<TextView>(R.id.tvAmount).text =
            "${NumberUtils.formatNum(data.amount)} ${
                GlobalInstance.instance.getCurrencyLabel(data.currencyCode)
            }"

        // 产品名
        layoutView.findViewById<TextView>(R.id.tvProductName).text = MultilingualUtils.string(data.name, data.nameEn)

        //  持币周期
        val array = UIUtils.getStringArray(R.array.unit)
        // lockingPeriod is used as an index into the unit array and must fall within it; the
        // chosen entry serves as a format that is filled with lockingTime.
        layoutView.findViewById<TextView>(R.id.tvPeriod).text =
            String.format(array[data.lockingPeriod], data.lockingTime)

        // 起息日期
        layoutView.findViewById<TextView>(R.id.tvValueDate).text =
            DateUtil.formatTime(data.interestStartDate)

        // 到期日
        layoutView.findViewById<TextView>(R.id.tvExpiryDate).text =
            DateUtil.formatTime(data.expiredAt)

        // Only expired == "1" switches the heading to income. Any other value, including null,
        // keeps the unearned-earnings heading, and the value below is unMaturedIncome in both
        // cases.
        if ("1"==data.expired){
            layoutView.findViewById<TextView>(R.id.tvUnearnedEarningsDes).text =     UIUtils.getString(R.string.income)
        }else{
            layoutView.findViewById<TextView>(R.id.tvUnearnedEarningsDes).text =     UIUtils.getString(R.string.unearned_earnings)
        }

        // 未得收益
        layoutView.findViewById<TextView>(R.id.tvUnearnedEarnings).text =
            NumberUtils.formatNum(data.unMaturedIncome)

        // 订单号
        layoutView.findViewById<TextView>(R.id.tvOrderNumber).text = data.orderCode

        return layoutView
    }
}
