package com.hi.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * BTC price trend line of the home screen: the points of the "/price/chart/list" feed, time from
 * left to right and the lowest price at the bottom to the highest at the top.
 */
class BtcPriceTrendChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#4D76FF")
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val path = Path()

    private var times: List<Long> = emptyList()

    /** The prices drawn; a point whose price is not a number is left out. */
    var prices: List<Double> = emptyList()
        private set

    /** timestamps and prices pair by index, in ascending time. */
    fun setData(timestamps: Array<Long>, prices: Array<String>) {
        val points = timestamps.zip(prices).mapNotNull { (t, p) -> p.toDoubleOrNull()?.let { t to it } }
        times = points.map { it.first }
        this.prices = points.map { it.second }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (prices.size < 2) return
        val min = prices.minOrNull()!!
        val span = (prices.maxOrNull()!! - min).takeIf { it > 0 } ?: 1.0
        val left = paddingLeft.toFloat()
        val top = paddingTop + linePaint.strokeWidth
        val w = width - paddingRight - left
        val h = height - paddingBottom - linePaint.strokeWidth - top
        path.reset()
        val t0 = times.first()
        val duration = (times.last() - t0).takeIf { it > 0 } ?: 1L
        prices.forEachIndexed { i, p ->
            val x = left + w * (times[i] - t0) / duration
            val y = top + h * (1 - ((p - min) / span)).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, linePaint)
    }
}
