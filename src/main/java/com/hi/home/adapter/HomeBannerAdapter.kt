/*
 * Shows BannerList carousel images in rows inflated from HomeItemMovieBannerBinding. mType, set
 * through setType, decides which items get their carousel_image loaded into ivPreImg.
 */
package com.hi.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.base.extension.load
import com.hi.common.base.model.BannerList
import com.hi.common.base.page.BaseAdapter
import com.hi.home.databinding.HomeItemMovieBannerBinding

class HomeBannerAdapter(data: MutableList<BannerList>): BaseAdapter<BannerList>(data) {
    /**
     * 0 is the default and turns on filtering by carousel_type. Any other value loads every item's
     * image.
     */
    var mType=0

    fun setType(type:Int){
        mType=type
    }

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return HomeItemMovieBannerBinding.inflate(inflater, parent, false);
    }

    override fun onRenderDataView(
        binding: ViewBinding,
        data: BannerList?,
        position: Int
    ) {
        data ?: return
        binding as HomeItemMovieBannerBinding
        // When mType is 0, only items whose carousel_type is "0" load an image. Other items skip
        // loading, so a recycled row keeps its previous picture.
        if (mType != 0) {
            binding.ivPreImg.load(data.carousel_image)
        } else {
            if (data.carousel_type == "0") {
                binding.ivPreImg.load(data.carousel_image)
            }
        }
    }

}
