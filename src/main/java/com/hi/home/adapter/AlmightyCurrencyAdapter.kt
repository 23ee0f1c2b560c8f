/*
 * Shows each AlmightyCurrencyModel as a currency icon. onRenderDataView fills the row binding
 * inflated by provideContentViewBinding, looks up the logo for the item's currencyCode through
 * GlobalInstance, and loads it into ivCurrency.
 */
package com.hi.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.load
import com.hi.common.base.model.AlmightyCurrencyModel
import com.hi.common.base.page.BaseAdapter
import com.hi.home.R
import com.hi.home.databinding.HomeItemAlmightyCurrencyBinding

class AlmightyCurrencyAdapter(data:List<AlmightyCurrencyModel>?):BaseAdapter<AlmightyCurrencyModel>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return HomeItemAlmightyCurrencyBinding.inflate(inflater, parent, false);
    }

    override fun onRenderDataView(binding: ViewBinding, data:AlmightyCurrencyModel?, position: Int) {
        // A null item returns before any view is touched, so a recycled row keeps the icon it last
        // showed.
        data?:return
        binding as HomeItemAlmightyCurrencyBinding
        val ivCurrency=binding.root.findViewById<ImageView>(R.id.ivCurrency)
        ivCurrency.load(GlobalInstance.instance.getCurrencyLogo(data.currencyCode))
    }
}
