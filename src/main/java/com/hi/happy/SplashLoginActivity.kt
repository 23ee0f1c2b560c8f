/*
 * Runs the splash and login entry screen. With animation on, the slogan, its description and one
 * of two button pairs slide in one after another, each step started from the previous step's end
 * through a shared listener. With animation off, the right pair is shown at once. After startup it
 * requests the version list, keeps the "Android" entry and may show an optional or forced update
 * dialog whose button checks install permission and then starts DownLoadService. Closing, the back
 * key and a successful login all finish the page with RESULT_OK, and the chosen version entry
 * survives recreation through the saved-state bundle.
 */
package com.hi.happy

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.hi.common.base.constant.Constant
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.dialog.UpdateDialog
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.inVisible
import com.hi.common.base.extension.visible
import com.hi.common.base.model.VersionModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.service.DownLoadService
import com.hi.common.base.utils.LanguageUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate
import com.hi.component.router.RouterActivityPath
import com.hi.happy.viewmodel.MainViewModel
import java.util.Locale
import kotlinx.android.synthetic.main.activity_splash_login.*
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * 登录页面
 */
class SplashLoginActivity : BaseActivity<MainViewModel>() {

    // 品牌动画
    private lateinit var animSlogan: Animation
    /**
     * Loaded as its own instance from the same resource as animSlogan, because onAnimationEnd
     * tells the steps apart by reference and two fields sharing one object would run the wrong
     * branch.
     */
    private lateinit var animSloganDes: Animation
    // 登录按钮动画
    private lateinit var animActive: Animation
    /**
     * The animations ending in 1 drive btnActive1 and btnLogin1. Each button has a separate
     * instance so that one button's end can start the next.
     */
    private lateinit var animActive1: Animation
    private lateinit var animLogin: Animation
    private lateinit var animLogin1: Animation
    // 切换语言动画
    private lateinit var animLanguage: Animation

    private lateinit var animZoom: Animation

    /**
     * The "Android" entry from the versions response. checkVersion reads it for the dialog text
     * and apkInstall reads it for the download URL. It is kept in the saved-state bundle so that
     * an install retried after recreation still has it.
     */
    private var versionModel: VersionModel? = null

    /**
     * Read from the launching intent's "isOpenAnimation" extra, with true passed as the fallback.
     * start writes this extra, and initView force-unwraps the value.
     */
    private val isOpenAnimation: Boolean? by extraDelegate("isOpenAnimation", true)

    companion object{
        // Replaces the calling activity: the new instance is started before the caller finishes.
        // When context is null, every call here is skipped. The language buttons pass this
        // activity and false, so the page reopens in the new locale without replaying the intro.
        fun start(context: Activity?, isOpenAnimation: Boolean = true){
            val intent = Intent(context, SplashLoginActivity::class.java)
            intent.putExtra("isOpenAnimation", isOpenAnimation)
            context?.startActivity(intent)
            context?.finish()
            // 没有过渡动画
            context?.overridePendingTransition(0, 0)
        }
    }

    /**
     * initListener and initView read these lateinit fields, so calling either before this has run
     * would throw.
     */
    private fun initAnim(){
        // 景深动画
        animZoom = AnimationUtils.loadAnimation(this, R.anim.zoom_image);
        animZoom.interpolator = DecelerateInterpolator()

        // 品牌动画
        animSlogan = AnimationUtils.loadAnimation(this, R.anim.splash_translate)
        animSlogan.interpolator = LinearInterpolator()
        animSloganDes = AnimationUtils.loadAnimation(this, R.anim.splash_translate)
        animSloganDes.interpolator = LinearInterpolator()

        // 登录按钮动画
        animActive = AnimationUtils.loadAnimation(this, R.anim.splash_translate)
        animActive.interpolator = AccelerateDecelerateInterpolator()
        animActive1 = AnimationUtils.loadAnimation(this, R.anim.splash_translate)
        animActive1.interpolator = AccelerateDecelerateInterpolator()
        animLogin = AnimationUtils.loadAnimation(this, R.anim.splash_translate)
        animLogin.interpolator = AccelerateDecelerateInterpolator()
        animLogin1 = AnimationUtils.loadAnimation(this, R.anim.splash_translate)
        animLogin1.interpolator = AccelerateDecelerateInterpolator()
    }

    override fun getLayoutResId() = R.layout.activity_splash_login

    override fun providerVMClass() = MainViewModel::class.java

    override fun isSupportCommonToolbar() = false

    override fun isImmersionStatusBar() = false

