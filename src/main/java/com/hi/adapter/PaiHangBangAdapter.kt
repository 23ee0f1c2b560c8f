/*
 * Supplies HomePaihangbangItemBinding rows for the VideoListModel items that the primary
 * constructor passes to BaseAdapter.
 */
package com.hi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseAdapter
import com.hi.ui.databinding.HomePaihangbangItemBinding

class PaiHangBangAdapter(data: MutableList<VideoListModel>) : BaseAdapter<VideoListModel>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return HomePaihangbangItemBinding.inflate(inflater, parent, false)
    }

    /**
     * Returns early for a null item or one without a nested video, and otherwise only casts the
     * binding, so nothing in the row is set here.
     */
    override fun onRenderDataView(binding: ViewBinding, data: VideoListModel?, position: Int) {
        data ?: return
        if (data.video == null) {
            return
        }
        binding as HomePaihangbangItemBinding
    }


}
