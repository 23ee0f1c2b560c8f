/*
 * Renders asset rows with the currency name and the amount. The amount view is registered with
 * SubjectManager and gets the same formatted amount as both label and text. Amounts use
 * NumberUtils default precision. A null model leaves the recycled row unchanged.
 */
package com.hi.borrow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.borrow.databinding.BorrowItemAssetBinding
import com.hi.borrow.model.ConsoleAssetModel
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.NumberUtils
import com.hi.ui.observer.SubjectManager

class CustomizedAssetAdapter(data: MutableList<ConsoleAssetModel.Asset>?) :
    BaseAdapter<ConsoleAssetModel.Asset>(data) {

    override fun provideContentViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return BorrowItemAssetBinding.inflate(layoutInflater, parent, false)
    }

    override fun onRenderDataView(
        rootBinding: ViewBinding,
        data: ConsoleAssetModel.Asset?,
        position: Int
    ) {
        if (data == null) {
            return
        }
        val binding = rootBinding as BorrowItemAssetBinding
        // Called on every bind, so a rebound view is registered again each time.
        SubjectManager.instance.addObserver(binding.tvAsset)
        binding.tvCurrency.text = data.currency
        binding.tvAsset.setLabel(NumberUtils.formatNum(data.amount, true))
        binding.tvAsset.text = NumberUtils.formatNum(data.amount, true)
    }

}
