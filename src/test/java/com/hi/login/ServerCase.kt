package com.hi.login

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.hi.common.R
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.UIUtils
import host.AppCase
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The login screens on the app as it starts (ServerApp: the server replacement behind env_address). */
abstract class ServerCase : AppCase() {
    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * A phone code asked for with the button, its 60 s countdown run out on a test clock (RxJava's
     * timers), then a code asked for another phone the same way: the server has sent both.
     */
    fun Activity.codeAgainAfterTheCountdown(button: Int, first: String, second: String) {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            for (phone in listOf(first, second)) {
                type(R.id.etPhoneNumNew, phone)
                click(findViewById(button))
                waitFor("a code to $phone") { server.lastCode("phone", phone) != null }
                waitFor("the countdown") { clock.advanceTimeBy(1, TimeUnit.SECONDS); text(button).endsWith("秒") }
                waitFor("the countdown's end") {
                    clock.advanceTimeBy(10, TimeUnit.SECONDS)
                    text(button) == UIUtils.getString(R.string.re_send)
                }
            }
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    /** Logs in on the login screen, as the user does; the Bearer token ends up in token_new. */
    fun logIn(phone: String, password: String) {
        val login = launch(LoginNewActivity::class.java)
        login.type(R.id.etPhoneNum, phone)
        login.type(R.id.et_pwd_value, password)
        click(login.findViewById(R.id.tv_submit))
        waitFor { (MMKVUtils.decode("token_new", "") as String).isNotEmpty() }
    }
}
