/*
 * Shows a list of strings as a five-row wheel. onMeasure pads the list by two rows above and
 * below, so the first and last items can reach the middle row. The snap helper centres a row after
 * a fling. The scroll listener fades rows while the list moves, and reports the middle row's
 * position once scrolling stops. setData replaces the rows and jumps to the chosen one without
 * reporting it.
 */
package com.hi.ui.picker.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A wheel of text rows: five rows tall, the middle row is the selection, a fling snaps a row to the
 * middle, and two lines in [decorationColor] mark it. Rows away from the middle fade unless
 * [showAllItem] is set. [onSelected] gets the position each time the wheel settles on a new row.
 */
class RecyclerWheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    /**
     * One row is 44 dp in pixels; measuring, padding, fading and the middle lines all depend on
     * it.
     */
    private val rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics).toInt()
    private val visibleRows = 5
    private val linePaint = Paint()
    private var items: List<String> = emptyList()
    var textColor = Color.BLACK
    var decorationColor = Color.LTGRAY
    var showAllItem = false
    var onSelected: ((Int) -> Unit)? = null
    /**
     * setData and the idle check both change this, but only the idle check calls onSelected.
     */
    var selectedPosition = 0
        private set

    init {
        layoutManager = LinearLayoutManager(context)
        // The snap helper settles the row nearest the centre onto it, so middlePosition finds a
        // whole row once scrolling is idle.
        LinearSnapHelper().attachToRecyclerView(this)
        // Rows draw inside the padding, so the neighbours above and below the selection stay
        // visible.
        clipToPadding = false
        overScrollMode = OVER_SCROLL_NEVER
        adapter = RowAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = fadeRows()

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != SCROLL_STATE_IDLE) return
                val position = middlePosition()
                // NO_POSITION comes back when no row lies under the centre, for example when the
                // list is empty.
                if (position != NO_POSITION && position != selectedPosition) {
                    selectedPosition = position
                    onSelected?.invoke(position)
                }
            }
        })
    }

    fun setData(data: List<String>, selected: Int) {
        items = data
        // Clamped into the list: -1 becomes 0, and an empty list also gives 0.
        selectedPosition = selected.coerceIn(0, maxOf(0, data.size - 1))
        // The scroll that follows puts the selected row at the padded top, which is the middle
        // row.
        adapter?.notifyDataSetChanged()
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectedPosition, 0)
    }

    private fun middlePosition(): Int {
        // Hit-tests the centre point of the view.
        val child = findChildViewUnder(width / 2f, height / 2f) ?: return NO_POSITION
        return getChildAdapterPosition(child)
    }

    private fun fadeRows() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Distance in rows between a row's centre and the view's centre: 0 for the middle row,
            // 1 for its neighbours.
            val distance = abs(child.top + child.height / 2f - height / 2f) / rowHeight
            // Alpha drops 0.4 per row down to a floor of 0.2: the middle row is 1, the next is
            // 0.6, and two rows out is 0.2.
            child.alpha = if (showAllItem) 1f else maxOf(0.2f, 1f - distance * 0.4f)
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // visibleRows / 2 is 2, so the padding is 88 dp at each end; it is set only when it
        // differs, because setPadding requests a new layout.
        val pad = rowHeight * (visibleRows / 2)
        if (paddingTop != pad) setPadding(paddingLeft, pad, paddingRight, pad)
        // The height offered by the parent is ignored: the wheel is always exactly five rows tall.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(rowHeight * visibleRows, MeasureSpec.EXACTLY))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Rows placed by a layout get their alpha here as well as while scrolling.
        fadeRows()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawn after the children, so the lines sit on top of the rows.
        super.dispatchDraw(canvas)
        linePaint.color = decorationColor
        // Top edge of the middle row; the two 1-pixel lines mark its top and bottom borders.
        val top = (height - rowHeight) / 2f
        canvas.drawRect(0f, top, width.toFloat(), top + 1, linePaint)
        canvas.drawRect(0f, top + rowHeight - 1, width.toFloat(), top + rowHeight, linePaint)
    }

    private inner class RowAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val row = TextView(parent.context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, rowHeight)
                gravity = Gravity.CENTER
                textSize = 16f
            }
            // The holder needs no fields; binding reaches the text through itemView.
            return object : ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                text = items[position]
                // The colour is applied at bind time, so a changed textColor shows on rows bound
                // after the change.
                setTextColor(textColor)
            }
        }

        override fun getItemCount() = items.size
    }
}
