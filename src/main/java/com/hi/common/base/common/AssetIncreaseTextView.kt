/*
 * Shows text in a skinnable view but swaps it for six asterisks while the global hide-asset flag
 * is set. Every setText call is masked, and each observer notification resets the view to its
 * label, so any text set directly in the meantime is replaced.
 */
package com.hi.common.base.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.hi.common.base.constant.GlobalInstance
import java.util.Observable
import java.util.Observer
import skin.support.widget.SkinCompatTextView

class AssetIncreaseTextView(context: Context, attributeSet: AttributeSet) :
    SkinCompatTextView(context, attributeSet), Observer {


    // The layout's own text: this.text would already hold the mask when assets are hidden.
    private var labelText: CharSequence = context.obtainStyledAttributes(attributeSet, intArrayOf(android.R.attr.text))
        .run { (getText(0) ?: "").also { recycle() } }

    fun setLabel(string: String) {
        labelText = string
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(
            if (GlobalInstance.instance.isHideAsset()) "******" else text,
            type
        )
    }

    override fun update(o: Observable?, arg: Any?) {
        // Throws unless the notification argument is a non-null Boolean; its value is otherwise
        // unused.
        arg as Boolean
        text = if (GlobalInstance.instance.isHideAsset()) "******" else labelText
    }
}
