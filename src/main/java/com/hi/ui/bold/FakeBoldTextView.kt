package com.hi.ui.bold

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView whose setBoldText draws the text with a stroked, "fake" bold (FakeBoldSpan), which
 * also works for fonts that have no bold face.
 */
class FakeBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** A null text shows as empty. */
    fun setBoldText(text: CharSequence?) {
        val spannable = SpannableString(text ?: "")
        spannable.setSpan(FakeBoldSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setText(spannable)
    }
}
