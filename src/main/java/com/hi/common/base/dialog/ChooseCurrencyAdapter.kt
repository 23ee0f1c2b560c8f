/*
 * Renders each CurrencyModel as a row with an icon, a label and a selection mark. It builds on a
 * BaseAdapter whose view binding comes from provideContentViewBinding and is handed back to
 * onRenderDataView.
 */
package com.hi.common.base.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.load
import com.hi.common.base.extension.visible
import com.hi.common.base.model.CurrencyModel
import com.hi.common.base.page.BaseAdapter
import com.hi.common.databinding.ItemChooseCurrencyBinding

class ChooseCurrencyAdapter(
    data: List<CurrencyModel>?
) : BaseAdapter<CurrencyModel>(data) {
    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemChooseCurrencyBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: CurrencyModel?, position: Int) {
        // The cast relies on BaseAdapter passing the binding made in provideContentViewBinding.
        val contentViewBinding = binding as ItemChooseCurrencyBinding
        contentViewBinding.ivCurrency.load(data?.icon)
        contentViewBinding.tvName.text = data?.label
        // Requires a non-null item, because the !! throws when data is null.
        if (data?.isSelected!!) {
            contentViewBinding.ivSelected.visible()
        } else {
            contentViewBinding.ivSelected.gone()
        }
    }
}
