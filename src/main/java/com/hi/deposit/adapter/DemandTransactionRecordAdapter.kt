/*
 * Lists demand-deposit transaction records. Each row maps the numeric txType to a direction icon,
 * an optional label and an amount sign, then shows the name, the formatted amount and a date-time.
 * Rows are diffed through TranasactionModel.diffCallback, and one footer row with a notice text
 * follows the data rows.
 */
package com.hi.deposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.common.base.page.BaseDiffAdapter
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.deposit.R
import com.hi.deposit.databinding.DepositItemAssetItemDemandTransactionRecordBinding
import com.hi.deposit.databinding.DepositLayoutFooterBinding
import com.hi.deposit.model.TranasactionModel

/**活期记录*/
class DemandTransactionRecordAdapter: BaseDiffAdapter<TranasactionModel>(TranasactionModel.diffCallback) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return DepositItemAssetItemDemandTransactionRecordBinding.inflate(inflater, parent, false)
    }

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return DepositLayoutFooterBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: TranasactionModel, position: Int) {
        data ?: return
        with(binding as DepositItemAssetItemDemandTransactionRecordBinding){
            // Defaults to a minus sign. Only the branches for types 0 and 2 switch it to plus, and
            // unknown types clear it.
            var prefix = "-"
            // Types 0 and 2 share the in icon and types 1 and 3 the out icon, but only 0 and 1 get
            // a label, while 2 and 3 leave the status text empty. For example, txType 0 with an
            // amount formatted as 12.5 gives the deposit_in label and "+12.5".
            tvStatus.text = when(data.txType) {
                0 -> {
                    prefix = "+"
                    ivStatus.setImageResource(R.drawable.ic_deposit_in)
                    UIUtils.getString(R.string.deposit_in)
                }
                1 -> {
                    ivStatus.setImageResource(R.drawable.ic_deposit_out)
                    UIUtils.getString(R.string.deposit_out)
                }
                2 -> {
                    prefix = "+"
                    ivStatus.setImageResource(R.drawable.ic_deposit_in)
                    ""
                }
                3 -> {
                    ivStatus.setImageResource(R.drawable.ic_deposit_out)
                    ""
                }
                else -> {
                    prefix = ""
                    // Rows are recycled, so clearing the image stops a row with an unknown type
                    // from keeping the icon of the row last bound to this view.
                    ivStatus.setImageDrawable(null)
                    ""
                }
            }
            tvName.text = MultilingualUtils.string(data.name, data.nameEn)
            tvAmount.text = "${prefix}${NumberUtils.formatNum(data.amount)}"
            tvTime.text = DateUtil.formatTime(data.createdAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SLASH)
        }
    }

    override fun footerCount(): Int = 1//footer数量

    override fun onRenderFooterView(binding: ViewBinding?) {
        with(binding as DepositLayoutFooterBinding) {
            tvFooter.text = UIUtils.getString(R.string.only_show_30_days_record)
            // Casting to RecyclerView.LayoutParams assumes the footer sits directly in a
            // RecyclerView. Both sides get 16 dp.
            llFooter.layoutParams.let {
                (it as RecyclerView.LayoutParams).setMarginStart(UIUtils.dip2px(16))
                (it as RecyclerView.LayoutParams).setMarginEnd(UIUtils.dip2px(16))
            }
        }
    }
}
