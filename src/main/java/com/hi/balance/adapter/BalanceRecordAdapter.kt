/*
 * Fills one list row per BalanceRecordModel. provideContentViewBinding inflates the row layout,
 * and onRenderDataView casts the binding back to that same layout type, so the two must name the
 * same binding class. Amount, remark and time are formatted by the shared NumberUtils,
 * MultilingualUtils and DateUtil helpers.
 */
package com.hi.balance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.balance.databinding.BalanceLayoutRecordOtherBinding
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.template.BalanceRecordModel

/**
 * One row per balance record: signed amount with its currency, the remark and the time.
 */
class BalanceRecordAdapter(data: List<BalanceRecordModel>?) : BaseAdapter<BalanceRecordModel>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        // Passing false keeps the parent for layout parameters only; the list attaches the row
        // itself.
        return BalanceLayoutRecordOtherBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: BalanceRecordModel?, position: Int) {
        // A null record leaves the row's views as they already were.
        data ?: return
        with(binding as BalanceLayoutRecordOtherBinding) {
            // Same sign rule as the record detail: "+" unless the amount is negative.
            val amount = NumberUtils.formatNum(data.balance, true)
            // Zero is not below "0", so it also gets "+": a balance of "5" shows as "+" then the
            // formatted 5 and the asset label, while "-5" keeps formatNum's own minus.
            tvAmount.text = (if (NumberUtils.compare(data.balance, "0") < 0) amount else "+$amount") + " " + data.assetLabel
            tvMemo.text = MultilingualUtils.string(data.remark, data.remarkEn)
            tvTime.text = DateUtil.formatTime(data.createdAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS_SLASH)
        }
    }
}
