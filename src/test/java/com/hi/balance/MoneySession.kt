package com.hi.balance

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.http.ws.stomp.WsManager
import com.hi.happy.MainGeneralActivity
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import host.ServerApp
import stubserver.StubServer

/**
 * The server replacement of the host (ServerApp, reached through env_address), and a user signed in as
 * the login and the home shell leave one: token_new, user_info_new, user_info_new2 and the exchanges
 * in MMKV, and the shell open (it stores the currency list).
 */
object MoneySession {
    val server: StubServer get() = ServerApp.server()
    private val http = OkHttpClient()
    lateinit var token: String
    lateinit var userId: String

    /** A seeded user, the demo user unless named: balances, a pending transfer-in, shells and pearls. */
    fun signIn(phone: String = "13800000001") {
        RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl())
        val login = call("POST", "api/token/", JSONObject().put("username", phone).put("password", "abc12345"))
            .getJSONObject("data")
        token = login.getString("access")
        userId = login.getString("id")
        MMKVUtils.encode("token_new", token)
        val info = call("GET", "/userbaseinfo/$userId/").getJSONObject("data")
        MMKVUtils.encode("user_info_new", JSONObject().put("user_id", userId)
            .put("recommend_code", info.getString("recommend_code")).toString())
        MMKVUtils.encode("user_info_new2", info.toString())
        // The currency list is the shell's to store (none yet, as on a first start).
        GlobalInstance.instance.currencyMapUpdateFlag = true
        Robolectric.buildActivity(MainGeneralActivity::class.java).setup()
        waitFor("the currency list") { GlobalInstance.instance.currencyMap != null }
        MMKVUtils.encode("exchange", call("GET", "/exchange").getJSONArray("data").toString())
    }

    /** Leaves the app's client and ARouter as other tests expect them. */
    fun tearDown() {
        RetrofitUrlManager.getInstance().setGlobalDomain(null)
        WsManager.instance.disConnect()
        ARouter.getInstance().destroy()
    }

    /** A request straight to the server, as the signed-in user; the envelope must be a success. */
    fun call(method: String, path: String, body: JSONObject? = null): JSONObject {
        val url = if (path.startsWith("/")) server.htmlUrl() + path.substring(1) else server.baseUrl() + path
        val request = Request.Builder().url(url)
            .method(method, body?.toString()?.toRequestBody("application/json".toMediaType()))
        if (this::token.isInitialized) request.header("Authorization", "Bearer $token")
        http.newCall(request.build()).execute().use {
            val json = JSONObject(it.body!!.string())
            assertEquals(json.toString(), 2000, json.getInt("code"))
            return json
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** A click as a user makes it: the app's click filter lets one click through every 600 ms. */
    fun View.tap() {
        Thread.sleep(650)
        performClick()
        idle()
    }

    /** The content of the popup window shown last. */
    fun popup(): View {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<*>
        return views.last() as View
    }

    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.hi.common.R.id.tv_toast)?.text?.toString()

    fun clipboard(): String = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)
            as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /** The activity the app started last, created from its intent. */
    fun <T : Activity> started(cls: Class<T>): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun <T : Activity> route(path: String, cls: Class<T>): T {
        ARouter.getInstance().build(path).navigation()
        return started(cls)
    }

    /** A fragment route shown in a plain host activity, as the home shell hosts its tabs. */
    fun tab(path: String): Fragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }
}
