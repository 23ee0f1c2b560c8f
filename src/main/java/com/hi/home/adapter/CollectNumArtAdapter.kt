/*
 * Inflates a CollectNumArtItemBinding row for each NumArtModel given to BaseAdapter.
 * onRenderDataView returns on a null item and otherwise casts the binding to that row type.
 */
package com.hi.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.base.page.BaseAdapter
import com.hi.home.databinding.CollectNumArtItemBinding
import com.hi.home.model.NumArtModel

class CollectNumArtAdapter(data:MutableList<NumArtModel>):BaseAdapter<NumArtModel>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
       return CollectNumArtItemBinding.inflate(inflater, parent, false);
    }

    override fun onRenderDataView(binding: ViewBinding, data:NumArtModel?, position: Int) {
       // Null items return before the cast, so the row stays as inflated or as last bound.
       data?:return
       binding as CollectNumArtItemBinding

    }

}
