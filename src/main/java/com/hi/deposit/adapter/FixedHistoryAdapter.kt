/*
 * Renders FixedOrderListModel.Result items as rows of name, expiry date and amount, followed by
 * one footer row. The base adapter's hooks come in pairs. provideContentViewBinding feeds
 * onRenderDataView, and provideFooterViewBinding feeds onRenderFooterView. Each render method
 * casts back to the exact binding type its provider inflated.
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
import com.hi.deposit.databinding.DepositItemAssetFixedHistoryBinding
import com.hi.deposit.databinding.DepositLayoutFooterBinding
import com.hi.template.FixedOrderListModel

class FixedHistoryAdapter(data: List<FixedOrderListModel.Result>?) :
    BaseAdapter<FixedOrderListModel.Result>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        return DepositItemAssetFixedHistoryBinding.inflate(inflater, parent, false)
    }

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return DepositLayoutFooterBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(
        binding: ViewBinding, data: FixedOrderListModel.Result?, position: Int
    ) {
        if (data == null) return
        // This cast relies on the binding coming from provideContentViewBinding; any other binding
        // type throws ClassCastException.
        binding as DepositItemAssetFixedHistoryBinding
        binding.tvName.text = MultilingualUtils.string(data.name, data.nameEn)
        // The expiry_date_of_date resource is used as a format string, and its placeholder
        // receives expiredAt as formatted by DateUtil.
        binding.tvTime.text = String.format(
            UIUtils.getString(R.string.expiry_date_of_date), DateUtil.formatTime(
                data.expiredAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_LINE
            )
        )
        binding.tvAmount.text = NumberUtils.formatNum(data.amount)
    }

    override fun onRenderFooterView(binding: ViewBinding?) {
        // The cast throws on null or on any binding other than the one from
        // provideFooterViewBinding.
        binding as DepositLayoutFooterBinding
        // The 16 dp side margins are converted to pixels and written into the footer's existing
        // layout params, so llFooter's params must already be RecyclerView.LayoutParams.
        binding.tvFooter.text = UIUtils.getString(R.string.no_more)
        (binding.llFooter.layoutParams as RecyclerView.LayoutParams).marginStart = UIUtils.dip2px(16)
        (binding.llFooter.layoutParams as RecyclerView.LayoutParams).marginEnd = UIUtils.dip2px(16)

    }

    /**
     * This is fixed at 1, so one footer is reported however many items the list holds, including
     * none.
     */
    override fun footerCount(): Int {
        return 1
    }
}
