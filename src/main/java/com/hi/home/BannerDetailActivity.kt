/*
 * Shows a banner's detail page: a header layout chosen by the banner's style, then below it a web
 * page, an image list, or nothing, picked by the banner's linkType. initView inflates the header
 * and starts the loading animation, and initListener wires the close button and scroll tracking.
 * initData renders the header, and the first time its callback fires, renderUi sets the close icon
 * colour and loads the body. The close button, the back key and a swipe from the left edge all
 * send the same transition event, reset the card radius after 200 ms, clear the close icon and
 * finish. A loaded web page reports its height through the "App" JavaScript bridge, so the WebView
 * can be sized to its content inside the scroll view.
 */
package com.hi.home

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.visible
import com.hi.common.base.model.BannerModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.UIUtils
import com.hi.home.adapter.BannerImageAdapter
import com.hi.ui.SwipeNestedScrollView

import kotlin.math.abs
import kotlin.math.roundToInt

class BannerDetailActivity : BaseActivity<BaseViewModel>() {

    companion object {
        /**
         * Puts the model under the "bannerModel" extra, which the bannerModel delegate reads back;
         * a null context starts nothing.
         */
        fun start(context: Activity?, bannerModel: BannerModel?) {
            context?.apply {
                val intent = Intent(this, BannerDetailActivity::class.java)
                intent.putExtra("bannerModel", bannerModel)
                startActivity(intent)
            }
        }
    }

    /**
     * Stays true until the first onPageFinished, which hides the loading view and reloads the page
     * once.
     */
    private var isReload = true
    /**
     * Lets renderUi run only on the first header-render callback.
     */
    private var isOpened = true
    private var swipeBack = false
    private lateinit var layoutView: View
    /**
     * Close icon chosen from the banner colour; the scroll listener restores it when the page
     * scrolls back above swipeHeight.
     */
    private var currentResId = R.drawable.ic_close_light
    private lateinit var animationDrawable: AnimationDrawable
    private lateinit var gestureHandler: GestureHandler
    /**
     * Last page height passed to resize; an equal value is skipped.
     */
    private var previousH5Height = 0f
    private val bannerModel by extraDelegate<BannerModel?>("bannerModel", null)

