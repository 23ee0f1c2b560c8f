/*
 * Shows a list of image URLs at full screen width, keeping each image's aspect ratio. The size is
 * read from the URL's query part. onRenderDataView parses the URL, sets the image height, then
 * loads only the part before "?". It also gives the last row a bottom margin.
 */
package com.hi.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hi.common.base.extension.load
import com.hi.common.base.page.BaseAdapter
import com.hi.common.base.utils.UIUtils
import com.hi.home.R
import com.hi.home.databinding.HomeItemBannerImageBinding

class BannerImageAdapter(private val context: Context,
    data:List<String>):BaseAdapter<String>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
       return HomeItemBannerImageBinding.inflate(inflater, parent, false);
    }

    override fun onRenderDataView(binding: ViewBinding, data: String?, position: Int) {
        data?:return
        binding as HomeItemBannerImageBinding
        try {
            // The image URL carries its size as "length=...&high=..." query parameters
            val imageUrl = data.split("?").toTypedArray()
            val url = imageUrl[0]
            val params = imageUrl[1]
            // The value is taken between "length=" (7 characters skipped) and "&high", so length
            // must come before high in the query. For "...?length=750&high=300", length is 750 and
            // high is 300.
            val length = params.substring(params.indexOf("length=") + 7, params.indexOf("&high"))
            val lengthValue = length.toInt()
            val high = params.substring(params.indexOf("high=") + 5)
            val highValue = high.toInt()

            val lp=binding.root.findViewById<ImageView>(R.id.ivImg).layoutParams
            // Height is high / length × screen width. With 300, 750 and a 1080 px screen, that is
            // 0.4 × 1080 = 432 px.
            lp.height = (highValue.toFloat() / lengthValue * UIUtils.getScreenWidth(context)).toInt()
            binding.root.findViewById<ImageView>(R.id.ivImg).load(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val layoutParams= binding.root.layoutParams as RecyclerView.LayoutParams
        // The margin is set on every bind, not only the last, because recycled rows must have the
        // 20 dp margin cleared back to 0.
        layoutParams.bottomMargin=if(position==itemCount-1) UIUtils.dip2px(20) else 0
    }
}
