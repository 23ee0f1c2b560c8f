package host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubserver.StubServer

/**
 * What the job tests share: the app as it starts (ServerApp, with its server replacement) and a
 * user's pace on it. Frames are paused and the main looper's clock moves 100 ms an idle, about
 * wall pace: run freely, a progress spinner's frames would move it past the app's 25 s request
 * timeout while a request runs on its own thread.
 */
@Config(application = ServerApp::class)
abstract class AppCase {
    companion object {
        /** The duplicate-click filter's clock outlives a test. */
        private var lastClick = 0L
    }

    val server: StubServer get() = ServerApp.server()

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun destroyRouter() = ARouter.getInstance().destroy()

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun waitFor(what: String = "the condition", cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what (toasts: ${toasts()})" }
            Thread.sleep(100)
        }
    }

    /** A click after the duplicate-click filter's window (600 ms of real time). */
    fun click(v: View) {
        Thread.sleep(maxOf(0L, lastClick + 650 - System.currentTimeMillis()))
        idle()
        v.performClick()
        lastClick = System.currentTimeMillis()
        idle()
    }

    /** The texts of the app's toasts (ToastUtils), oldest first. */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .mapNotNull { it.view?.findViewById<TextView>(com.hi.common.R.id.tv_toast)?.text?.toString() }

    fun waitToast(text: String, times: Int = 1) = waitFor("the toast $text") { toasts().count { it == text } >= times }

    fun <T : Activity> started(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("${cls.simpleName} to start") { app.peekNextStartedActivity() != null }
        val intent: Intent = app.nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : Activity> route(path: String, cls: Class<T>): T {
        ARouter.getInstance().build(path).navigation()
        return started(cls)
    }
}
