/*
 * Builds a vertical stack of text labels from a list of strings and forwards taps to one optional
 * listener. The listener is read at tap time, so it may be set before or after setLabels.
 */
package com.hi.finance.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.hi.finance.R

/**
 * The movie types drawer: one text label per entry, stacked; a tap on a label reports the label
 * view, its text and its position.
 */
class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnLabelClickListener {
        fun onLabelClick(label: TextView, data: Any?, position: Int)
    }

    private var onLabelClickListener: OnLabelClickListener? = null

    init {
        orientation = VERTICAL
    }

    fun setLabels(labels: List<String>?) {
        // Replaces rather than appends on each call; a null or empty list leaves the view empty.
        removeAllViews()
        val padding = resources.getDimensionPixelSize(R.dimen.finance_label_padding)
        labels?.forEachIndexed { position, text ->
            addView(TextView(context).apply {
                this.text = text
                setTextColor(ContextCompat.getColor(context, R.color.finance_label_text))
                setPadding(padding, padding, padding, padding)
                // Position is the list index, so the third string reports 2; data is the string
                // itself.
                setOnClickListener { onLabelClickListener?.onLabelClick(this, text, position) }
            })
        }
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener?) {
        onLabelClickListener = listener
    }
}