    /**
     * Opts in to event delivery, which receiveEvent below depends on.
     */
    override fun isRegisterEventBus() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null on a first launch, so nothing is restored. After recreation,
        // versionModel comes back from onSaveInstanceState.
        savedInstanceState ?: return
        // 适配 版本升级
        versionModel = savedInstanceState.getParcelable("versionModel")
    }

    override fun initView() {
        // 陀螺仪背景图绑定生命周期
        lifecycle.addObserver(this.ivBg)
        initAnim()
        // With animation on, all six views start invisible, which keeps their layout space, and
        // only the slogan is shown and animated; SplashAnimationListener reveals the rest. With
        // animation off, the stored key_is_active flag picks the pair shown at once, and the other
        // pair is gone.
        if (isOpenAnimation!!){
            // 移动动画
            ivSlogan.inVisible()
            ivSloganDes.inVisible()
            btnActive.inVisible()
            btnLogin.inVisible()
            btnLogin1.inVisible()
            btnActive1.inVisible()
            ivSlogan.visible()
            ivSlogan.startAnimation(animSlogan)
        } else {
            if (MMKVUtils.decode("key_is_active", false) as Boolean) {
                btnLogin.gone()
                btnActive.gone()
                btnLogin1.visible()
                btnActive1.visible()
            } else {
                btnLogin1.gone()
                btnActive1.gone()
                btnLogin.visible()
                btnActive.visible()
            }
        }

        // 景深动画
        val anim = ObjectAnimator.ofFloat(this.ivBg, "translationY", 0f, UIUtils.dip2px(60).toFloat())
        // This runs in both branches. The background moves from 0 to 60dp, converted to pixels,
        // over 3000 ms.
        anim.duration = 3000
        anim.start()
    }

    override fun initListener() {
        // Each animation gets its own listener object, but all of them share one onAnimationEnd
        // that dispatches by reference.
        animSlogan.setAnimationListener(SplashAnimationListener())
        animSloganDes.setAnimationListener(SplashAnimationListener())
        animActive.setAnimationListener(SplashAnimationListener())
        animActive1.setAnimationListener(SplashAnimationListener())
        animLogin.setAnimationListener(SplashAnimationListener())
        animLogin1.setAnimationListener(SplashAnimationListener())

        ivClose.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        // Sign-up is started without a request code, so its outcome never reaches onActivityResult
        // and this page stays open.
        btnActive.setOnClickListener { RouterActivityPath.Login.navigationSignUp() }
        // Request LOGIN_SUCCESS_REQUEST_CODE is handled in onActivityResult, where a successful login also closes this
        // page with RESULT_OK.
        btnLogin.setOnClickListener { RouterActivityPath.Login.navigationLoginForResult(this, Constant.LOGIN_SUCCESS_REQUEST_CODE) }
        btnActive1.setOnClickListener { RouterActivityPath.Login.navigationSignUp() }
        btnLogin1.setOnClickListener { RouterActivityPath.Login.navigationLoginForResult(this, Constant.LOGIN_SUCCESS_REQUEST_CODE) }

        tvChinese.setOnClickListener {
            // The locale is updated before the restart so the new instance builds its strings in
            // the chosen language. selected only marks the tabs on this instance, which start then
            // finishes.
            LanguageUtil.updateLocale(Locale.CHINESE)
            selected(true)
            /**重新加载一遍Splash。更新多语言*/
            start(this, false)
        }

        tvEnglish.setOnClickListener {
            LanguageUtil.updateLocale(Locale.ENGLISH)
            selected(false)
            /**重新加载一遍Splash。更新多语言*/
            start(this, false)
        }

        // 环境切换
        tvReplace.setOnClickListener {
            // No result is read here. receiveEvent applies a new domain when an ENV_SELECT event
            // arrives.
            RouterActivityPath.Mine.navigationEnvReplace()
        }
    }

    override fun initData() {
        // Starts the request whose result startObserve handles. Nothing else in this file starts
        // the version check.
        mViewModel?.versions()
    }

    override fun startObserve() {
        super.startObserve()
        // A null or empty list is ignored. If several entries are named "Android", each one
        // replaces versionModel and runs checkVersion again.
        mViewModel?.versions?.observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            it.forEach { model ->
                if ("Android" == model.name) {
                    versionModel = model
                    checkVersion()
                }
            }
        }
    }


    /***
     * 监测更新版本
     *
     * 1、是否有新的版本
     *
     * 2、当前版本less than 强制更新版本
     */
    private fun checkVersion() {
        // Assume compareVersion is positive when its first argument is newer. With remote 2.1.0,
        // minSupportVersion 2.0.5 and local 2.0.3, both checks pass and the forced dialog is
        // shown. If minSupportVersion were 2.0.0, only the first check passes and the optional
        // dialog is shown.
        val localVersion = SystemUtil.getVerName()
        // 是否有新的版本
        if (SystemUtil.compareVersion(versionModel?.version, localVersion) > 0) {
            // The flag is set for both forced and optional updates, before any dialog appears.
            GlobalInstance.instance.isVersionUpdate = true
            // 当前版本 less than 强制更新版本 - 强制更新
            if (SystemUtil.compareVersion(versionModel?.minSupportVersion, localVersion) > 0) {
                // Differs from the optional dialog only by not calling isShowBack(true). Title,
                // notes and install callback are the same.
                UpdateDialog()
                    .dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                    .setTitle("${versionModel?.version} ${UIUtils.getString(R.string.version_update_title)}")
                    .setContent(MultilingualUtils.string(versionModel?.releaseNote, versionModel?.releaseNoteEn).replace("\\n", "\n"))
                    .setRightContent(UIUtils.getString(R.string.version_update_now))
                    .setOnRightCallback { apkInstall() }
                    .show(supportFragmentManager)
            }else{
                UpdateDialog()
                    .isShowBack(true)
                    .dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                    .setTitle("${versionModel?.version} ${UIUtils.getString(R.string.version_update_title)}")
                    .setContent(MultilingualUtils.string(versionModel?.releaseNote, versionModel?.releaseNoteEn).replace("\\n", "\n"))
                    .setRightContent(UIUtils.getString(R.string.version_update_now))
                    .setOnRightCallback { apkInstall() }
                    .show(supportFragmentManager)
            }
        }
    }

    /**
     * 安装
     */
    private fun apkInstall() {
        // 8.0系统 安装权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Without this permission on Android 8.0 and above, the user is sent to this app's
            // unknown-sources settings and the install stops here. onActivityResult calls
            // apkInstall again once the permission is granted.
            val b: Boolean = packageManager.canRequestPackageInstalls()
            if (!b) {
                val uri: Uri = Uri.parse("package:${packageName}")
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
                startActivityForResult(intent, Constant.REQUEST_INSTALL_PACKAGE)
                return
            }
        }
        val intent = Intent(applicationContext, DownLoadService::class.java)
        // The URL is trimmed before it is passed. If versionModel is null, both extras are null
        // and the service is still started.
        intent.putExtra("url", versionModel?.downloadUrl?.trim())
        intent.putExtra("versionName", versionModel?.version)
        startService(intent)
    }

    /**
     * 【中】/【英】选择
     */
    private fun selected(isChinese: Boolean) {
        // Exactly one language tab is selected at a time.
        tvChinese.isSelected = isChinese
        tvEnglish.isSelected = !isChinese
        supportFragmentManager
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        if (event.code == EventCode.ENV_SELECT){
            // Reads the address stored under env_address and sets it as RetrofitUrlManager's
            // global domain, so later requests go to the selected environment.
            val api = MMKVUtils.decode("env_address", "") as String
            RetrofitUrlManager.getInstance().setGlobalDomain(api)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**升级，安装权限 - 需要到 允许来源未知应用 开启应用*/
        if (requestCode == Constant.REQUEST_INSTALL_PACKAGE) {
            // The settings screen's result code is ignored and the permission itself is checked
            // again. If it is still missing, nothing happens and the update dialog must be used
            // again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || packageManager.canRequestPackageInstalls()) apkInstall()
            return
        }
        // Any other request code, or a login that ends without RESULT_OK, leaves the page open.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                /**登录之后本页面关闭*/
                Constant.LOGIN_SUCCESS_REQUEST_CODE -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Pairs with the restore in onCreate. The key must match on both sides.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // 适配 版本升级
        outState.putParcelable("versionModel", versionModel)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back finishes with RESULT_OK instead of the default handling. All other keys go to
            // the superclass.
            KeyEvent.KEYCODE_BACK -> {
                setResult(Activity.RESULT_OK)
                finish()
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Inner so it can reach the animation fields and views of this activity. initListener installs
     * one instance on each of the six animations.
     */
    inner class SplashAnimationListener : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {

        }

        /**
         * Reveals the buttons one after another. After the slogan and its description, users with
         * key_is_active set get btnLogin1 then btnActive1; others get btnActive then btnLogin. Each
         * branch matches its own Animation instance by reference.
         */
        override fun onAnimationEnd(animation: Animation?) {
            when (animation) {
                animSlogan -> {
                    ivSloganDes.visible()
                    ivSloganDes.startAnimation(animSloganDes)
                }
                animSloganDes -> {
                    // The flag is read again when the description finishes, so its value at that
                    // moment picks the button order.
                    if (MMKVUtils.decode("key_is_active", false) as Boolean) {
                        btnLogin1.visible()
                        btnLogin1.startAnimation(animLogin1)
                    } else {
                        btnActive.visible()
                        btnActive.startAnimation(animActive)
                    }
                }
                animActive -> {
                    btnLogin.visible()
                    btnLogin.startAnimation(animLogin)
                }
                // The last button of the non-active order, so nothing follows it.
                animLogin -> {}
                animLogin1 -> {
                    btnActive1.visible()
                    btnActive1.startAnimation(animActive1)
                }
                // The last button of the active order, so the chain stops here.
                animActive1 -> {}
                animLanguage -> {}
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {

        }

    }
}
