/*
 * Shows a web page from the url extra in an AgentWeb-managed WebView, keeping a loading state up
 * until a page finishes. The WebView settings enable JavaScript, DOM storage, a database and an
 * app cache in the activity's cache directory, and page scripts get an AndroidInterface under the
 * name "bridge". The title comes from the title extra when it is non-empty, otherwise from the
 * page. Both toolbar and hardware back step back through web history and finish the activity only
 * when there is none.
 */
package com.hi.web

import android.text.TextUtils
import android.view.KeyEvent
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.hi.common.base.extension.showLoading
import com.hi.common.base.extension.visible
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.service.AndroidInterface
import com.hi.common.base.utils.LogUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.IAgentWebSettings
import kotlinx.android.synthetic.main.web_activity_webview.*

open class WebViewActivity : BaseActivity<BaseViewModel>() {

    private val url :String by extraDelegate("url","")
    private val titleStr :String by extraDelegate("title","")

    private lateinit var agentWeb: AgentWeb
    private var isReload: Boolean = true

    override fun isLightTitle(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int  = R.layout.web_activity_webview

    override fun initView() {

        mBaseLoadService.showLoading()

        // LayoutParams(-1, -1) means MATCH_PARENT in both directions, so the WebView fills
        // flWebView.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(flWebView, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(UIUtils.getColor(R.color.colorYellow),2)
            .setAgentWebWebSettings(object :AbsAgentWebSettings(){
                override fun bindAgentWebSupport(agentWeb: AgentWeb) {}

                override fun toSetting(webView: WebView): IAgentWebSettings<*> {
                    val iAgentWebSettings = super.toSetting(webView)
                    iAgentWebSettings.webSettings
                    webSettings.apply {
                        setTextZoom(100)
                        javaScriptEnabled = true
                        domStorageEnabled  = true
                        databaseEnabled    = true
                        setAppCacheEnabled(true)
                        // The cache limit is 8 × 1024 × 1024 = 8,388,608 bytes.
                        setAppCacheMaxSize(8 * 1024 * 1024)
                        setAppCachePath(this@WebViewActivity.cacheDir.absolutePath)
                        savePassword = false
                        setSupportZoom(true)
                        builtInZoomControls = true
                        displayZoomControls = false
                        // An empty user agent makes WebView fall back to its default string.
                        userAgentString = ""
                        // File URLs can be loaded, but scripts in them may not read other file
                        // URLs or other origins.
                        allowFileAccess = true
                        allowFileAccessFromFileURLs = false
                        allowUniversalAccessFromFileURLs = false
                    }
                    return iAgentWebSettings
                }

            }).setWebViewClient(webViewClient)
            .setWebChromeClient(webChromeClient)
            .createAgentWeb()
            .ready()
            .go(url)

        // Page JavaScript calls into AndroidInterface through the name "bridge".
        agentWeb?.let { it.getJsInterfaceHolder().addJavaObject("bridge", AndroidInterface(this)) }
    }



    override fun initData() {}

    override fun initListener() {}

    private val webChromeClient = object : WebChromeClient() {


        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (!TextUtils.isEmpty(titleStr)) {
                setTitle(titleStr)
            } else {
                setTitle(title)
            }
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            LogUtils.i("${consoleMessage?.message()} -- From line ${consoleMessage?.lineNumber()} of ${consoleMessage?.sourceId()}")
            // Returning true marks the message as handled once it has been logged.
            return true
        }
    }
    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // This also runs for the reload, so the view is shown and the success state is set a
            // second time.
            flWebView.visible()
            mBaseLoadService.showSuccess()

            // Reload the page once after the first load finishes
            if (isReload)
            {
                view.reload()
                // Cleared right away so the reload's own onPageFinished does not reload again.
                isReload = false
            }
        }
    }

    override fun onNavigationClick() {
        // back() returns true when it navigated back in web history; otherwise the activity
        // closes.
        if (!agentWeb.back()) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!agentWeb.back()) {
                finish()
            }
            // BACK is always consumed here, so the default handling never finishes the activity a
            // second time.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
