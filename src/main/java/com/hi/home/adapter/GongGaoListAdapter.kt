/*
 * Lists announcements. Each GongGaoModel fills one GonggaoItemBinding row, with its message_title
 * shown as the title and its message_summary as the content text.
 */
package com.hi.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.base.page.BaseAdapter
import com.hi.home.databinding.GonggaoItemBinding
import com.hi.home.model.GongGaoModel

class GongGaoListAdapter(data:MutableList<GongGaoModel>):BaseAdapter<GongGaoModel>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return GonggaoItemBinding.inflate(inflater, parent, false);
    }

    override fun onRenderDataView(binding: ViewBinding, data: GongGaoModel?, position: Int) {
        data?:return
        // The cast holds because provideContentViewBinding always inflates GonggaoItemBinding for
        // this adapter.
        binding as GonggaoItemBinding
        binding.tvMsgTitle.text=data.message_title
        binding.tvMsgContent.text=data.message_summary
    }
}
