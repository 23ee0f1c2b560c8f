/*
 * Checks that the duplicate-click filter drops a tap on a bottom dialog's right button that comes
 * straight after another, but lets a later one through.
 */
package com.hi.common.aop

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.hi.common.R
import com.hi.common.base.dialog.BottomDialog
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The duplicate-click filter, woven by the build's ajc step. */
@RunWith(RobolectricTestRunner::class)
class AspectsTest : AppCase() {

    class Host : FragmentActivity()

    @Test
    fun secondClickInsideWindowIsDropped() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        var confirmed = 0
        val dialog = BottomDialog().setRightContent("OK").setOnRightCallback { confirmed++ }
        dialog.show(host.supportFragmentManager)
        idle()
        val button = dialog.requireView().findViewById<Button>(R.id.btnRight)
        click(button)
        /**
         * performClick right after click() falls inside the filter's window and is dropped; the
         * next click() counts again.
         */
        button.performClick()
        assertEquals(1, confirmed)
        click(button)
        assertEquals(2, confirmed)
    }
}
