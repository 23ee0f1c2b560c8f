/*
 * Fills a record-detail layout for balance records that have no dedicated renderer. The signed
 * amount is written first, then a memo is chosen from the transfer type code. Some branches also
 * hide the memo row or strip the sign from the amount already shown, so the order of steps in
 * renderView matters. Status is always shown as finished, and the creation time is formatted with
 * slashes. A null record returns the view untouched.
 */
package com.hi.asset.record

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hi.asset.R
import com.hi.common.base.extension.gone
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.template.BalanceRecordModel

class BalanceOtherRendering(private val layoutView: View, private val data: BalanceRecordModel?) :
    RecordDetailRendering {

    override fun renderView(): View {
        if (data == null) {
            return layoutView
        }

        // This must run before the when below, because the freeze and thaw branches read this text
        // back and rewrite it.
        layoutView.findViewById<TextView>(R.id.tvAmount).text =
            if (NumberUtils.compare(data.balance, "0") < 0)
                NumberUtils.formatNum(data.balance, true)
            else
                "+" + NumberUtils.formatNum(data.balance, true)

        // Matches a single plus or minus character; only the 1802 and 1803 branches use it, to
        // unsign the displayed amount.
        val pattern =  Regex("[+-]")
        // Memo text depends on the transfer type code
        val result = when (data.transferType) {
            // Code 1200, like codes 2200 through 2203 further down, shows an empty memo while the
            // row stays visible.
            1200 -> ""
            1300 -> UIUtils.getString(R.string.credit_borrow_coin_des)
            1500 -> UIUtils.getString(R.string.demand_interest_note)
            2003 -> {
                // Code 2003 hides the whole memo row and leaves its text empty.
                layoutView.findViewById<LinearLayout>(R.id.llMemo).gone()
                ""
            }
            2300 -> UIUtils.getString(R.string.credit_repay_coin_des)
            2400 -> UIUtils.getString(R.string.fixed_deposit_in_note)
            2500 -> UIUtils.getString(R.string.demand_deposit_in_note)
            2600 -> UIUtils.getString(R.string.purchase_note)
            2700 -> UIUtils.getString(R.string.demand_deposit_out_note)
            2800 -> UIUtils.getString(R.string.purchase_note)
            2900, 2910 -> UIUtils.getString(
                R.string.settlement_note
            )
            3100 -> UIUtils.getString(R.string.balance_to_almighty)
            3200 -> UIUtils.getString(R.string.balance_to_almighty)
            3300 -> UIUtils.getString(R.string.almighty_to_balance)
            3400 -> UIUtils.getString(R.string.almighty_to_balance)
            3500 -> UIUtils.getString(R.string.almighty_to_balance)
            // Code 3600 prefers the localized remark and uses the fixed text only when that remark
            // is empty.
            3600 -> {
                if (MultilingualUtils.string(data.remark, data.remarkEn).isEmpty())
                    UIUtils.getString(R.string.almighty_to_balance)
                else MultilingualUtils.string(data.remark, data.remarkEn)
            }
            3700 -> UIUtils.getString(R.string.balance_to_gradient)
            3800 -> UIUtils.getString(R.string.gradient_to_balance)
            3900 -> UIUtils.getString(R.string.gradient_to_balance)
            // Codes 4000 through 4300 insert the localized remark into the resource text through
            // String.format.
            4000 -> String.format(
                UIUtils.getString(R.string.balance_to_fund), MultilingualUtils.string(data.remark, data.remarkEn)
            )
            4100 -> String.format(
                UIUtils.getString(R.string.fund_to_balance), MultilingualUtils.string(data.remark, data.remarkEn)
            )
            4200 -> String.format(
                UIUtils.getString(R.string.fund_to_balance), MultilingualUtils.string(data.remark, data.remarkEn)
            )
            4300 -> String.format(
                UIUtils.getString(R.string.fund_to_balance),  MultilingualUtils.string(data.remark, data.remarkEn)
            )
            1400 -> UIUtils.getString(R.string.fixed_expired_note)
            1401 -> UIUtils.getString(R.string.fixed_expired_note)
            1402 -> UIUtils.getString(R.string.fixed_expired_note)
            1600 -> UIUtils.getString(R.string.settlement_note)
            1601 -> UIUtils.getString(R.string.settlement_note)
            1602 -> UIUtils.getString(R.string.settlement_note)
            // Codes 1800 through 1804 hide the memo row but still produce a string, which is
            // written into the hidden tvMemo below.
            1800 -> {
                layoutView.findViewById<LinearLayout>(R.id.llMemo).gone()
                UIUtils.getString(R.string.system_issuance)
            }
            1801 -> {
                layoutView.findViewById<LinearLayout>(R.id.llMemo).gone()
                UIUtils.getString(R.string.system_deduction)
            }
            1802 -> {
                layoutView.findViewById<LinearLayout>(R.id.llMemo).gone()
                // Removes every plus and minus sign from the amount rendered above, so "+12.5"
                // becomes "12.5" and a freeze shows an unsigned figure.
                layoutView.findViewById<TextView>(R.id.tvAmount).text = pattern.replace(layoutView.findViewById<TextView>(R.id.tvAmount).text.toString(), "")
                UIUtils.getString(R.string.system_freeze)
            }
            1803 -> {
                layoutView.findViewById<LinearLayout>(R.id.llMemo).gone()
                layoutView.findViewById<TextView>(R.id.tvAmount).text = pattern.replace(layoutView.findViewById<TextView>(R.id.tvAmount).text.toString(), "")
                UIUtils.getString(R.string.system_thaw)
            }
            1804 -> {
                layoutView.findViewById<LinearLayout>(R.id.llMemo).gone()
                UIUtils.getString(R.string.platform_rewards)
            }
            2200 -> ""
            2201 -> ""
            2202 -> ""
            2203 -> ""
            2204 -> UIUtils.getString(R.string.credit_auto_repay_coin_des)
            5000 -> UIUtils.getString(R.string.borrow_transfer_in_note)
            5001 -> UIUtils.getString(R.string.borrow_transfer_out_note)
            5002 -> UIUtils.getString(R.string.borrow_coin_note)
            5003 -> UIUtils.getString(R.string.repay_coin_note)
            5004 -> UIUtils.getString(R.string.sell_coin_repay_note)
            else -> MultilingualUtils.string(data.remark, data.remarkEn)
        }

        // This is written even when a branch has hidden the row, so the text is kept but not
        // visible.
        layoutView.findViewById<TextView>(R.id.tvMemo).text = result

        // Unlike the sell renderer, no record field affects the status here.
        layoutView.findViewById<TextView>(R.id.tvStatus).text =
            UIUtils.getString(R.string.finished)

        layoutView.findViewById<TextView>(R.id.tvTime).text =
            DateUtil.formatTime(
                data.createdAt,
                DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS_SLASH
            )
        return layoutView
    }
}
