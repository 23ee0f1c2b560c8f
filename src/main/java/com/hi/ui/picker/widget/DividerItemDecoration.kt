package com.hi.ui.picker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps of [height] dp in [color] between a list's items: orientation 0 (horizontal) puts them to
 * the right of each item, 1 (vertical) below each item, and 2 (grid) on both sides.
 */
class DividerItemDecoration(context: Context?, private val orientation: Int, height: Int, color: Int) :
    RecyclerView.ItemDecoration() {

    private val size = Math.round(height * (context?.resources?.displayMetrics?.density ?: 1f))
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, if (orientation != 1) size else 0, if (orientation != 0) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (size == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val left = child.left.toFloat()
            val top = child.top.toFloat()
            val right = child.right.toFloat()
            val bottom = child.bottom.toFloat()
            if (orientation != 1) c.drawRect(right, top, right + size, bottom + (if (orientation == 2) size else 0), paint)
            if (orientation != 0) c.drawRect(left, bottom, right, bottom + size, paint)
        }
    }
}
