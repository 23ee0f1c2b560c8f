/*
 * Opens WebViewActivity and FullScreenWebViewActivity straight from an intent with url, title and
 * nav extras, loading pages from the server that AppCase provides. The tests check the loaded URL,
 * the JavaScript interface named bridge, the title bar, back handling and each bridge call.
 * Robolectric's WebView renders nothing, so the tests call the captured WebChromeClient and
 * WebViewClient callbacks by hand in place of the engine. tearDown removes the token and user_info
 * keys from MMKV, so stored sign-in data does not carry into the next test.
 */
package com.hi.web

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.google.gson.Gson
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.UserModel
import com.hi.common.base.service.AndroidInterface
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.http.encrypt.AESUtil
import host.AppCase
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The in-app web page over pages of the server replacement. The screens are started with the
 * extras RouterActivityPath.Web.navigationWeb puts: the routes /web/Web and /web/WebFullScreen get
 * their root with the app's start (group "web" has no ARouter$$Root yet).
 */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest : AppCase() {

    @After
    fun tearDown() {
        MMKVUtils.remove("token")
        MMKVUtils.remove("user_info")
    }

    /**
     * Runs the activity through setup with the extras, then takes the first child of flWebView as
     * the WebView. The cast relies on the activity having added its WebView there during setup.
     */
    private fun <T : WebViewActivity> open(cls: Class<T>, url: String): Pair<T, WebView> {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtra("url", url).putExtra("title", "").putExtra("nav", -1)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        return activity to activity.findViewById<ViewGroup>(R.id.flWebView).getChildAt(0) as WebView
    }

    @Test
    fun helpPageLoadsWithItsTitleAndTheBridgeAndReloadsOnce() {
        val url = server.htmlUrl() + "faq.html?lang=en"
        val (activity, webView) = open(WebViewActivity::class.java, url)
        val web = shadowOf(webView)
        assertEquals(url, web.lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(web.getJavascriptInterface("bridge") is AndroidInterface)
        val content = activity.findViewById<ViewGroup>(R.id.flWebView)
        assertEquals(View.INVISIBLE, content.visibility) // the loading state shows until the page is in

        // what the engine reports for the page the server sends (Robolectric's WebView has none)
        val html = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string()
        val title = Regex("<title>(.*)</title>").find(html)!!.groupValues[1]
        web.webChromeClient.onReceivedTitle(webView, title)
        assertEquals("Help", activity.findViewById<TextView>(R.id.tvMainTitle).text.toString())

        web.webViewClient.onPageFinished(webView, url)
        assertEquals(View.VISIBLE, content.visibility)
        // The first onPageFinished shows the content and causes exactly one reload. The second
        // call stands for the reloaded page and must not reload again, so the count stays at 1.
        assertEquals(1, web.reloadInvocations)
        web.webViewClient.onPageFinished(webView, url) // the reloaded page
        assertEquals(1, web.reloadInvocations)
    }

    @Test
    fun backGoesThroughThePageHistoryThenCloses() {
        val (activity, webView) = open(WebViewActivity::class.java, server.htmlUrl() + "faq.html")
        // the engine's history: the page, then a link followed on it
        shadowOf(webView).pushEntryToHistory(server.htmlUrl() + "faq.html")
        shadowOf(webView).pushEntryToHistory(server.htmlUrl() + "privacy.html")
        // With two history entries, the first back key goes back within the page instead of
        // closing. Once goBack leaves a single entry, the next back key finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    /** window.bridge.* as the page's script calls it. */
    @Test
    fun bridgeAnswersThePagesCalls() {
        val (activity, webView) = open(WebViewActivity::class.java, server.htmlUrl() + "kyc-page.html?device=android")
        val bridge = shadowOf(webView).getJavascriptInterface("bridge") as AndroidInterface
        val app = RuntimeEnvironment.getApplication()

        bridge.commonToast(3, "已复制")
        // The toast is posted to the main looper, so the looper is drained before reading the
        // latest toast's tv_toast view.
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(com.hi.common.R.id.tv_toast)
        assertEquals("已复制", toast.text.toString())

        bridge.copyText("0xabc123")
        assertEquals("0xabc123", clipboard())

        bridge.call("10086")
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:10086"), dial.data)

        GlobalInstance.instance.accessToken = "access-1"
        // getToken returns the access token passed through AESUtil.encrypt, so it must equal that
        // output and differ from the plain value.
        assertEquals(AESUtil.encrypt("access-1"), bridge.getToken())
        assertNotEquals("access-1", bridge.getToken())

        GlobalInstance.instance.user = UserModel(username = "海贝小蓝", mobile = "13800000001")
        // getUserInfo gives the global user as JSON; parsing it back with Gson checks that the
        // username and mobile survive the round trip.
        val user = Gson().fromJson(bridge.getUserInfo(), UserModel::class.java)
        assertEquals("海贝小蓝", user.username)
        assertEquals("13800000001", user.mobile)

        bridge.goBack()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fullScreenFormShowsThePageWithTheBridgeAndNoTitleBar() {
        val url = server.htmlUrl() + "tip-loan.html"
        val (activity, webView) = open(FullScreenWebViewActivity::class.java, url)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertTrue(shadowOf(webView).getJavascriptInterface("bridge") is AndroidInterface)
        // The full-screen form has no tvMainTitle view at all, so findViewById returns null rather
        // than a hidden view.
        assertNull(activity.findViewById(R.id.tvMainTitle))
    }
}
