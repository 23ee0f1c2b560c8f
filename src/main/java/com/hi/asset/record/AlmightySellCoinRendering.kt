/*
 * Fills a record-detail layout with one balance record's sell details: a signed amount, the sold
 * quantity with its label, the deal price and fee each followed by the asset's currency label, a
 * fixed memo, the status and the creation time. As a RecordDetailRendering, it receives an
 * inflated view, and renderView writes into that view and returns it. A null record returns the
 * view untouched.
 */
package com.hi.asset.record

import android.view.View
import android.widget.TextView
import com.hi.asset.R
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.template.BalanceRecordModel

class AlmightySellCoinRendering(private val layoutView: View, private val data: BalanceRecordModel?) :
    RecordDetailRendering {

    override fun renderView(): View {
        if (data == null) {
            return layoutView
        }

        // Zero and positive balances get a leading plus, so "5" shows as "+5"; a negative value
        // keeps the minus sign that comes from formatting.
        layoutView.findViewById<TextView>(R.id.tvAmount).text =
            if (NumberUtils.compare(data.balance, "0") < 0)
                NumberUtils.formatNum(data.balance, true)
            else
                "+" + NumberUtils.formatNum(data.balance, true)

        layoutView.findViewById<TextView>(R.id.tvSellAmount).text =
            "${NumberUtils.formatNum(data.sellAmount)} ${data.sellLabel}"

        layoutView.findViewById<TextView>(R.id.tvFinalPrice).text =
            "${NumberUtils.formatNum(data.dealPrice)} ${GlobalInstance.instance.getCurrencyLabel(data.assetId)}"

        layoutView.findViewById<TextView>(R.id.tvFee).text =
            "${NumberUtils.formatNum(data.exchangeFees)} ${GlobalInstance.instance.getCurrencyLabel(data.assetId)}"

        // The memo is fixed text here and does not depend on any record field.
        layoutView.findViewById<TextView>(R.id.tvMemo).text =
            UIUtils.getString(R.string.almighty_to_balance)

        // Only status code "1" counts as confirming; any other value, including null, shows
        // finished.
        layoutView.findViewById<TextView>(R.id.tvStatus).text =
            if (data.almightyTransactionStatus == "1")
                UIUtils.getString(R.string.confirming)
            else UIUtils.getString(R.string.finished)

        layoutView.findViewById<TextView>(R.id.tvTime).text =
            DateUtil.formatTime(
                data.createdAt,
                DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS_SLASH
            )
        return layoutView
    }
}
