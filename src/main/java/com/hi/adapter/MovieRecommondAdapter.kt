/*
 * Renders VideoListModel.HVideo items directly, without the wrapping VideoListModel, into
 * HomeItemBestBinding cards. The cover is loaded straight from video_image instead of through a
 * picUrls lookup, and tapping the card opens /movie_fragment/Play with the video's id.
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

class MovieRecommondAdapter: BaseAdapter<VideoListModel.HVideo> {

    constructor(data: MutableList<VideoListModel.HVideo>) : super(data) {

    }


    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return HomeItemBestBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(
        binding: ViewBinding,
        data: VideoListModel.HVideo?,
        position: Int
    ) {
        // A null item returns before the binding is cast or touched.
        data ?: return
        binding as HomeItemBestBinding
        binding.ivBestPic.load(data.video_image, R.mipmap.best_1)
        binding.tvBestTitle.text = data.video
        binding.tvBestDes.text = data.video_summary
        // With video_update_num 12 this reads 已更新到12集.
        binding.tvUpgradeNum.text = "已更新到${data.video_update_num}集"
        binding.tvLikeNum.text = "${data.collection_num}"
        // The listener sits on cvGoodVideo, not on the row root.
        binding.cvGoodVideo.setOnClickListener {
            ARouter.getInstance().build("/movie_fragment/Play")
                .withString("videoId", data.id)
                .navigation()
        }
    }


}
