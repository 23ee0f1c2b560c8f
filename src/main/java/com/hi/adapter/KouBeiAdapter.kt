/*
 * Shows ranked LikeVideoModel rows in HomeKoubeiItemBinding, and the type given at construction
 * picks the label of the count line. onRenderDataView sets the rank, cover, title, summary and
 * count, and both the row and its cover open /movie_fragment/Play with the item's video_id.
 */
package com.hi.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.BaseApplication
import com.hi.common.base.extension.load
import com.hi.common.base.model.LikeVideoModel
import com.hi.common.base.page.BaseAdapter
import com.hi.adapter.MyGlideUrl
import com.hi.template.R
import com.hi.ui.databinding.HomeKoubeiItemBinding

class KouBeiAdapter : BaseAdapter<LikeVideoModel> {

    /**
     * 0 labels the count 口碑, and any other value labels it 热度.
     */
    var type: Int

    constructor(data: MutableList<LikeVideoModel>, type: Int) : super(data) {
        this.type = type
    }

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return HomeKoubeiItemBinding.inflate(inflater, parent, false)
    }

    /**
     * There is no null guard: every read goes through ?., so a null item still gets listeners and
     * text.
     */
    override fun onRenderDataView(binding: ViewBinding, data: LikeVideoModel?, position: Int) {
        binding as HomeKoubeiItemBinding
        binding.root.setOnClickListener {
            ARouter.getInstance().build("/movie_fragment/Play")
                .withString("videoId", data?.video_id)
                .navigation()
        }
        binding.ivMovieIcon.setOnClickListener {
            ARouter.getInstance().build("/movie_fragment/Play")
                .withString("videoId", data?.video_id)
                .navigation()
        }
        // Ranks start at No.4, so position 0 shows No.4 and position 2 shows No.6.
        binding.tvNo1Icon.text = "No." + (position + 4)
        binding.ivMovieIcon.load(
            if (TextUtils.isEmpty(BaseApplication.picUrls[data?.video__video_image])) "" else MyGlideUrl(
                BaseApplication.picUrls[data?.video__video_image],
                "koubei_" + data?.video_id
            ), R.mipmap.home_top_project_pic
        )
        binding.tvMovieTitle.text = data?.video__video
        binding.tvMovieDes.text = data?.video__video_summary
        // For type 0 and count 15 this reads 口碑：15.
        binding.tvMovieCollectNum.text = (if (type == 0) "口碑：${data?.count}" else "热度：${data?.count}")
    }

}
