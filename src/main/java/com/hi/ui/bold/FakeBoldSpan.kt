/*
 * Makes text look bolder by drawing glyphs with both fill and stroke; a color of 0 leaves the
 * paint color unchanged.
 */
package com.hi.ui.bold

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle

class FakeBoldSpan(private val boldSize: Float = 0.4f, private val color: Int = 0) :
    CharacterStyle() {

    override fun updateDrawState(tp: TextPaint?) {
        tp?.let {
            tp.style = Paint.Style.FILL_AND_STROKE
            // Stroke width scales with screen density, e.g. the default 0.4 at density 3 gives
            // 0.4*3+0.5 = 1.7 px.
            tp.strokeWidth = boldSize * tp.density + 0.5f
            if (color != 0) {
                tp.color = color
            }
        }
    }
}
