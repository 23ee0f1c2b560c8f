/*
 * Base holder whose subclasses fill their views from a nullable item and its position.
 */
package com.hi.common.base.page

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DataBindingViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindData(data: T?, position: Int)
}
