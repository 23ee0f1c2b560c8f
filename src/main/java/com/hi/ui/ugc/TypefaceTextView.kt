/*
 * A text view that takes its font from the integer typeface attribute in XML. Codes 1 to 5 map to
 * fonts loaded by TypeFaceUtil, and any other code gives the default font.
 */
package com.hi.ui.ugc

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.hi.ui.R
import com.hi.ui.utils.TypeFaceUtil

class TypefaceTextView : AppCompatTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // In the layout editor preview the custom font is skipped, so the preview shows the
        // default font.
        if (isInEditMode()) {
            return
        }
        if (attrs != null) {
            val value = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView, 0, 0)
            // A missing attribute reads as 0, which getTypeface maps to Typeface.DEFAULT.
            val typeFace = value.getInt(R.styleable.TypefaceTextView_typeface, 0)
            typeface = getTypeface(typeFace,context)
            // Recycling hands the TypedArray back once the value has been read, so it must come
            // after getInt.
            value.recycle()
        }
    }

    companion object {
        fun getTypeface(typefaceType: Int?, context: Context): Typeface? {
            return when (typefaceType) {
                1 -> TypeFaceUtil.fzlLTypeface(context)
                2 -> TypeFaceUtil.fzdb1Typeface(context)
                3 -> TypeFaceUtil.futuraTypeface(context)
                4 -> TypeFaceUtil.dinTypeface(context)
                5 -> TypeFaceUtil.lobsterTypeface(context)
                else -> Typeface.DEFAULT
            }
        }
    }
}
