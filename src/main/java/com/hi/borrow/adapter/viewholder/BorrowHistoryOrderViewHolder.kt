/*
 * Provides a row whose only job is to forward taps on tvShowHistoryOrder to an optional callback;
 * the bound string and position are ignored.
 */
package com.hi.borrow.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.hi.borrow.R
import com.hi.common.base.page.DataBindingViewHolder

class BorrowHistoryOrderViewHolder(itemView: View, private val callback: (() -> Unit)?) : DataBindingViewHolder<String>(itemView) {
    override fun bindData(data: String?, position: Int) {
        itemView.apply {
            // A null callback leaves the tap with no effect.
            findViewById<TextView>(R.id.tvShowHistoryOrder).setOnClickListener {
                callback?.invoke()
            }
        }
    }
}
