/*
 * Renders watch-history rows from VideoListModel entries. Each row loads a cover image, shows the
 * video title, and opens the play route when either the row container or the image is tapped.
 * Cover addresses are looked up in BaseApplication.picUrls using the video's image field as the
 * key.
 */
package com.hi.mine.adapter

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
import com.hi.mine.databinding.VideoHistoryItemBinding

class VideoHistoryAdapter(data: MutableList<VideoListModel>) : BaseAdapter<VideoListModel>(data) {
    private var callback: ((position:Int) -> Unit)? = null

    fun setOnEditIpAddress(block:(position:Int)->Unit){
        callback = block
    }

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewBinding {
        return VideoHistoryItemBinding.inflate(inflater,parent,false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: VideoListModel?, position: Int) {
        val itemBinding = binding as VideoHistoryItemBinding
        // When no address is mapped for the image key, load receives an empty string. Otherwise it
        // receives a MyGlideUrl built from the mapped address and the video id.
        itemBinding.ivHotMovie1.load(
            if (TextUtils.isEmpty(
                    BaseApplication.picUrls.get(
                        data!!.video?.video_image
                    )
                )
            ) {
                ""
            } else {
                MyGlideUrl(BaseApplication.picUrls.get(data.video?.video_image), data.video?.id)
            }
        )
        itemBinding.tvHotMovieName1.text = data.video?.video
        itemBinding.clHistoryContainer.setOnClickListener {
            // Both tap targets navigate to the same route, passing the history entry id as
            // per_video_id and the video id as videoId.
            ARouter.getInstance().build("/movie_fragment/Play")
                .withString("per_video_id", data.id)
                .withString("videoId", data.video?.id).navigation()
        }
        itemBinding.ivHotMovie1.setOnClickListener {
            ARouter.getInstance().build("/movie_fragment/Play")
                .withString("per_video_id", data.id)
                .withString("videoId", data.video?.id).navigation()
        }
    }
}
