/*
 * A FrameLayout with no custom behavior. The defaulted attributeSet lets Kotlin code build it from
 * a context alone, and XML inflation can also construct it.
 */
package com.hi.financing.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StructureDetailLayout(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(
    context, attributeSet
)
