/*
 * Lists search hits as HomeNewItemSearchBinding rows that show only the title; tapping the title
 * opens /movie_fragment/Detail rather than Play.
 */
package com.hi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseAdapter
import com.hi.ui.databinding.HomeNewItemSearchBinding

class MovieTypeNewSearchAdapter : BaseAdapter<VideoListModel.HVideo> {

    constructor(data: MutableList<VideoListModel.HVideo>) : super(data) {

    }


    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return HomeNewItemSearchBinding.inflate(inflater, parent,false)
    }

    override fun onRenderDataView(
        binding: ViewBinding,
        data: VideoListModel.HVideo?,
        position: Int
    ) {
        data ?: return
        binding as HomeNewItemSearchBinding
        binding.tvBestTitle.text = data.video
        binding.tvBestTitle.setOnClickListener {
            ARouter.getInstance().build("/movie_fragment/Detail")
                .withInt("videoId", data.id!!.toInt())
                .navigation()
        }
    }

}
