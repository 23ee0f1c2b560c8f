package com.hi.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmartRefreshRecyclerViewTest {

    private val activity = startActivity()
    private val view = SmartRefreshRecyclerView(activity, Robolectric.buildAttributeSet().build())
    private val refresh = view.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    private val list = view.getRecyclerView()

    init {
        activity.setContentView(view)
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** A finger dragged from y=from to y=to over the refresh layout, then lifted. */
    private fun drag(from: Float, to: Float) {
        val t = SystemClock.uptimeMillis()
        fun event(action: Int, y: Float) = MotionEvent.obtain(t, t, action, 500f, y, 0)
        refresh.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, from))
        for (i in 1..10) refresh.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10))
        refresh.dispatchTouchEvent(event(MotionEvent.ACTION_UP, to))
        idle(500)
    }

    @Test
    fun pullingDownRefreshesUntilFinished() {
        var refreshes = 0
        view.setEnableRefresh(true)
        view.setOnRefreshListener { refreshes++ }

        drag(100f, 900f)
        assertEquals(1, refreshes)
        // The header shows its refreshing animation and holds the list down below it.
        assertEquals(View.VISIBLE, view.findViewById<ImageView>(R.id.ivHeaderAni).visibility)
        assertTrue(list.translationY > 0)

        view.finishRefresh()
        idle(1000)
        assertEquals(0f, list.translationY)
        drag(100f, 900f)
        assertEquals(2, refreshes)
    }

    @Test
    fun pullingUpLoadsMoreUntilThereIsNoMore() {
        var loads = 0
        view.setEnableLoadMore(true)
        view.setOnLoadMoreListener { loads++ }

        drag(900f, 100f)
        assertEquals(1, loads)
        view.finishLoadMoreWithNoMoreData()
        idle(1000)
        assertEquals(0f, list.translationY)
        drag(900f, 100f)
        assertEquals(1, loads)
    }

    @Test
    fun nothingHappensWhileRefreshIsOff() {
        var refreshes = 0
        view.setOnRefreshListener { refreshes++ }
        drag(100f, 900f)
        assertEquals(0, refreshes)
        assertEquals(0f, list.translationY)
    }
}
