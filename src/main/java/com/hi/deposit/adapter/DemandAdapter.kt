/*
 * Renders deposit product cards in a horizontal strip of square cells, each showing the product
 * name in bold and its upper-limit interest rate. Items are diffed through
 * DepositModel.diffCallback, and each cell's start and end margins depend on where it sits in the
 * list.
 */
package com.hi.deposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.common.base.page.BaseDiffAdapter
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.deposit.databinding.DepositItemDemandBinding
import com.hi.template.DepositModel

class DemandAdapter : BaseDiffAdapter<DepositModel>(DepositModel.diffCallback) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return DepositItemDemandBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding?, data: DepositModel, position: Int) {
        data ?: return
        with(binding as DepositItemDemandBinding) {
            //正方形
            root.layoutParams.width = UIUtils.getScreenWidth(root.context).div(3)
            root.layoutParams.height = UIUtils.getScreenWidth(root.context).div(3)
            (root.layoutParams as RecyclerView.LayoutParams).setMarginStart(if (position == 0) UIUtils.dip2px(16) else UIUtils.dip2px(6))
            (root.layoutParams as RecyclerView.LayoutParams).setMarginEnd(if (position == itemCount - 1) UIUtils.dip2px(16) else UIUtils.dip2px(6))

            tvName.setBoldText(MultilingualUtils.string(data.name, data.nameEn))
            tvInterestRate.text = NumberUtils.getNormalRate(data.displayInterestRateUpperLimit)
        }
    }

}
