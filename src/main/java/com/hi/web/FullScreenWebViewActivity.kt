package com.hi.web

/**
 * Route /web/WebFullScreen (RouterActivityPath.Web.navigationWebFullScreen, registered in
 * ARouter$$Group$$web): the page of WebViewActivity, same extras and bridge, with no title bar.
 */
class FullScreenWebViewActivity : WebViewActivity() {

    override fun isSupportCommonToolbar(): Boolean = false
}
