/*
 * Binds an all-round deposit product into a list row: its title, highest interest rate, a
 * horizontal strip of its currency codes and its description tags, with row clicks reported by
 * adapter position.
 */
package com.hi.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hi.common.base.page.DataBindingViewHolder
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.NumberUtils
import com.hi.home.R
import com.hi.home.adapter.AlmightyCurrencyAdapter
import com.hi.home.adapter.FinanceAdapter
import com.hi.template.DepositModel
import com.hi.ui.WordWrapView
import com.hi.ui.bold.FakeBoldTextView

class ProductType3ViewHolder(private val adapter: FinanceAdapter, itemView: View, callback: ((Int) -> Unit)?) :
    DataBindingViewHolder<DepositModel?>(itemView) {

    init {
        itemView.setOnClickListener {
            callback?.invoke(bindingAdapterPosition)
        }
    }

    override fun bindData(data: DepositModel?, position: Int) {
        data ?: return
        itemView.findViewById<FakeBoldTextView>(R.id.tvTitle).setBoldText(MultilingualUtils.string(data.name, data.nameEn))
        itemView.findViewById<TextView>(R.id.tvHighest).text = NumberUtils.getRate(data.maxInterestRate)
        // A new layout manager and currency adapter are set on every bind, so the strip never
        // keeps the previous item's list.
        itemView.findViewById<RecyclerView>(R.id.rvCurrency).layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // Only codes whose status equals "1" are passed on; a null code list reaches the adapter
        // as null.
        itemView.findViewById<RecyclerView>(R.id.rvCurrency).adapter = AlmightyCurrencyAdapter(data.allRoundCurrencyCodes?.filter { it.status == "1" })
        val tagList = MultilingualUtils.list(data.shortDescriptionTag, data.shortDescriptionTagEn)
        // Cleared before refilling because the row view is reused for other items.
        itemView.findViewById<WordWrapView>(R.id.llTag).removeAllViews()
        for (i in tagList.indices) {
            val view = LayoutInflater.from(itemView.context).inflate(R.layout.home_layout_tag, null)
            view.findViewById<TextView>(R.id.tvTag).text = tagList[i]
            itemView.findViewById<WordWrapView>(R.id.llTag).addView(view)
        }
    }

}
