package com.hi.ui

import android.widget.TextView
import com.hi.ui.utils.VerifyCodeTimer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VerifyCodeTimerTest {

    @Test
    fun countsDownInSecondsThenOffersToResend() {
        val context = RuntimeEnvironment.getApplication()
        val button = TextView(context)
        VerifyCodeTimer(context, button, 3000, 1000).start()
        idle()
        assertEquals("3s", button.text.toString())
        assertFalse(button.isEnabled)
        idle(1000)
        assertEquals("2s", button.text.toString())
        idle(3000)
        assertEquals("ReSend", button.text.toString())
        assertTrue(button.isEnabled)
    }
}
