/*
 * Runs the app's network layer against a JDK HttpServer on a free local port. The server replies
 * with the test's current status and body and records the auth headers of the last request.
 * Retrofit tests build a plain client with the app's Gson converter to see response codes become
 * data, toasts or TokenInvalidException. Header tests send through the shared OkHttpHelper client
 * to see its token handling.
 */
package com.hi.common.http

import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.BaseApplication
import com.hi.common.R
import com.hi.common.base.common.CommonService
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.page.BaseRepository
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.convert.CustomCoroutineGsonConvertFactory
import com.hi.common.http.exception.TokenInvalidException
import com.hi.common.http.helper.OkHttpHelper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit

/** The app's HTTP chain against a local server that answers [status] and [body]. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class HttpTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private var body = ""
    private var status = 200
    /**
     * Keeps only the last request's two auth headers, null when a header was not sent.
     */
    private val received = mutableMapOf<String, String?>()
    private val url get() = "http://127.0.0.1:${server.address.port}/"

    @Before
    fun start() {
        server.createContext("/") { exchange ->
            received["Authorization"] = exchange.requestHeaders.getFirst("Authorization")
            received["X-Auth-Token"] = exchange.requestHeaders.getFirst("X-Auth-Token")
            val bytes = body.toByteArray()
            // Content-Length matches the body bytes; an empty body gives 0, which this JDK server
            // sends as chunked.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stop() {
        server.stop(0)
        ARouter.getInstance().destroy()
        // The global domain set by the refresh test is cleared so other tests keep their own base
        // URL.
        RetrofitUrlManager.getInstance().setGlobalDomain(null)
    }

    /**
     * A bare OkHttpClient, so only the converter and the repository shape the result.
     */
    private fun service() = Retrofit.Builder().baseUrl(url).client(OkHttpClient())
        .addConverterFactory(CustomCoroutineGsonConvertFactory.create()).build()
        .create(CommonService::class.java)

    @Test
    fun successBodyBecomesData() {
        body = """{"code":2000,"data":"1.0.2","message":"ok"}"""
        // Code 2000 counts as success, and data passes through unchanged.
        val result = runBlocking { object : BaseRepository() {}.apiCall({ service().getApiToken() }) }
        assertEquals(2000, result.code)
        assertEquals("1.0.2", result.data)
    }

    @Test
    fun errorCodeShowsItsResponseStatusText() {
        body = """{"code":4003,"message":"forbidden"}"""
        val result = runBlocking { object : BaseRepository() {}.apiCall({ service().getApiToken() }) }
        assertEquals(4003, result.code)
        // The toast is posted to the main looper, so the looper runs before it is read. Its text
        // is the app's string for 4003, not the server's message.
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_toast)
        assertEquals(UIUtils.getString(R.string.response_4003), toast.text.toString())
    }

    @Test(expected = TokenInvalidException::class)
    fun expiredAccessTokenThrowsForRefresh() {
        body = """{"code":4001,"message":"expired"}"""
        // 4001 throws straight out of the service call.
        runBlocking { service().getApiToken() }
    }

    /** The refresh answered as expired too: the caller's catch gets it. */
    @Test
    fun aFailedTokenRefreshReachesTheCatchBlock() {
        body = """{"code":4001,"message":"expired"}"""
        // With a refresh token set and the global domain pointed here, the refresh request hits
        // this server too and gets 4001 again.
        GlobalInstance.instance.refreshToken = "refresh-token"
        RetrofitUrlManager.getInstance().setGlobalDomain(url)
        var caught: Throwable? = null
        object : BaseViewModel() {}.launch({ service().getApiToken() }, { caught = it })
        // launch finishes off the test thread, so the test polls up to 100 × 50 ms = 5 s, running
        // the main looper each round so the error callback can fire.
        repeat(100) { if (caught == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(caught is TokenInvalidException)
    }

    @Test
    fun appClientSendsStoredTokens() {
        // The bearer token comes from the MMKV key token_new and the access token from
        // GlobalInstance. The first gains a Bearer prefix; the second is sent as is.
        MMKVUtils.encode("token_new", "bearer-token")
        GlobalInstance.instance.accessToken = "auth-token"
        OkHttpHelper.okHttpClient!!.newCall(Request.Builder().url(url + "home/info").build()).execute().close()
        assertEquals("Bearer bearer-token", received["Authorization"])
        assertEquals("auth-token", received["X-Auth-Token"])
    }

    @Test
    fun unauthorizedClearsBothTokens() {
        MMKVUtils.encode("token_new", "bearer-token")
        GlobalInstance.instance.accessToken = "auth-token"
        // A 401 reply empties both stored tokens, in MMKV and in GlobalInstance.
        status = 401
        OkHttpHelper.okHttpClient!!.newCall(Request.Builder().url(url + "home/info").build()).execute().close()
        assertEquals("", MMKVUtils.decode("token_new", ""))
        assertEquals("", GlobalInstance.instance.accessToken)
    }
}
