/*
 * Binds day labels to grid cells and styles each cell as selected, available or unavailable. The
 * selected position lives here, and the host changes it through setSelectPostion and then
 * refreshes the list. Cell taps report their adapter position through the callback set with
 * setOnItemClickListener.
 */
package com.hi.ui.picker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hi.ui.R
import com.hi.ui.utils.UIUtils

/**
 * 日期选择显示
 *
 */
class GridPickerAdapter(private val context: Context?, private val data: List<String>?, private var selectedPosition: Int, private val availableNum: Int) : RecyclerView.Adapter<GridPickerAdapter.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)
    private var callback: ((Int) -> Unit)? = null

    fun setOnItemClickListener(callback: (Int) -> Unit) {
        this.callback = callback
    }

    /**
     * Only stores the position; the caller must notify the adapter before any cell shows the
     * change.
     */
    fun setSelectPostion(position: Int) {
        selectedPosition = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = layoutInflater.inflate(R.layout.item_grid_picker, parent, false).run {
        ViewHolder(this)
    }

    /**
     * A null list shows no cells.
     */
    override fun getItemCount() = data?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.itemView
        // The selected check comes first, so the selected cell gets the highlight even when its
        // position is at or beyond availableNum.
        if (selectedPosition == position) {
            binding.findViewById<RelativeLayout>(R.id.rlMain).isEnabled = true
            binding.findViewById<TextView>(R.id.tvNum).setBackgroundResource(R.drawable.dot_yellow)
            binding.findViewById<TextView>(R.id.tvNum).setTextColor(UIUtils.getColor(binding.context, R.color.colorPrimary))
        } else {
            // For example, availableNum 20 leaves positions 0 to 19 (labels "1" to "20") enabled
            // and disables the rest.
            if (position >= availableNum) {
                binding.findViewById<RelativeLayout>(R.id.rlMain).isEnabled = false
                // The background is cleared because a recycled view may still carry the yellow dot
                // from an earlier bind.
                binding.findViewById<TextView>(R.id.tvNum).setBackground(null)
                binding.findViewById<TextView>(R.id.tvNum).setTextColor(UIUtils.getColor(binding.context, R.color.color_333))
            } else {
                binding.findViewById<RelativeLayout>(R.id.rlMain).isEnabled = true
                binding.findViewById<TextView>(R.id.tvNum).setBackground(null)
                binding.findViewById<TextView>(R.id.tvNum).setTextColor(UIUtils.getColor(binding.context, R.color.colorFontGray))
            }
        }
        binding.findViewById<TextView>(R.id.tvNum).text = data!![position]
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.setOnClickListener {
                // The position is read when the click happens, not when the view is bound, so it
                // follows items that have moved.
                callback?.invoke(bindingAdapterPosition)
            }
        }

    }

}
