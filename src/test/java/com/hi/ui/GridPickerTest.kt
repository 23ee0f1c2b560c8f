/*
 * Shows GridPicker as a dialog over a bare activity and drives its grid of day cells. By the
 * test's own reading, setData(31, 3, 20) gives 31 cells with day 3 preselected and 20 days
 * available. The picked value and the dismissal come back through the two callbacks chained on the
 * builder.
 */
package com.hi.ui

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.hi.ui.picker.GridPicker
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridPickerTest : AppCase() {

    @Test
    fun theTappedDayIsPickedOnConfirm() {
        val activity = launch(AppCompatActivity::class.java)
        var picked: String? = null
        var dismissed = false
        val picker = GridPicker().setData(31, 3, 20)
            .setOnPicker { picked = it }
            .setOnDismiss { dismissed = true }
        picker.show(activity.supportFragmentManager)
        idle()
        val grid = picker.requireView().findViewById<RecyclerView>(R.id.rvPicker)
        // AppCase pauses frames, so the RecyclerView gets no layout pass on its own. This measures
        // and lays it out to a fixed 1080 by 2000 size on each call; without it,
        // findViewHolderForAdapterPosition finds no bound cell.
        fun cell(position: Int): View {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 2000)
            return grid.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Day 3 starts selected; days past the 20 available are disabled.
        assertTrue(cell(2).findViewById<RelativeLayout>(R.id.rlMain).isEnabled)
        assertFalse(cell(24).findViewById<RelativeLayout>(R.id.rlMain).isEnabled)

        click(cell(4))
        // The tapped day takes the highlight.
        assertEquals(null, cell(2).findViewById<TextView>(R.id.tvNum).background)
        assertTrue(cell(4).findViewById<TextView>(R.id.tvNum).background != null)
        click(picker.requireView().findViewById<TextView>(R.id.tvConfirm))
        // Adapter positions count from zero, so tapping position 4 picks day 5.
        assertEquals("5", picked)
        assertTrue(dismissed)
    }
}
