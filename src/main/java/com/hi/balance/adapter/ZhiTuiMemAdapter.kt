/*
 * Supplies ZhituiItemBinding rows for ZhiTuiMemModel items. onRenderDataView returns early for a
 * null item and otherwise casts the holder to that binding.
 */
package com.hi.balance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.balance.databinding.ZhituiItemBinding
import com.hi.common.base.page.BaseAdapter
import com.hi.template.ZhiTuiMemModel

class ZhiTuiMemAdapter(data: MutableList<ZhiTuiMemModel>) :
    BaseAdapter<ZhiTuiMemModel>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ZhituiItemBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(holder: ViewBinding, data: ZhiTuiMemModel?, position: Int) {
        if (null == data) {
            return
        }
        // This cast throws ClassCastException if the holder is any other binding type.
        holder as ZhituiItemBinding
    }
}
