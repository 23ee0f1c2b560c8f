/*
 * Lists demand-deposit income records, one row per TranasactionModel with its creation date and
 * amount, followed by a single footer row carrying a fixed notice text. Rows are diffed through
 * TranasactionModel.diffCallback. The footer binding comes from provideFooterViewBinding and is
 * filled by onRenderFooterView.
 */
package com.hi.deposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.common.base.page.BaseDiffAdapter
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.deposit.R
import com.hi.deposit.databinding.DepositItemAssetDemandIncomeRecordBinding
import com.hi.deposit.databinding.DepositLayoutFooterBinding
import com.hi.deposit.model.TranasactionModel

/**
 * 活期 赚币收益记录
 */
class DemandIncomeRecordAdapter : BaseDiffAdapter<TranasactionModel>(TranasactionModel.diffCallback) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return DepositItemAssetDemandIncomeRecordBinding.inflate(inflater, parent, false)
    }

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return DepositLayoutFooterBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: TranasactionModel, position: Int) {
        data ?: return
        with(binding as DepositItemAssetDemandIncomeRecordBinding) {
            tvTime.text = DateUtil.formatTime(data.createdAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD)
            // The plus sign is prepended to every row, whatever the amount's own value.
            tvAmount.text = "+${NumberUtils.formatNum(data.amount)}"
        }
    }

    /**
     * One footer slot follows the data rows, and onRenderFooterView below fills it.
     */
    override fun footerCount(): Int = 1//footer数量

    override fun onRenderFooterView(binding: ViewBinding?) {
        with(binding as DepositLayoutFooterBinding) {
            tvFooter.text = UIUtils.getString(R.string.only_show_30_days_record)
            // The footer's layout params are cast to RecyclerView.LayoutParams, so the footer must
            // be attached to a RecyclerView. It gets 16 dp margins on both sides.
            llFooter.layoutParams.let {
                (it as RecyclerView.LayoutParams).setMarginStart(UIUtils.dip2px(16))
                (it as RecyclerView.LayoutParams).setMarginEnd(UIUtils.dip2px(16))
            }
        }
    }
}
