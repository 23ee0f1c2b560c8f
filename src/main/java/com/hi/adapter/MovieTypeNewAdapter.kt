/*
 * Renders wrapping VideoListModel items into HomeNewItemBestBinding cards with cover, title,
 * summary and collection count, but no update count. The cover address is looked up in
 * BaseApplication.picUrls by video_image, and a tap on cvGoodVideo opens /movie_fragment/Play with
 * the nested video's id.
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
import com.hi.ui.databinding.HomeNewItemBestBinding

class MovieTypeNewAdapter : BaseAdapter<VideoListModel> {

    constructor(data: MutableList<VideoListModel>) : super(data) {

    }


    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return HomeNewItemBestBinding.inflate(inflater, parent,false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: VideoListModel?, position: Int) {
        val result = data ?: return
        binding as HomeNewItemBestBinding
        // An empty or null picUrls entry passes "" to load; otherwise MyGlideUrl receives the
        // address and the nested video's id with no prefix, unlike the collect_ and koubei_ keys
        // elsewhere.
        binding.ivBestPic.load(
            if (TextUtils.isEmpty(BaseApplication.picUrls[result.video?.video_image])) "" else MyGlideUrl(BaseApplication.picUrls[result.video?.video_image], result.video?.id),
            R.mipmap.best_1
        )
        binding.tvBestTitle.text = result.video?.video
        binding.tvBestDes.text = result.video?.video_summary
        binding.tvLikeNum.text = result.video?.collection_num.toString()
        binding.cvGoodVideo.setOnClickListener {
            ARouter.getInstance().build("/movie_fragment/Play")
                .withString("videoId", result.video?.id)
                .navigation()
        }
    }

}
