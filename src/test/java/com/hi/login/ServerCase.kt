package com.hi.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.R
import com.hi.common.base.utils.MMKVUtils
import host.ServerApp
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer

/** The login screens on the app as it starts (ServerApp: the server replacement behind env_address). */
@Config(application = ServerApp::class)
abstract class ServerCase {
    val server: StubServer get() = ServerApp.server()

    @Before
    fun pauseFrames() {
        // frames only as the clock moves: a running progress spinner would otherwise move the
        // clock frame after frame while a request runs, past the app's 25 s request timeout
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() = ARouter.getInstance().destroy()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Runs the main looper, its clock at about wall pace, until [done], while the requests run on their own threads. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 60_000_000_000
        while (!done()) {
            check(System.nanoTime() < end) { "timed out; toasts: ${toasts()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** A click past the duplicate-click filter's window (600 ms of wall time, kept across tests). */
    fun click(v: View) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(maxOf(0L, lastClick + 650 - System.currentTimeMillis()))
        lastClick = System.currentTimeMillis()
        v.performClick()
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The texts of the app's toasts (ToastUtils), oldest first. */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map {
        it.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString() ?: ""
    }

    fun waitToast(text: String) = idleUntil { text in toasts() }

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Logs in on the login screen, as the user does; the Bearer token ends up in token_new. */
    fun logIn(phone: String, password: String) {
        val login = launch(LoginNewActivity::class.java)
        login.type(R.id.etPhoneNum, phone)
        login.type(R.id.et_pwd_value, password)
        click(login.findViewById(R.id.tv_submit))
        idleUntil { (MMKVUtils.decode("token_new", "") as String).isNotEmpty() }
    }

    companion object {
        private var lastClick = 0L
    }
}
