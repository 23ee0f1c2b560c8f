package com.hi.finance

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.BaseApplication
import com.hi.common.base.utils.MMKVUtils
import com.hi.finance.player.UgcDetailVideoPlayer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration
import java.util.Base64

/** The movie screens against the server replacement, which the app reaches through env_address. */
abstract class MovieCase {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        MMKVUtils.encode("env_address", server.baseUrl())
        RetrofitUrlManager.getInstance().setGlobalDomain(MMKVUtils.decode("env_address", "") as String)
        BaseApplication.urls.clear()
        BaseApplication.picUrls.clear()
    }

    @After
    fun stopServer() {
        GSYVideoManager.releaseAllVideos()
        RetrofitUrlManager.getInstance().setGlobalDomain("")
        server.stop()
        ARouter.getInstance().destroy()
    }

    /** A password login as the app keeps it: the Bearer token, and the user part of it (what MainActivity stores). */
    fun logIn(phone: String = "13800000001") {
        val body = JSONObject(mapOf("username" to phone, "password" to "abc12345")).toString()
        val request = Request.Builder().url(server.baseUrl() + "api/token/")
            .post(body.toRequestBody("application/json".toMediaType())).build()
        val answer = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
        val token = answer.getJSONObject("data").getString("access")
        MMKVUtils.encode("token_new", token)
        MMKVUtils.encode("user_info_new", String(Base64.getUrlDecoder().decode(token.split(".")[1])))
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Opens a routed screen: an activity by its route (the host's deep link), a fragment in a host activity. */
    fun open(route: String, vararg extras: Pair<String, Any>): Activity = openController(route, *extras).get()

    @Suppress("UNCHECKED_CAST")
    fun openController(route: String, vararg extras: Pair<String, Any>): ActivityController<out Activity> {
        val postcard = ARouter.getInstance().build(route)
        extras.forEach { (k, v) -> if (v is Int) postcard.withInt(k, v) else postcard.withString(k, v.toString()) }
        val target = postcard.navigation()
        if (target is Fragment) {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, target).commitNow()
            return host
        }
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    /** Runs the main looper until [done], while requests and the player's stream run on their own threads. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.nanoTime() + 20_000_000_000
        while (!done()) {
            check(System.nanoTime() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A click after the duplicate-click filter's window (it reads the wall clock). */
    fun click(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(650)
        v.performClick()
    }

    /** The app's toasts (ToastUtils), then the latest plain one (ARouter's notices). */
    fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull {
        it.view?.findViewById<TextView>(com.hi.common.R.id.tv_toast)?.text?.toString()
    } + listOfNotNull(ShadowToast.getTextOfLatestToast())

    fun waitToast(text: String) = idleUntil { text in toasts() }

    /** The player of a page of a video pager, once that page is bound. */
    fun player(pager: ViewPager2, position: Int): UgcDetailVideoPlayer? =
        ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView)
            ?.findViewById(R.id.videoPlayer)

    /** The player's start button picture: play, pause (playing) or refresh (complete). */
    fun UgcDetailVideoPlayer.startImage(): Int =
        shadowOf(findViewById<ImageView>(R.id.start).drawable).createdFromResId
}
