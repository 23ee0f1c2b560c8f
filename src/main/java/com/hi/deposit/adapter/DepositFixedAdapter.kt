/*
 * Renders fixed-term deposit orders from FixedOrderListModel.Result items. Each row shows the name
 * chosen from name and nameEn, an expiry line and the formatted amount. A null item returns before
 * any view is bound.
 */
package com.hi.deposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.deposit.R
import com.hi.deposit.databinding.DepositItemAssetFixedBinding
import com.hi.template.FixedOrderListModel

class DepositFixedAdapter(data: MutableList<FixedOrderListModel.Result>) : BaseAdapter<FixedOrderListModel.Result>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return DepositItemAssetFixedBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: FixedOrderListModel.Result?, position: Int) {
        data ?: return
        with(binding as DepositItemAssetFixedBinding){
            tvName.text = MultilingualUtils.string(data.name, data.nameEn)
            // expiredAt is formatted with DATE_TYPE_YYYY_MM_DD_LINE and substituted into the
            // expiry_date_of_date template through String.format. The template must therefore hold
            // one string placeholder.
            tvTime.text = String.format(UIUtils.getString(R.string.expiry_date_of_date), DateUtil.formatTime(data.expiredAt, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_LINE))
            tvAmount.text = NumberUtils.formatNum(data.amount)
        }
    }
}
