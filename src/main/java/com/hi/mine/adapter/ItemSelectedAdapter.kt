/*
 * Shows a single-choice list of ItemSelectedModel rows, each with its description and a selected
 * marker, and a divider under every row except the last.
 */
package com.hi.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.hi.common.base.extension.visibilityState
import com.hi.common.base.page.BaseAdapter
import com.hi.mine.databinding.MineItemSelectedBinding

class ItemSelectedAdapter(private val data: List<ItemSelectedModel>) :
    BaseAdapter<ItemSelectedModel>(data) {
    /**
     * Sets the flag only on the item at position, clears all others, and then redraws the whole
     * list. For example, position 2 in a list of 4 leaves only index 2 true, and an out-of-range
     * position clears every item.
     */
    fun setSelected(position: Int){
        for ((index,item) in data.withIndex()){
            item.isSelected = position == index
        }
        notifyDataSetChanged()
    }

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return MineItemSelectedBinding.inflate(inflater,parent,false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: ItemSelectedModel?, position: Int) {
        val itemBinding = binding as MineItemSelectedBinding
        itemBinding.tvDes.text = data?.des
        itemBinding.ivSelected.visibilityState(data!!.isSelected)
        itemBinding.line.visibilityState(position != itemCount - 1)
    }
}
