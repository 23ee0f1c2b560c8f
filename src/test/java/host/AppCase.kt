package host

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.UserModel
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.http.ws.stomp.WsManager
import com.hi.common.aop.duplicate.DuplicateClickAspect
import com.hi.common.base.utils.UIUtils
import com.hi.happy.MainGeneralActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.util.Base64
import java.util.concurrent.TimeUnit
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
    val server: StubServer get() = ServerApp.server()
    private val http = OkHttpClient()

    /** The Bearer token and id of the user [signIn] signed in. */
    lateinit var token: String
    lateinit var userId: String

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** Leaves the process as the next test expects it: ARouter uninitialised, no global domain, no price feed. */
    @After
    fun leave() {
        ARouter.getInstance().destroy()
        RetrofitUrlManager.getInstance().setGlobalDomain(null)
        WsManager.instance.disConnect()
    }

    /** A request straight to the server, as the signed-in user ("/..." from the host root); the envelope must be a success. */
    fun call(method: String, path: String, body: JSONObject? = null): JSONObject {
        val url = if (path.startsWith("/")) server.htmlUrl() + path.substring(1) else server.baseUrl() + path
        val json = (body ?: if (method == "GET") null else JSONObject())?.toString()?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(url).method(method, json)
        if (::token.isInitialized) request.header("Authorization", "Bearer $token")
        http.newCall(request.build()).execute().use {
            val answer = JSONObject(it.body!!.string())
            assertEquals(answer.toString(), 2000, answer.getInt("code"))
            return answer
        }
    }

    /**
     * A password login as the app keeps it: the Bearer token in token_new and its user part in
     * user_info_new (what MainActivity stores from it).
     */
    fun signIn(account: String = "13800000001", password: String = "abc12345") {
        val data = call("POST", "api/token/", JSONObject().put("username", account).put("password", password)).getJSONObject("data")
        token = data.getString("access")
        userId = data.getString("id")
        MMKVUtils.encode("token_new", token)
        MMKVUtils.encode("user_info_new", String(Base64.getUrlDecoder().decode(token.split(".")[1])))
    }

    /**
     * Signed in with what the shells and login store besides: the user's records (user_info_new2,
     * the cached user), the exchanges, and the currency list, which the two-tab shell requests as it
     * opens.
     */
    fun signInWithShell(account: String = "13800000001") {
        signIn(account)
        MMKVUtils.encode("user_info_new2", call("GET", "/userbaseinfo/$userId/").getJSONObject("data").toString())
        GlobalInstance.instance.user = Gson().fromJson(call("GET", "user/profile").getJSONObject("data").toString(), UserModel::class.java)
        MMKVUtils.encode("exchange", call("GET", "/exchange").getJSONArray("data").toString())
        GlobalInstance.instance.currencyMapUpdateFlag = true
        Robolectric.buildActivity(MainGeneralActivity::class.java).setup()
        waitFor("the currency list") { GlobalInstance.instance.currencyMap != null }
    }

    /** Logs in on the login screen, as the user does; the Bearer token ends up in token_new. */
    fun logIn(account: String, password: String) {
        val login = launch(com.hi.login.LoginNewActivity::class.java)
        login.type(com.hi.common.R.id.etPhoneNum, account)
        login.type(com.hi.common.R.id.et_pwd_value, password)
        click(login.findViewById(com.hi.common.R.id.tv_submit))
        waitFor("the login") { (MMKVUtils.decode("token_new", "") as String).isNotEmpty() }
    }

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

    /**
     * A click after the duplicate-click filter's window: 600 ms of real time since the last click it
     * let through, the app's own (a player's performClick) included.
     */
    fun click(v: View) {
        idle()
        val last = DuplicateClickAspect::class.java.getDeclaredField("sLastClick").apply { isAccessible = true }.get(null) as Long
        Thread.sleep(maxOf(0L, last + 650 - System.currentTimeMillis()))
        v.performClick()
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

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The screen of [screen] stopped, destroyed and made again from its saved state, as a rotation does. */
    fun <T : Activity> rebuilt(screen: ActivityController<T>): T {
        val state = Bundle()
        screen.pause().stop().saveInstanceState(state).destroy()
        return Robolectric.buildActivity(screen.get().javaClass, screen.intent).setup(state).get()
    }

    /** A fragment route shown in a host activity, as the shells host their tabs. */
    fun tab(path: String, host: FragmentActivity = launch(AppCompatActivity::class.java)): Fragment {
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.text(id: Int): String = window.decorView.text(id)

    /**
     * A phone code asked for with the button, its 60 s countdown run out on a test clock (RxJava's
     * timers), then a code asked for another phone the same way: the server has sent both.
     */
    fun Activity.codeAgainAfterTheCountdown(button: Int, first: String, second: String) {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            for (phone in listOf(first, second)) {
                type(com.hi.common.R.id.etPhoneNumNew, phone)
                click(findViewById(button))
                waitFor("a code to $phone") { server.lastCode("phone", phone) != null }
                waitFor("the countdown") { clock.advanceTimeBy(1, TimeUnit.SECONDS); text(button).endsWith("秒") }
                waitFor("the countdown's end") {
                    clock.advanceTimeBy(10, TimeUnit.SECONDS)
                    text(button) == UIUtils.getString(com.hi.common.R.string.re_send)
                }
            }
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
        }
    }

    /** The text on the clipboard, as the app's copy buttons leave it. */
    fun clipboard(): String = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        .primaryClip!!.getItemAt(0).text.toString()
}
