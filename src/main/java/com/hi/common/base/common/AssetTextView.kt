package com.hi.common.base.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.hi.common.base.constant.GlobalInstance
import java.util.Observable
import java.util.Observer
import skin.support.widget.SkinCompatTextView

class AssetTextView(context: Context, attributeSet: AttributeSet) :
    SkinCompatTextView(context, attributeSet), Observer {

    // The layout's own text: this.text would already hold the mask when assets are hidden.
    private var labelText: CharSequence = context.obtainStyledAttributes(attributeSet, intArrayOf(android.R.attr.text))
        .run { (getText(0) ?: "").also { recycle() } }

    /**
     * Only stores the value; it shows after the next setText or update.
     */
    fun setLabel(string: String) {
        labelText = string
    }

    // Always shows the label (or the mask), whatever text is passed in
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(
            if (GlobalInstance.instance.isHideAsset()) "******" else labelText,
            type
        )
    }

    override fun update(o: Observable?, arg: Any?) {
        // Throws unless arg is a Boolean; the overridden setText makes this same choice itself.
        arg as Boolean
        setText(if (GlobalInstance.instance.isHideAsset()) "******" else labelText)
    }
}