    override var isSwipeBack: Boolean
        get() = swipeBack
        set(boolean) {
            swipeBack = boolean
        }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.home_activity_banner_detail
    }

    override fun isImmersionStatusBar(): Boolean {
        return false
    }

    override fun initView() {
        findViewById<ImageView>(R.id.ivClose).apply {
            // The cast assumes ivClose sits in a RelativeLayout; the top margin moves it below the
            // status bar.
            val layoutParams = layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = UIUtils.getStatusBarHeight()
        }

        // The cast throws if the progressbar drawable is not an AnimationDrawable; it is started
        // here and stopped in onStop.
        animationDrawable = UIUtils.getDrawable(R.drawable.progressbar) as AnimationDrawable
        findViewById<ImageView>(R.id.ivProgress).apply {
            background = animationDrawable
            animationDrawable.start()
        }

        // Style 1 picks header2 and style 2 picks header3; any other value, null included, falls
        // back to header1. The layout must be set before inflate at the next step, which replaces
        // the stub in the hierarchy.
        findViewById<ViewStub>(R.id.headerStub).setLayoutResource(
            when (bannerModel?.style) {
                1 -> R.layout.home_layout_banner_header2
                2 -> R.layout.home_layout_banner_header3
                else -> R.layout.home_layout_banner_header1
            }
        )
        layoutView = findViewById<ViewStub>(R.id.headerStub).inflate()
        gestureHandler = GestureHandler()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // The radius is restored 200 ms later; onBackPressed and left() repeat these same
            // closing steps.
            Handler().postDelayed({
                layoutView.findViewById<CardView>(R.id.bannerCard)
                    .setRadius(UIUtils.dip2px(10).toFloat())
            }, 200)
            EventBusUtil.sendEvent(Event(EventCode.BANNER_DETAIL_TRANSITION, false))
            findViewById<ImageView>(R.id.ivClose).setImageDrawable(null)
            ActivityCompat.finishAfterTransition(this)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Integer maths: on a 1080 px wide screen, 1080 * 300 / 343 gives 944; if dip2px(36)
            // is 108 and the status bar is 72, swipeHeight is 764.
            val swipeHeight = (UIUtils.getScreenWidth(this) * 300) / 343 - UIUtils.dip2px(36) -
                    UIUtils.getStatusBarHeight()
            // Each scroll asks the page to report its height again, so resize can grow the WebView
            // as content changes; past swipeHeight the dark icon shows, otherwise currentResId.
            findViewById<SwipeNestedScrollView>(R.id.nestedScrollView).setOnScrollChangeListener(
                View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    findViewById<WebView>(R.id.flWebView).loadUrl(
                        "javascript:App.resize(document.body.getBoundingClientRect().height)"
                    )
                    if (scrollY > swipeHeight) {
                        findViewById<ImageView>(R.id.ivClose).setImageResource(R.drawable.ic_close_dark)
                    } else {
                        findViewById<ImageView>(R.id.ivClose).setImageResource(currentResId)
                    }
                }
            )
        }
    }

    override fun initData() {
        // The callback can fire more than once; isOpened limits renderUi to the first call.
        BannerDetailHeaderRendering(this, layoutView, bannerModel) {
            if (isOpened) {
                renderUi()
                isOpened = false
            }
        }.renderView()
    }

    private fun renderUi() {
        initClose()
        findViewById<LinearLayout>(R.id.loadingView).visible()
        // For "3" or any other value, nothing here hides the loading view made visible above.
        when (bannerModel?.linkType) {
            "1" -> initWeb()
            "2" -> initRvImage()
            "3" -> {}
        }
    }

    /**
     * <p>加载HTML需要的内容</p>
     */
    private fun initWeb() {
        val webSettings = findViewById<WebView>(R.id.flWebView).settings
        // A zoom of 100 keeps page text from following the system font scale.
        webSettings.setTextZoom(100)
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.setAppCacheEnabled(true)
        // 8388608 bytes is 8 × 1024 × 1024.
        webSettings.setAppCacheMaxSize(8388608L)
        webSettings.setAppCachePath(cacheDir.absolutePath)
        webSettings.savePassword = false
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.userAgentString = ""
        webSettings.allowFileAccess = true
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        // Exposes this activity to page scripts as "App"; only methods marked
        // @JavascriptInterface, here resize, are callable.
        findViewById<WebView>(R.id.flWebView).addJavascriptInterface(this, "App")
        findViewById<WebView>(R.id.flWebView).webViewClient = webViewClient
        findViewById<WebView>(R.id.flWebView).webChromeClient = webChromeClient
        findViewById<WebView>(R.id.flWebView).loadUrl(
            MultilingualUtils.string(bannerModel?.linkUrl, bannerModel?.linkUrlEn)
        )
    }

    private val webChromeClient = object : WebChromeClient() {}

    private var webViewClient: WebViewClient = object : WebViewClient() {
        /**
         * 加载完成
         * @param view
         * @param url
         */
        override fun onPageFinished(view: WebView, url: String) {
            // Requests the height on every finish; on the first finish only, the loading view is
            // hidden, isReload is cleared and the page reloads, so the second finish just shows
            // the view.
            view.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)")
            super.onPageFinished(view, url)
            findViewById<WebView>(R.id.flWebView).visible()
            if (isReload) {
                findViewById<LinearLayout>(R.id.loadingView).gone()
                isReload = false
                view.reload()
            }
        }
    }

    private fun initRvImage() {
        // No page load to wait for, so the loading view is hidden at once.
        findViewById<LinearLayout>(R.id.loadingView).gone()
        findViewById<RecyclerView>(R.id.rvImage).visible()

        findViewById<RecyclerView>(R.id.rvImage).let { rv ->
            rv.layoutManager = object : LinearLayoutManager(this) {}
            val adapter = BannerImageAdapter(
                this,
                MultilingualUtils.list(bannerModel?.detailImg, bannerModel?.detailImgEn)
            )
            rv.adapter = adapter
        }
    }

    private fun initClose() {
        // Loads the banner bitmap and samples the patch under the close button, picking the dark
        // icon on a light background; on any failure the current icon stays.
        Glide.with(this)
            .asBitmap()
            .load(bannerModel?.bannerUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    try {
                        Palette.from(resizeClipBitmap(resource)).generate { palette ->
                            val dominantColor = palette?.getDominantColor(Color.BLACK) ?: Color.BLACK
                            currentResId =
                                if (isLightColor(dominantColor)) {
                                    R.drawable.ic_close_dark
                                } else {
                                    R.drawable.ic_close_light
                                }
                            findViewById<ImageView>(R.id.ivClose).setImageResource(currentResId)
                        }
                    } catch (e: Exception) {
                        findViewById<ImageView>(R.id.ivClose).setImageResource(currentResId)
                        e.printStackTrace()
                    }
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    findViewById<ImageView>(R.id.ivClose).setImageResource(currentResId)
                }
            })
    }

    /**
     * Scales the width to the screen width and the height by scale * h / w, then crops a 40 dp
     * square 58 dp from the right edge and status-bar height from the top. For a 750×500 bitmap on
     * a 1080 px screen: scale 1.44, vertical factor 0.96, result 1080×480. A crop past the edges
     * throws, which initClose catches.
     */
    private fun resizeClipBitmap(resource: Bitmap): Bitmap {

        val w = resource.width
        val h = resource.height

        val scale = UIUtils.getScreenWidth(this).toFloat() / w.toFloat()
        val matrix = Matrix()
        matrix.postScale(scale, scale * h / w)
        val scaledBitmap = Bitmap.createBitmap(resource, 0, 0, w, h, matrix, true)

        return Bitmap.createBitmap(
            scaledBitmap,
            (scaledBitmap.width - UIUtils.dip2px(58)),
            UIUtils.getStatusBarHeight(),
            UIUtils.dip2px(40),
            UIUtils.dip2px(40)
        )
    }

    /**
     * Multiplies only the alpha channel by percent; alpha 255 at 0.5 gives 127.5, which roundToInt
     * makes 128.
     */
    private fun getTranslucentColor(percent: Float, rgb: Int): Int {
        val blue: Int = Color.blue(rgb)
        val green: Int = Color.green(rgb)
        val red: Int = Color.red(rgb)
        var alpha: Int = Color.alpha(rgb)
        alpha = (alpha * percent).roundToInt()
        return Color.argb(alpha, red, green, blue)
    }

    private fun isLightColor(color: Int): Boolean {
        // Weighted luma 0.299R + 0.587G + 0.114B over 255; light when 1 minus that is below 0.5.
        // White gives 0, so light; pure red gives 0.701, so dark.
        return 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255 < 0.5
    }

    override fun onBackPressed() {
        Handler().postDelayed({
            layoutView.findViewById<CardView>(R.id.bannerCard)
                .setRadius(UIUtils.dip2px(10).toFloat())
        }, 200)
        EventBusUtil.sendEvent(Event(EventCode.BANNER_DETAIL_TRANSITION, false))
        findViewById<ImageView>(R.id.ivClose).setImageDrawable(null)
        super.onBackPressed()
    }


    @JavascriptInterface
    fun resize(height: Float) {
        // Skipping equal heights avoids a relayout on every scroll event.
        if (previousH5Height == height) {
            return
        }
        previousH5Height = height
        // Bridge calls arrive on a WebView background thread, so the layout change is posted to
        // the UI thread.
        runOnUiThread {
            // CSS height times density gives pixels: 1200 at density 3 is 3600, plus dip2px(30).
            val scale = resources.displayMetrics.density
            val layoutParams = FrameLayout.LayoutParams(
                UIUtils.getScreenWidth(this), (height * scale).toInt() + UIUtils.dip2px(30)
            )
            findViewById<WebView>(R.id.flWebView).layoutParams = layoutParams
        }
    }

    override fun onStop() {
        animationDrawable.stop()
        super.onStop()
    }

    /**
     * 控制手势分发
     */
    override fun dispatchTouchEvent(ev: MotionEvent?) =
        gestureHandler.doEventFling(ev!!) || super.dispatchTouchEvent(ev)

    /**
     * Detects an edge swipe. Only touches starting within 3.5% of the width from either edge arm
     * it. On release, more than half the width of horizontal travel, less than 20% of the height
     * of vertical spread and under 2.5 ms per pixel count as a swipe. The left edge closes the
     * page, and the right edge does nothing.
     */
    inner class GestureHandler {
        private var sWidth = UIUtils.getScreenWidth(this@BannerDetailActivity)
        private var sHeight = UIUtils.getScreenHeight(this@BannerDetailActivity)
        private val margin = sWidth * 0.035       //滑动开始时距边缘值。
        private val height = sHeight * 0.2         //位移滑动的最大高度距离。
        private val width = sWidth * 0.5         //位移滑动的最小宽度距离。
        private var work = false                    //工作状态，判断是否手势在安全区域内开始滑动，若不是则不工作
        private lateinit var down: PointF           //点击位置，判断是否在安全区域内。
        private var minY = 0f                       //最小高度。
        private var maxY = 0f                       //最大高度。
        private var downTime = 0L

        fun doEventFling(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downTime = System.currentTimeMillis()
                    down = PointF(event.x, event.y)
                    minY = down.y
                    maxY = down.y
                    // DOWN only ever sets work to true; work is cleared on UP.
                    if (down.x < margin) {
                        work = true
                    } else if (sWidth - down.x < margin) {
                        work = true
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (work) {
                        // Each move overwrites, so maxY holds the latest y below the start and
                        // minY the latest y above it, not the true extremes.
                        if (event.y > down.y) {
                            maxY = event.y
                        } else {
                            minY = event.y
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (work) {
                        // handle's result is overwritten on the next line; an armed UP always
                        // returns true, so the views never receive it.
                        work = handle(PointF(event.x, event.y))
                        work = false
                        return true
                    }
                    work = false
                }
            }
            // While armed, DOWN and MOVE return true, so touches that start at an edge never reach
            // the views.
            return work
        }

        /**
         * 解析手势操作方向
         */
        private fun handle(up: PointF): Boolean {

            val nowTime = System.currentTimeMillis()
            // Horizontal distance between press and release.
            val ease = abs(down.x - up.x)
            //判断是否为斜滑动。
            if (maxY - minY < height) {
                //判断滑动距离。
                if (ease > width) {
                    //判断滑动速度。
                    val speed = (nowTime - downTime) / ease
                    // Speed is milliseconds per pixel: 600 px in 300 ms gives 0.5, which passes.
                    // ease is already above width, so it is never zero here.
                    if (speed < 2.5) {
                        // The starting edge decides the direction; a swipe that starts elsewhere
                        // was never armed.
                        if (down.x < margin) {
                            left()
                            return true
                        } else if (sWidth - down.x < margin) {
                            right()
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * 右划
         */
        private fun right() {
        }

        /**
         * 左划
         */
        private fun left() {
            // A left-edge swipe closes the page the same way the close button does.
            Handler().postDelayed({
                layoutView.findViewById<CardView>(R.id.bannerCard)
                    .setRadius(UIUtils.dip2px(10).toFloat())
            }, 200)
            EventBusUtil.sendEvent(Event(EventCode.BANNER_DETAIL_TRANSITION, false))
            findViewById<ImageView>(R.id.ivClose).setImageDrawable(null)
            ActivityCompat.finishAfterTransition(this@BannerDetailActivity)
        }
    }
}
