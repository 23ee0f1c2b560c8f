/*
 * Renders transaction records as income rows of name, plus-prefixed amount and creation date,
 * followed by a single footer with a 30-day notice. The binding types inflated by the two provide
 * methods are the ones the render methods cast back to. If either layout changes, its provider and
 * its renderer must change together.
 */
package com.hi.deposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.deposit.R
import com.hi.deposit.databinding.DepositItemAssetFixedIncomeRecordBinding
import com.hi.deposit.databinding.DepositLayoutFooterBinding
import com.hi.deposit.model.TranasactionModel

class FixedIncomeRecordAdapter(data: MutableList<TranasactionModel>?) :
    BaseAdapter<TranasactionModel>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        return DepositItemAssetFixedIncomeRecordBinding.inflate(inflater, parent, false)
    }

    override fun provideFooterViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        return DepositLayoutFooterBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: TranasactionModel?, position: Int) {
        // A null item leaves the row's views untouched.
        if (data == null) return
        // This cast must match DepositItemAssetFixedIncomeRecordBinding from
        // provideContentViewBinding, or it throws ClassCastException.
        binding as DepositItemAssetFixedIncomeRecordBinding
        binding.tvName.text = MultilingualUtils.string(data.name, data.nameEn)
        // Every row gets a "+" in front of the formatted amount, whatever the amount's own value.
        binding.tvAmount.text = "+" + NumberUtils.formatNum(data.amount)
        // Only the date part of createdAt is shown here, unlike the transaction list, which also
        // shows hours and minutes.
        binding.tvTime.text = DateUtil.formatTime(data.createdAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD)
    }

    override fun onRenderFooterView(binding: ViewBinding?) {
        binding as DepositLayoutFooterBinding
        // The footer only displays this notice; nothing in this adapter limits the rows to 30
        // days.
        binding.tvFooter.text = UIUtils.getString(R.string.only_show_30_days_record)
        (binding.llFooter.layoutParams as RecyclerView.LayoutParams).marginStart = UIUtils.dip2px(16)
        (binding.llFooter.layoutParams as RecyclerView.LayoutParams).marginEnd = UIUtils.dip2px(16)
    }

    /**
     * One footer is reported even when the data list is empty.
     */
    override fun footerCount(): Int {
        return 1
    }
}
