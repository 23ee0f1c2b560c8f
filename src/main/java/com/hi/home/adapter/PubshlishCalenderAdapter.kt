/*
 * Renders each NumArtModel2 as a publish-calendar row. onRenderDataView fills in the name, total,
 * price and image. It then turns start_time, a seconds value with a fractional part, into a
 * month-day label and an hour-minute label. Rows at positions 1 and 3 hide the date label and its
 * divider line.
 */
package com.hi.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.base.extension.load
import com.hi.common.base.page.BaseAdapter
import com.hi.home.databinding.PublishCalenderItemBinding
import com.hi.home.model.NumArtModel2
import java.text.SimpleDateFormat
import java.util.Date

class PubshlishCalenderAdapter(data:MutableList<NumArtModel2>?): BaseAdapter<NumArtModel2>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return PublishCalenderItemBinding.inflate(inflater,parent,false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: NumArtModel2?, position: Int) {
        val data:NumArtModel2 = data?:return
        val binding = binding as PublishCalenderItemBinding
        // Only positions 1 and 3 hide the date header and line; every other position shows them.
        if(position!=1&&position!=3){
            binding.tvPubCalenderTime.visibility = View.VISIBLE
            binding.lineDown.visibility = View.VISIBLE
        }else{
            binding.tvPubCalenderTime.visibility = View.GONE
            binding.lineDown.visibility = View.GONE
        }
        binding.tvPubItemTitle.text = data.digit_products?.digit_products_name
        binding.tvNumArtLimitValue.text = "${data.digit_products?.digit_products_total}份"
        binding.tvPubItemPrice.text = "¥ ${data.digit_products?.digit_products_price}"
        binding.ivItemPre.load(data.digit_products?.digit_products)
        val df = SimpleDateFormat("MM月dd日")
        // hh is the 12-hour field, so 14:05 shows as 02:05 with no AM/PM marker.
        val dfm = SimpleDateFormat("hh:mm")

        // start_time is cut at its first '.', so "1650000000.5" gives "1650000000". With no '.',
        // indexOf gives -1 and substring throws.
        val s = data.digit_products?.start_time?.substring(0,data.digit_products?.start_time!!.indexOf("."))
        // The seconds are multiplied by 1000 to get the milliseconds Date expects. A null value
        // throws at !!.
        val timee =(s?.toLong()) !!* 1000 //欲提取部分时间戳

        binding.tvPubCalenderTime.text = df.format(Date(timee))
        binding.tvDetailTime.text = dfm.format(Date(timee))
    }
}
