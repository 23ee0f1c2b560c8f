/*
 * Fills HomeCollectNewItemBinding rows with favourite videos: provideContentViewBinding inflates a
 * row, onRenderDataView fills it from the item's nested video, and a tap on the row opens
 * /movie_fragment/Play with that video's id.
 */
package com.hi.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.BaseApplication
import com.hi.common.base.extension.load
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseAdapter
import com.hi.adapter.MyGlideUrl
import com.hi.template.R
import com.hi.ui.databinding.HomeCollectNewItemBinding

/**
 * 收藏页使用类
 */
class CollectMovieAdapter: BaseAdapter<VideoListModel> {

    constructor(data: MutableList<VideoListModel>) : super(data) {

    }

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return HomeCollectNewItemBinding.inflate(inflater, parent,false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: VideoListModel?, position: Int) {
        // An item with no nested video returns before any view is touched.
        if (data == null || data.video == null) {
            return
        }
        binding as HomeCollectNewItemBinding
        val videoInfo = data.video!!
        // An empty or null picUrls entry passes "" to load; otherwise MyGlideUrl gets the
        // looked-up address plus "collect_" and video_id, so video_id 42 gives "collect_42".
        binding.ivMovieIcon.load(
            if (TextUtils.isEmpty(BaseApplication.picUrls[data.video?.video_image])) "" else MyGlideUrl(
                BaseApplication.picUrls[data.video?.video_image], "collect_" + data.video_id
            ), R.mipmap.best_1
        )
        binding.tvMovieTitle.text = videoInfo.video
        binding.tvMovieDes.text = videoInfo.video_summary

        // Navigation uses the nested video's id, not the item's video_id that builds the image
        // key.
        binding.root.setOnClickListener {
            ARouter.getInstance().build("/movie_fragment/Play")
                .withString("videoId", videoInfo.id)
                .navigation()
        }
    }

}
