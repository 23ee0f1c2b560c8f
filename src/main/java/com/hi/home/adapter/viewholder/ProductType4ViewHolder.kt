/*
 * Binds one deposit product into a list row: a title chosen by language, an interest-rate text and
 * a wrapped row of tag views built from the language-selected tag list. The click listener set up
 * once in init reports the row's adapter position to the optional callback.
 */
package com.hi.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.hi.common.base.page.DataBindingViewHolder
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.home.R
import com.hi.home.adapter.FinanceAdapter
import com.hi.template.DepositModel
import com.hi.ui.WordWrapView
import com.hi.ui.bold.FakeBoldTextView

class ProductType4ViewHolder(private val adapter: FinanceAdapter, itemView: View, callback: ((pos: Int) -> Unit)?) : DataBindingViewHolder<DepositModel?>(itemView) {

    init {
        itemView.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it follows later
            // moves of the row and can be RecyclerView.NO_POSITION while the item is being
            // removed.
            callback?.invoke(bindingAdapterPosition)
        }
    }

    override fun bindData(data: DepositModel?, position: Int) {
        if (data == null) return
        itemView.findViewById<FakeBoldTextView>(R.id.tvTitle).setBoldText(MultilingualUtils.string(data.name, data.nameEn))
        // Equal bounds give one rate, a missing bound falls back to the other, and otherwise both
        // are joined, e.g. min "3.1" and max "3.5" become getNormalRate("3.1") + "-" +
        // getNormalRate("3.5").
        var tvRate: String? = if (NumberUtils.compare(data.minInterestRate, data.maxInterestRate) == 0) {
            NumberUtils.getNormalRate(data.minInterestRate)
        } else if (data.minInterestRate.isNullOrEmpty()) {
            NumberUtils.getNormalRate(data.maxInterestRate)
        } else if (data.maxInterestRate.isNullOrEmpty()) {
            NumberUtils.getNormalRate(data.minInterestRate)
        } else {
            "${NumberUtils.getNormalRate(data.minInterestRate)}-${NumberUtils.getNormalRate(data.maxInterestRate)}"
        }
        itemView.findViewById<TextView>(R.id.tvRate).text = tvRate
        val tagList = MultilingualUtils.list(data.shortDescriptionTag, data.shortDescriptionTagEn)
        // Holders are recycled, so the old tags must be cleared first or tags from an earlier item
        // would pile up.
        itemView.findViewById<WordWrapView>(R.id.llTag).removeAllViews()
        for (i in tagList.indices) {
            // 加载一个标签视图，用于添加到标签容器
            val linearLayout = LayoutInflater.from(itemView.context).inflate(R.layout.home_layout_tag, null)
            //初始化标签值
            (linearLayout.findViewById(R.id.tvTag) as TextView).text = tagList[i]
            itemView.findViewById<WordWrapView>(R.id.llTag).addView(linearLayout)
        }
    }
}
