package com.hi.ui

import android.content.Context
import android.util.TypedValue

/**
 * Converts a dp value to whole pixels, truncating; 1.5f at density 2.0 gives 3.
 */
fun Float.toDp(context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)
            .toInt()
}
