/*
 * Renders each NumArtModel2 as one NumArtItemBinding row in a BaseAdapter list.
 * provideContentViewBinding inflates the row, and onRenderDataView fills in the product name,
 * total count, price and image, plus the creator's avatar and name.
 */
package com.hi.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.base.extension.load
import com.hi.common.base.page.BaseAdapter
import com.hi.home.databinding.NumArtItemBinding
import com.hi.home.model.NumArtModel2

class NumArtAdapter(data:MutableList<NumArtModel2>?): BaseAdapter<NumArtModel2>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return NumArtItemBinding.inflate(inflater,parent,false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: NumArtModel2?, position: Int) {
        // A null item returns early, so a recycled row keeps whatever it last showed.
        val data:NumArtModel2 = data?:return
        val binding = binding as NumArtItemBinding
        binding.tvNumArtTitle.text = data.digit_products?.digit_products_name
        // If digit_products is null, the Kotlin template prints "null份".
        binding.tvNumArtLimitValue.text = "${data.digit_products?.digit_products_total}份"
        binding.ivImg.load(data.digit_products?.digit_products)
        binding.ivNumArtIconCompany.load(data.creator?.creator_avatar)
        binding.ivNumArtIconCompanyValue.text = data.creator?.creator
        binding.ivNumArtPrice.text = "¥ ${data.digit_products?.digit_products_price}"
    }
}
