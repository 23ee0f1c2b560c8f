/*
 * Runs VerifyCodeTimer on a bare TextView with a 3000 ms span and a 1000 ms tick. The main
 * looper's clock is moved by hand: the label counts down in seconds while the button is disabled,
 * then shows the resend text and is enabled again.
 */
package com.hi.ui

import android.os.Looper
import android.widget.TextView
import com.hi.ui.utils.VerifyCodeTimer
import host.AppCase
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VerifyCodeTimerTest : AppCase() {

    @Test
    fun countsDownInSecondsThenOffersToResend() {
        val context = RuntimeEnvironment.getApplication()
        val button = TextView(context)
        VerifyCodeTimer(context, button, 3000, 1000).start()
        idle()
        assertEquals("3s", button.text.toString())
        assertFalse(button.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("2s", button.text.toString())
        // Three more seconds pass the end of the 3 s span, so the timer's finish step has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("ReSend", button.text.toString())
        assertTrue(button.isEnabled)
    }
}
