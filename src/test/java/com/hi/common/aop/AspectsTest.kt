package com.hi.common.aop

import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.BaseApplication
import com.hi.common.R
import com.hi.common.base.dialog.BottomDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The duplicate-click filter, woven by the build's ajc step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AspectsTest {

    class Host : FragmentActivity()

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
    }

    @Test
    fun secondClickInsideWindowIsDropped() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        var confirmed = 0
        val dialog = BottomDialog().setRightContent("OK").setOnRightCallback { confirmed++ }
        dialog.show(host.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val button = dialog.requireView().findViewById<Button>(R.id.btnRight)
        Thread.sleep(650)
        button.performClick()
        button.performClick()
        assertEquals(1, confirmed)
        Thread.sleep(650)
        button.performClick()
        assertEquals(2, confirmed)
    }
}
