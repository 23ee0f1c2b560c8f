package com.hi.deposit

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.model.UserModel
import com.hi.common.base.utils.MMKVUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The server replacement reached through the app's env_address setting, with a seeded user (the demo
 * user unless named) signed in as login leaves one (token_new, the user/profile record, the currency list).
 */
object MoneyCase {
    val server: StubServer by lazy { StubServer.start(0) }
    private val http = OkHttpClient()
    private lateinit var token: String

    fun signIn(phone: String = "13800000001", profile: (JSONObject) -> Unit = {}) {
        // What the app's start does besides BaseApplication (InitializeService): the skin settings.
        skin.support.SkinCompatManager.withoutActivity(RuntimeEnvironment.getApplication())
        MMKVUtils.encode("env_address", server.baseUrl())
        RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl())
        token = call("POST", "api/token/", """{"username":"$phone","password":"abc12345"}""")
            .getJSONObject("data").getString("access")
        MMKVUtils.encode("token_new", token)
        val user = call("GET", "user/profile").getJSONObject("data").also(profile)
        GlobalInstance.instance.user = Gson().fromJson(user.toString(), UserModel::class.java)
        MMKVUtils.encode("currency_info", call("GET", "assets").getJSONArray("data").toString())
        GlobalInstance.instance.currencyMapUpdateFlag = true
    }

    private var lastTap = 0L

    /**
     * Leaves the process as other tests expect it: ARouter uninitialised, no global domain, and the
     * app's click filter open again.
     */
    fun tearDown() {
        ARouter.getInstance().destroy()
        RetrofitUrlManager.getInstance().setGlobalDomain(null)
        Thread.sleep((650 - (System.currentTimeMillis() - lastTap)).coerceAtLeast(0))
    }

    /** A request straight to the server as the demo user; the envelope must be a success. */
    fun call(method: String, path: String, json: String? = null): JSONObject {
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.baseUrl() + path).method(method, body)
        if (this::token.isInitialized) request.header("Authorization", "Bearer $token")
        http.newCall(request.build()).execute().use {
            val out = JSONObject(it.body!!.string())
            assertEquals(out.toString(), 2000, out.getInt("code"))
            return out
        }
    }

    fun balance(asset: String) = call("GET", "account/balance/$asset").getJSONObject("data").getString("availableBalance")

    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /** A tap as a person makes it: the app drops a click within 600 ms of the last one. */
    fun View.tap() {
        Thread.sleep(650)
        performClick()
        lastTap = System.currentTimeMillis()
    }

    /** A tap on a list row, as a touch: the lists that take row taps through a gesture detector. */
    fun RecyclerView.tapRow(index: Int) {
        measure(1080, 1920); layout(0, 0, 1080, 1920)
        val row = getChildAt(index)
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        Thread.sleep(650)
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        lastTap = System.currentTimeMillis()
    }

    fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The activity the app started last, created from its intent. */
    fun <T : Activity> started(cls: Class<T>): T {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** A fragment route shown in a plain host activity, as the shells host their tabs. */
    fun tab(path: String): Fragment {
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment
        host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The bottom dialog on screen: its title and content, and a tap on its confirming button. */
    fun dialog(activity: FragmentActivity): BottomDialog {
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<BottomDialog>().last()
    }

    fun BottomDialog.confirm() {
        val v = requireView()
        listOf(com.hi.common.R.id.btnRight, com.hi.common.R.id.btnCenter).map { v.findViewById<Button>(it) }
            .first { it.isShown }.tap()
    }
}
