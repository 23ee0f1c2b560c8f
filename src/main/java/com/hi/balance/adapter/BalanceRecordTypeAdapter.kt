/*
 * Lists record-type filter options as a single-choice list. setSelected sets the isSelected flag
 * on the chosen index only and then rebinds every row. Each row's type text then takes that flag
 * as its selected state. Every row except the last shows a divider below it.
 */
package com.hi.balance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.hi.balance.R
import com.hi.balance.databinding.BalanceItemRecordTypeBinding
import com.hi.balance.model.BalanceFilterRecordTypeModel
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.page.BaseAdapter

class BalanceRecordTypeAdapter(private val data: List<BalanceFilterRecordTypeModel>) :
    BaseAdapter<BalanceFilterRecordTypeModel>(data) {

    /**
     * Every other flag is cleared, so at most one item stays selected, and an out-of-range
     * position leaves none selected. A full refresh is needed because the row that was selected
     * before also changes.
     */
    fun setSelected(position: Int) {
        for (i in 0 until data.size) {
            data[i].isSelected = position == i
        }
        notifyDataSetChanged()
    }

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return BalanceItemRecordTypeBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(
        holder: ViewBinding,
        data: BalanceFilterRecordTypeModel?,
        position: Int
    ) {
        holder as BalanceItemRecordTypeBinding
        with(holder) {
            // Views are looked up by id on the root. A null item shows no text and an unselected
            // state.
            root.findViewById<TextView>(R.id.tvType).text = data?.type
            root.findViewById<TextView>(R.id.tvType).isSelected = data?.isSelected ?: false
            // The divider is hidden only under the last content row.
            root.findViewById<View>(R.id.divider).visibilityState(position != contentItemCount() - 1)
        }
    }
}
