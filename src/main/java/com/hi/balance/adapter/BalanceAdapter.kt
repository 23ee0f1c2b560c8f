/*
 * Renders a list of account balances, each row showing a currency logo, a label and a full name
 * looked up by asset id in GlobalInstance, plus the formatted balance and an approximate valuation
 * in the current valuation unit. provideContentViewBinding supplies the row binding that
 * onRenderDataView casts and fills. The first and last rows get extra top and bottom spacing. The
 * amount and valuation views are registered with SubjectManager, and each gets the same string as
 * both its label and its visible text.
 */
package com.hi.balance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.balance.databinding.BalanceItemBalanceBinding
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.load
import com.hi.common.base.model.BalanceAssetModel
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.NumberUtils
import com.hi.common.base.utils.UIUtils
import com.hi.ui.observer.SubjectManager

class BalanceAdapter(data: List<BalanceAssetModel.Account>?) :
    BaseAdapter<BalanceAssetModel.Account>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return BalanceItemBalanceBinding.inflate(inflater, parent, false)
    }

    /**
     * Null items are skipped, and the cast below expects the binding type created in
     * provideContentViewBinding.
     */
    override fun onRenderDataView(holder: ViewBinding, data: BalanceAssetModel.Account?, position: Int) {
        if (null == data) {
            return
        }
        holder as BalanceItemBalanceBinding
        (holder.root.layoutParams as RecyclerView.LayoutParams).topMargin = if (position == 0) {
            UIUtils.dip2px(12)
        } else {
            0
        }
        (holder.root.layoutParams as RecyclerView.LayoutParams).bottomMargin = if (position == itemCount - 1) {
            UIUtils.dip2px(20)
        } else {
            0
        }

        // Both value views are registered again each time a row is bound.
        SubjectManager.instance.addObserver(holder.tvAmount)
        SubjectManager.instance.addObserver(holder.tvValuation)

        with(holder) {
            ivCurrency.load(GlobalInstance.instance.getCurrencyLogo(data.assetId))
            tvName.text = GlobalInstance.instance.getCurrencyLabel(data.assetId)
            // currencyMap is force-unwrapped, so it must be non-null before rows render; an asset
            // id missing from the map shows an empty name.
            tvValue.text = GlobalInstance.instance.currencyMap!![data.assetId]?.fullName ?: ""
            tvAmount.setLabel(NumberUtils.formatNum(data.balance, true))
            tvValuation.setLabel("≈ ${NumberUtils.formatValue(data.value)} ${GlobalInstance.instance.getCurrentValuation()}")
            tvAmount.text = NumberUtils.formatNum(data.balance, true)
            tvValuation.text = "≈ ${NumberUtils.formatValue(data.value)} ${GlobalInstance.instance.getCurrentValuation()}"
        }
    }
}
