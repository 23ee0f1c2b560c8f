/*
 * Fills the same HomeItemBestBinding card as MovieRecommondAdapter, but from wrapping
 * VideoListModel items whose nested video supplies every shown field. The cover comes straight
 * from video_image, and a tap opens /movie_fragment/Play.
 */
package com.hi.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.extension.load
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseAdapter
import com.hi.template.R
import com.hi.ui.databinding.HomeItemBestBinding

class MovieTypeAdapter : BaseAdapter<VideoListModel> {

    constructor(data: MutableList<VideoListModel>) : super(data) {

    }


    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return HomeItemBestBinding.inflate(inflater, parent,false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: VideoListModel?, position: Int) {
        // Only the item is null-checked, so a missing nested video still renders, with its ?.
        // reads yielding null.
        val result = data ?: return
        binding as HomeItemBestBinding
        binding.ivBestPic.load(result.video?.video_image, R.mipmap.best_1)
        binding.tvBestTitle.text = result.video?.video
        binding.tvBestDes.text = result.video?.video_summary
        binding.tvUpgradeNum.text = "已更新到${result.video?.video_update_num}集"
        // Calling toString on a null count gives the text "null".
        binding.tvLikeNum.text = result.video?.collection_num.toString()
        // The route gets the wrapper's id, not video.id.
        binding.cvGoodVideo.setOnClickListener {
            ARouter.getInstance().build("/movie_fragment/Play")
                .withString("videoId", result.id)
                .navigation()
        }
    }

}
