/*
 * Base activity that builds a shared page shell: a status-bar strip, an app bar and a content
 * container into which the subclass's view binding or layout is placed and then registered with
 * LoadSir for loading and empty states. onCreate fixes the order: the optional ViewModel is
 * created and attached as a lifecycle observer before super.onCreate. Then come the shell, event
 * bus registration, load service, progress handler, status bar and one of two toolbar variants.
 * Only after that do the subclass hooks run. Title, right-button and progress-dialog helpers act
 * on the shell's views, while bus events and ViewModel exceptions go to overridable callbacks.
 */
package com.hi.common.base.page

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.graphics.Typeface
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.SkinAppCompatDelegateImpl
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.hi.common.R
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.visible
import com.hi.common.base.utils.ActivityTask
import com.hi.common.base.utils.LanguageUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.databinding.ActivityBaseBinding
import com.hi.common.databinding.LayoutToolbarBinding
import com.hi.common.http.callback.EmptyCallback
import com.hi.common.http.callback.LoadingCallback
import com.hi.common.http.progress.ProgressCancelListener
import com.hi.common.http.progress.ProgressDialogHandler
import com.hi.ui.loadsir.core.LoadService
import com.hi.ui.loadsir.core.LoadSir
import com.hi.ui.swipeback.SwipeBackHelper
import com.hi.ui.utils.StatusBarUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subclasses must override either provideViewBinding or getLayoutResId, because onCreate inflates
 * getLayoutResId whenever provideViewBinding returns null.
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity(), LifecycleObserver,
    ProgressCancelListener {

    /**
     * Stays null when providerVMClass returns null, which is why every use in this class checks
     * for null.
     */
    var mViewModel: VM? = null

    private lateinit var baseBinding: ActivityBaseBinding

    private lateinit var mProgressDialogHandler: ProgressDialogHandler

    /**
     * Set only while the common toolbar stub inflates. It stays null when the collapsing toolbar
     * is used or isSupportCommonToolbar is false, and then setTitle, getCommonTitle and
     * setNavigationIcon do nothing.
     */
    private var viewStubBinding: LayoutToolbarBinding? = null

    private var mSwipeBackHelper: SwipeBackHelper? = null

    open var isSwipeBack: Boolean = true

    /** 加载布局，provideViewBinding() 为空时使用 */
    protected open fun getLayoutResId(): Int = -1

    /**
     * When non-null, its root becomes the page content and getLayoutResId is never consulted.
     */
    protected open fun provideViewBinding(): ViewBinding? = null

    /** 是否允许全屏 */
    open fun isImmersionStatusBar(): Boolean = true

    /** 是否使用浅色标题栏 */
    protected open fun isLightTitle(): Boolean = false

    /** 是否允许折叠标题 */
    open fun isSupportCollapsingToolbar(): Boolean = false

    /** 是否允许通用标题 */
    open fun isSupportCommonToolbar(): Boolean = true


    /** 是否注册事件分发 */
    protected open fun isRegisterEventBus(): Boolean = false

    /** 绑定 ViewModel */
    protected open fun providerVMClass(): Class<VM>? = null

    /**
     * Assigned in onCreate, so reading it earlier throws the lateinit uninitialized exception.
     */
    lateinit var mBaseLoadService: LoadService<Any>

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Created before super.onCreate so the ViewModel observes the lifecycle from its first
        // event onward.
        initVM()
        super.onCreate(savedInstanceState)

        this.baseBinding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
        val viewBinding = this.provideViewBinding()
        // The layout is inflated with flBaseContent as parent only for layout params (attachToRoot
        // false) and is added explicitly on the next line.
        val getRootView = viewBinding?.root ?: LayoutInflater.from(this)
            .inflate(getLayoutResId(), baseBinding.flBaseContent, false)
        baseBinding.flBaseContent.addView(getRootView)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ActivityTask.getInstance().putActivity(javaClass.name, this@BaseActivity)
        if (isRegisterEventBus()) {
            EventBusUtil.register(this)
        }

        // LoadSir switches this content root between callbacks. Retry clicks on a callback view
        // arrive in the lambda and go to onNetReload, and showSuccess makes the real content
        // visible first.
        this.mBaseLoadService = LoadSir.getDefault().register(getRootView) {
            onNetReload(it)
        }
        mBaseLoadService.showSuccess()
        // This activity is passed as both context and cancel listener, so cancelling a dialog ends
        // up in onCancelProgress.
        this.mProgressDialogHandler = ProgressDialogHandler(this, this, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.setStatusBar()
        }
        if (this.isImmersionStatusBar()) {
            // Sizes the status-bar strip to the system status bar height so the toolbar and
            // content start below it.
            baseBinding.statusBar.layoutParams.height = UIUtils.getStatusBarHeight()
        }
        // initCollapsingToolbar returns its own flag, so the common toolbar is set up only when
        // the collapsing one is off.
        if (!this.initCollapsingToolbar()) { //初始化折叠标题布局
            this.initCommonToolbar() //初始化通用标题布局
        }
        // Subclass hooks run last, after the toolbar exists, so they can already call setTitle or
        // setRightText.
        initView()
        initListener()
        initData() // 初始化数据
        startObserve() // 开始监听

    }



    override fun getDelegate(): AppCompatDelegate {
        // Every delegate request returns the skin-aware delegate for this activity.
        return SkinAppCompatDelegateImpl.get(this, this)
    }

    /** 实例化VM */
    private fun initVM() {
        val vmClass = providerVMClass()
        if (vmClass != null) {
            mViewModel = ViewModelProvider(this).get(vmClass)
            // Removed again in onCancelProgress and onDestroy.
            lifecycle.addObserver(mViewModel!!)
        }
    }

    /** 设置状态栏 */
    private fun setStatusBar() {
        StatusBarUtils.with(this).init()
        // Colour comes from the overridable setStatusBarColor, and text colour is chosen by
        // passing the collapsing-toolbar flag.
        baseBinding.statusBar.setBackgroundColor(setStatusBarColor())
        //改变状态栏字体颜色
        StatusBarUtils.changeStatusBarTextColor(this, isSupportCollapsingToolbar())
    }

    /** 初始化通用标题 */
    private fun initCommonToolbar() {
        if (isSupportCommonToolbar()) {
            this.baseBinding.vsToolbar.layoutResource = R.layout.layout_toolbar
            // The listener is attached before inflate() so viewStubBinding is set during that
            // call; otherwise the let block below would see null and skip configuration.
            this.baseBinding.vsToolbar.setOnInflateListener { _, view ->
                viewStubBinding = LayoutToolbarBinding.bind(view)
            }
            this.baseBinding.vsToolbar.inflate()
            viewStubBinding?.let {
                // The built-in title is blanked because visible titles go through tvMainTitle via
                // setTitle.
                it.tbMain.title = ""
                setSupportActionBar(it.tbMain)
                it.tbMain.setNavigationIcon(R.drawable.ic_back)
                it.tbMain.setNavigationOnClickListener { v -> onNavigationClick() }
                baseBinding.statusBar.setBackgroundColor(setStatusBarColor())
                it.tbMain.setBackgroundColor(setStatusBarColor())
                // Light mode overrides the colours set just above: white bars, black back icon and
                // title, and the status bar text flag passed as true.
                if (isLightTitle()) {
                    it.tbMain.setNavigationIcon(R.drawable.ic_back_black)
                    baseBinding.statusBar.setBackgroundColor(UIUtils.getColor(R.color.colorWhite))
                    it.tbMain.setBackgroundColor(UIUtils.getColor(R.color.colorWhite))
                    it.tvMainTitle.setTextColor(UIUtils.getColor(R.color.colorBlack))
                    StatusBarUtils.changeStatusBarTextColor(this, true)
                }
            }
        }
    }

    /** 初始化折叠标题 */
    private fun initCollapsingToolbar(): Boolean {
        if (isSupportCollapsingToolbar()) {
            // Fixed expanded app bar height of 121 dp, converted to pixels.
            baseBinding.appBarBase.layoutParams.height = UIUtils.dip2px(121)
            setSupportActionBar(this.baseBinding.tbCtlMain)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            baseBinding.tbCtlMain.setBackgroundColor(UIUtils.getColor(R.color.colorWhite))
            // No navigation icon is shown, so back is reached through the rlBaseLeft click, which
            // calls the same onNavigationClick.
            baseBinding.tbCtlMain.setNavigationIcon(null)
            baseBinding.tbCtlMain.setNavigationOnClickListener { onNavigationClick() }

            baseBinding.ctlTitle.setExpandedTitleColor(UIUtils.getColor(R.color.colorFontBlack))
            baseBinding.ctlTitle.setCollapsedTitleTextColor(UIUtils.getColor(R.color.colorFontBlack))
            baseBinding.ctlTitle.setCollapsedTitleTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            baseBinding.ctlTitle.setExpandedTitleTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            this.baseBinding.rlBaseLeft.setOnClickListener { onNavigationClick() }
            this.baseBinding.tvBaseRight.setOnClickListener { onMenuButtonClick() }
            this.baseBinding.tvBaseRightDes.setOnClickListener { onMenuButtonClick() }
            this.baseBinding.ivBaseRight.setOnClickListener { onMenuButtonClick() }
            this.baseBinding.statusBar!!.setBackgroundColor(UIUtils.getColor(R.color.colorWhite))
        }
        return isSupportCollapsingToolbar()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: Event<Any>?) {
        if (event != null) {
            receiveEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEventBusSticky(event: Event<Any>?) {
        if (event != null) {
            receiveEventSticky(event)
        }
    }

    open fun receiveEvent(event: Event<Any>) {}

    open fun receiveEventSticky(event: Event<Any>) {}

    /** 显示加载框 */
    protected fun showProgressDialog() {
        // The dialog is shown when the handler processes the message, not inside this call.
        mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG)
            .sendToTarget()
    }

    /** 显示操作加载框 */
    protected fun showProgressOperationDialog() {
        mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG_OPERATION)
            .sendToTarget()
    }

    /** 显示简易加载框 */
    protected fun showProgressSimpleDialog() {
        mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_SIMPLE_PROGRESS_DIALOG)
            .sendToTarget()
    }

    /** 关闭加载框 */
    protected fun dismissProgressDialog() {
        mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG)
            .sendToTarget()
    }

    override fun onCancelProgress() {
        // Cancelling a dialog detaches the ViewModel from the lifecycle, and nothing here attaches
        // it again.
        if (mViewModel != null) {
            lifecycle.removeObserver(mViewModel as VM)
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        mSwipeBackHelper?.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        mSwipeBackHelper?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    /** 设置状态栏颜色 */
    protected open fun setStatusBarColor(): Int = UIUtils.getColor(R.color.colorPrimary)

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy. The unregister check repeats the register check
        // from onCreate, so isRegisterEventBus should return the same value both times.
        if (mViewModel != null) {
            lifecycle.removeObserver(mViewModel as VM)
        }
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this)
        }
        super.onDestroy()
    }

    protected open fun onError(e: Throwable) {
    }

    /** Toolbar右键点击事件 */
    protected open fun onMenuButtonClick() {

    }

    /** Toolbar返回键点击事件 */
    protected open fun onNavigationClick() {
        // Default back behaviour closes the page; override to intercept.
        finish()
    }

    /** 设置Toolbar标题 */
    protected fun setTitle(title: String?) {
        // Does nothing when the common toolbar was not inflated.
        viewStubBinding?.tvMainTitle?.setBoldText(title)
    }

    /** 获取Toolbar标题控件 */
    protected fun getCommonTitle() = viewStubBinding?.tvMainTitle

    /** 设置折叠标题 */
    protected fun setCollapsingTitle(title: String?) {
        this.baseBinding.ctlTitle.title = title
    }

    /** 设置返回键Drawable */
    protected fun setNavigationIcon(iconResId: Int) {
        viewStubBinding?.tbMain?.setNavigationIcon(iconResId)
    }

    /** 设置标题右键文字 */
    protected fun setRightText(rightText: String?) {
        // Null or empty text hides the button; any other text is set and shown.
        if (rightText.isNullOrEmpty()) {
            baseBinding.tvBaseRight.gone()
            return
        }
        baseBinding.tvBaseRight.text = rightText
        baseBinding.tvBaseRight.visible()
    }

    /** 设置标题右侧文字 */
    protected fun setRightDesText(rightText: String?) {
        if (rightText.isNullOrEmpty()) {
            baseBinding.tvBaseRightDes.gone()
            return
        }
        baseBinding.tvBaseRightDes.text = rightText
        baseBinding.tvBaseRightDes.visible()
    }

    /** 设置标题右键图片 */
    protected fun setRightImage(imageResId: Int) {
        // Always makes the image visible; this method gives no way to hide it again.
        baseBinding.ivBaseRight.visible()
        baseBinding.ivBaseRight.setImageResource(imageResId)

    }

    /** 右侧文字是否可用 */
    protected fun isRightEnable(isEnable: Boolean) {
        baseBinding.tvBaseRight.isEnabled = isEnable
    }

    /** 获取状态栏控件 */
    fun getStatusBar(): View {
        return baseBinding.statusBar
    }

    /** 获取AppBarLayout控件 */
    fun getAppBarLayout(): AppBarLayout {
        return baseBinding.appBarBase
    }

    /** 开始观察 */
    protected open fun startObserve() {
        // Each non-null exception the ViewModel publishes is forwarded to onError while this
        // activity is active. Overrides should call super to keep that forwarding.
        mViewModel?.mException
            ?.observe(this) { e -> e?.let { this.onError(it) } }
    }

    protected fun showToast(toast: String) {
        ToastUtils.showToast(toast)
    }

    protected fun showSuccessToast(toast: String) {
        // Shows the message the same way as showToast.
        ToastUtils.showToast(toast)
    }

    /** 刷新数据 */
    protected open fun onNetReload(view: View) {
        val currentCallback = mBaseLoadService.currentCallback
        // A retry is ignored while the empty state is showing; in any other state the loading
        // callback is shown. Nothing is fetched here, so subclasses override this to reload.
        if (currentCallback == EmptyCallback::class.java) {
            return
        }
        mBaseLoadService.showCallback(LoadingCallback::class.java)
    }

    /**
     * Called from onCreate in the order initView, initListener, initData, with startObserve after
     * them.
     */
    abstract fun initData()

    abstract fun initListener()

    abstract fun initView()
}
