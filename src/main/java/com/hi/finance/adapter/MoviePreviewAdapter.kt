/*
 * Renders a list of image keys as trailer preview items. Each key is looked up in
 * BaseApplication.picUrls, and the result is loaded into ivPreImg with
 * R.mipmap.home_top_project_pic. Margins depend on position: the first item gets extra top space
 * and the last gets extra bottom space.
 */
package com.hi.finance.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.common.BaseApplication
import com.hi.common.base.extension.load
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.adapter.MyGlideUrl
import com.hi.finance.databinding.FinanceItemMoviePreBinding
import com.hi.template.R

/**
 * 电影预告片
 */
class MoviePreviewAdapter(data: List<String>) :
    BaseAdapter<String>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return FinanceItemMoviePreBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: String?, position: Int) {
        // Null keys return early and leave the recycled view's margins and image unchanged.
        if (data == null) return
        // Both margins are written on every bind, including the zero cases, so a recycled view
        // loses margins left over from an earlier position. With three items, position 0 gets 12dp
        // on top, position 2 gets 20dp at the bottom, and position 1 gets neither. A single item
        // gets both.
        with(binding as FinanceItemMoviePreBinding) {
            (this.root.layoutParams as RecyclerView.LayoutParams).topMargin =
                if (position == 0) UIUtils.dip2px(12) else 0
            (this.root.layoutParams as RecyclerView.LayoutParams).bottomMargin =
                if (position == itemCount - 1) UIUtils.dip2px(20) else 0

            // An empty or missing lookup loads an empty string. Otherwise the key itself is reused
            // as MyGlideUrl's second argument.
            ivPreImg.load(
                if (TextUtils.isEmpty(BaseApplication.picUrls[data])) {
                    ""
                } else {
                    MyGlideUrl(
                        BaseApplication.picUrls[data], data
                    )
                },
                R.mipmap.home_top_project_pic
            )

        }
    }
}
