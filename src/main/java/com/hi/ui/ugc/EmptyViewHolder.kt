/*
 * Wraps a row view for a RecyclerView item that binds no data.
 */
package com.hi.ui.ugc

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
