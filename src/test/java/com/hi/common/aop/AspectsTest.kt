package com.hi.common.aop

import android.app.Activity
import android.os.Looper
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.BaseApplication
import com.hi.common.R
import com.hi.common.aop.login.annotation.NeedLogin
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** NeedLogin and the duplicate-click filter, woven by the build's ajc step. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class AspectsTest {

    /** A screen with a login-only action, as mine's SettingsActivity has. */
    class Host : FragmentActivity() {
        var opened = 0

        @NeedLogin
        fun openAccountSafe() {
            opened++
        }
    }

    /** Stands at the login landing's route (SplashLoginActivity is not in this build). */
    class LoginLanding : Activity()

    @Before
    fun setUp() {
        ARouter.getInstance().addRouteGroup {
            it["/main/SplashLogin"] = RouteMeta.build(RouteType.ACTIVITY, LoginLanding::class.java, "/main/splashlogin", "main", null, -1, Int.MIN_VALUE)
        }
    }

    @After
    fun tearDown() {
        MMKVUtils.remove("token_new")
        ARouter.getInstance().destroy()
    }

    @Test
    fun needLoginWithoutTokenOpensLoginForResult() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.openAccountSafe()
        assertEquals(0, host.opened)
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(LoginLanding::class.java.name, started.intent.component?.className)
        assertEquals(10002, started.requestCode)
    }

    @Test
    fun needLoginWithTokenProceeds() {
        MMKVUtils.encode("token_new", "token")
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.openAccountSafe()
        assertEquals(1, host.opened)
        assertNull(shadowOf(host).nextStartedActivity)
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
