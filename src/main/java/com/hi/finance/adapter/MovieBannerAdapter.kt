/*
 * Renders each BannerList entry as one banner item by inflating FinanceItemMovieBannerBinding and
 * loading a single image into ivPreImg. The image address comes from BaseApplication.picUrls,
 * keyed by the entry's carousel_image, and R.mipmap.best_1 is passed to load along with it.
 */
package com.hi.finance.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.BaseApplication
import com.hi.common.base.extension.load
import com.hi.common.base.model.BannerList
import com.hi.common.base.page.BaseAdapter
import com.hi.adapter.MyGlideUrl
import com.hi.finance.databinding.FinanceItemMovieBannerBinding
import com.hi.template.R

class MovieBannerAdapter(data: List<BannerList>) :
    BaseAdapter<BannerList>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return FinanceItemMovieBannerBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: BannerList?, position: Int) {
        // Null entries return early, so a recycled view keeps whatever image it showed before.
        if (data == null) return
        with(binding as FinanceItemMovieBannerBinding) {

            // The picUrls lookup runs twice: once for this check and once for the wrapper. A null
            // or empty result chooses the empty-string branch.
            ivPreImg.load(
                if (TextUtils.isEmpty(
                        BaseApplication.picUrls[data?.carousel_image]
                    )
                ) {
                    ""
                } else {
                    // The second argument is built from the entry id. For example, id 7 gives
                    // "banner_7".
                    MyGlideUrl(
                        BaseApplication.picUrls[data?.carousel_image],
                        "banner_${data?.id}"
                    )
                },
                R.mipmap.best_1
            )


        }
    }
}
