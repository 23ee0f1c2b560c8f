/*
 * Main screen that shows two pages in a ViewPager, switched by a bottom navigation bar, and checks
 * whether an app update is needed. initView builds the pager and the bar. initData may show a
 * low-security prompt or open BiometricActivity, then asks the view model for versions and other
 * data. The versions observer stores the "Android" entry in versionModel and runs checkVersion,
 * whose dialog leads to apkInstall and, when install permission is missing, a round trip through
 * the settings screen and onActivityResult. versionModel is saved in onSaveInstanceState and
 * restored in onCreate, and event-bus events can switch tabs or slide the bar.
 */
package com.hi.happy

import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.constant.Constant
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.dialog.SafeLevel
import com.hi.common.base.dialog.safeLevel
import com.hi.common.base.dialog.UpdateDialog
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.model.VersionModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.service.DownLoadService
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.component.router.RouterActivityPath
import com.hi.happy.viewmodel.MainViewModel
import com.hi.ui.BottomMenu
import com.hi.ui.IBottomClickListener
import kotlinx.android.synthetic.main.activity_main_general.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class MainGeneralActivity : BaseActivity<MainViewModel>(), IBottomClickListener {

    /**
     * Pages come back in the order addFragment was called, and getItem returns the stored
     * instance, so a position must be below getCount. With this behavior flag, only the page on
     * screen is moved to the resumed state.
     */
    class MainPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val fragmentList = ArrayList<Fragment>()
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        fun addFragment(fragment: Fragment) {
            fragmentList.add(fragment)
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_main_general
    }

    /**
     * Entries are added in the same order as the pager's fragments (home, then asset), so a menu
     * position is also a pager index.
     */
    private val menu = mutableListOf<BottomMenu>()
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always lands in the toast branch of dispatchKeyEvent.
     */
    private var exitTime: Long = 0
    /**
     * The "Android" entry from the versions list. checkVersion and apkInstall read it, and it
     * survives recreation through the saved-state bundle.
     */
    private var versionModel: VersionModel? = null
    /**
     * 是否来自SplashActivity，决定是否进入手势或生物识别验证
     */
    private val isFromSplash: Boolean? by extraDelegate("isFromSplash", false)
    /**
     * When true, initData may show the low-security prompt.
     */
    private val isFromLogin: Boolean by extraDelegate("isFromLogin", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fresh launch has no bundle and nothing to restore. On recreation the value written by
        // onSaveInstanceState is read back.
        if (savedInstanceState == null) {
            return
        }
        versionModel = savedInstanceState.getParcelable("versionModel")
    }

    override fun initListener() {
    }

    override fun initView() {
        val pagerAdapter = MainPagerAdapter(supportFragmentManager).apply {
            // Each page is created from a router path and cast to Fragment. The cast throws if
            // navigation returns anything else, null included.
            addFragment(ARouter.getInstance().build("/home_fragment/Home").navigation() as Fragment)
            addFragment(ARouter.getInstance().build("/asset_fragment/Asset").navigation() as Fragment)
        }
        // A limit of 2 covers the only other page of this two-page pager, so neither page is torn
        // down when the user switches.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = pagerAdapter
        setupBottomNavbar()
    }

    override fun initData() {
        // The prompt appears only when both hold. Its right button opens the account safety
        // screen, and the left button has no callback set here.
        if (isFromLogin && safeLevel() == SafeLevel.LOW) {
            BottomDialog().dialogStyle(BottomDialogStyle.NORMAL).hideTitle()
                .setContent(UIUtils.getString(R.string.low_level_tip))
                .setLeftContent(UIUtils.getString(R.string.being_not))
                .setRightContent(UIUtils.getString(R.string.set_up_now))
                .setOnRightCallback {
                    RouterActivityPath.Mine.navigationAccountSafe()
                }.show(supportFragmentManager)
        }
        // The extra is nullable, so null and false both skip the biometric step.
        if (isFromSplash != null && isFromSplash == true) {
            if (GlobalInstance.instance.hasGesture() || GlobalInstance.instance.hasBiometric()) {
                BiometricActivity.start(this)
            }
        }
        // These requests deliver their results asynchronously. Versions arrive through the
        // LiveData observed in startObserve.
        mViewModel?.versions()
        mViewModel?.updateBiometric()
        mViewModel?.getCurrencyInfo()
    }

    private fun setupBottomNavbar() {
        menu.add(
            BottomMenu(MENU_HOME,
                UIUtils.getString(R.string.item_home),
                R.drawable.ic_home,
                "anim_home.json"))
        menu.add(
            BottomMenu(MENU_ASSET,
                UIUtils.getString(R.string.item_asset),
                R.drawable.ic_asset,
                "anim_asset.json"))

        bottomNavigation.setMenu(menu)
        bottomNavigation.setNavbarPositionTop()
        bottomNavigation.setMenuClickListener(this)
    }

    companion object {
        const val MENU_HOME = 0L
        const val MENU_ASSET = 1L
    }

    /**
     * position is used directly as the pager index, and false switches pages without the scroll
     * animation.
     */
    override fun menuClicked(position: Int, menuId: Long) {
        viewPager.setCurrentItem(position, false)
    }

    override fun menuDoubleClicked(position: Int) {

    }

    override fun providerVMClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun startObserve() {
        super.startObserve()
        // A null or empty list does nothing. Each entry named "Android" replaces versionModel and
        // calls checkVersion once.
        mViewModel?.versions?.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                return@Observer
            }
            it.forEach { model ->
                if ("Android" == model.name) {
                    versionModel = model
                    checkVersion()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        mViewModel?.commonConfig()
    }

    private fun warnDialog(desc: String) {
        BottomDialog().dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
            .setTitle(UIUtils.getString(R.string.tip))
            .setContent(desc)
            .setRightContent(UIUtils.getString(R.string.known))
            .setOnRightCallback {
                System.exit(0)
            }
            .show(supportFragmentManager)
    }

    /*
    * 刷新TOKEN
    * */
    private fun refreshToken() {
        val refreshDate: String = MMKVUtils.decode("refresh_token_date", "") as String
        if (refreshDate != SimpleDateFormat("yyyy-MM-dd").format(Date())) {
            Handler().postDelayed({
                mViewModel?.refreshToken()
            }, 3000L)
        }
    }

    private fun checkVersion() {
        val currentVersion = SystemUtil.getVerName()
        // Nothing happens unless compareVersion(remote version, installed version) returns a
        // positive number. In that case the global update flag is set before any dialog is shown.
        if (SystemUtil.compareVersion(versionModel?.version, currentVersion) > 0) {
            GlobalInstance.instance.isVersionUpdate = true
            // This branch runs when minSupportVersion also compares above the installed version.
            // Its dialog omits isShowBack(true), which the other branch sets.
            if (SystemUtil.compareVersion(versionModel?.minSupportVersion, currentVersion) > 0) {
                UpdateDialog().dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                    .setTitle("${versionModel?.version} ${UIUtils.getString(R.string.version_update_title)}")
                    .setContent(
                        MultilingualUtils.string(
                            *arrayOf(
                                versionModel?.releaseNote,
                                versionModel?.releaseNoteEn
                            )
                        )
                            .replace("\\n", "\n")
                    )
                    .setRightContent(UIUtils.getString(R.string.version_update_now))
                    .setOnRightCallback {
                        apkInstall()
                    }.show(supportFragmentManager)
            } else {
                UpdateDialog().isShowBack(true).dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)

                    .setTitle("${versionModel?.version} ${UIUtils.getString(R.string.version_update_title)}")
                    .setContent(
                        MultilingualUtils.string(
                            *arrayOf(
                                versionModel?.releaseNote,
                                versionModel?.releaseNoteEn
                            )
                        )
                            .replace("\\n", "\n")
                    )
                    .setRightContent(UIUtils.getString(R.string.version_update_now))
                    .setOnRightCallback {
                        apkInstall()
                    }.show(supportFragmentManager)
            }
        }
    }

    private fun apkInstall() {
        // On Android 8.0 (O) and above, installing an APK needs this app's unknown-sources
        // permission. Without it, the settings page for this package opens and the download is not
        // started. onActivityResult calls this method again once permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!packageManager.canRequestPackageInstalls()) {
                startActivityForResult(Intent(
                    Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"
                    )), Constant.REQUEST_INSTALL_PACKAGE)
                return
            }
        }
        // The service receives the trimmed download URL and the version name. If versionModel is
        // null, both extras are null.
        Intent(applicationContext, DownLoadService::class.java).apply {
            putExtra("url", versionModel?.downloadUrl?.trim())
            putExtra("versionName", versionModel?.version)
        }.also {
            startService(it)
        }
    }

    override fun isSupportCommonToolbar() = false
    override fun isImmersionStatusBar() = false

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        when (event.code) {
            EventCode.MAIN_SWITCH -> {
                // The payload must be an Int. Any other type makes this cast throw.
                bottomNavigation.setSelected(event.data as Int)
            }
            //banner详情转场时显示或隐藏底部导航栏
            EventCode.BANNER_DETAIL_TRANSITION -> {
                // Only a Boolean true counts as showing. Null or any other payload takes the
                // hiding path.
                bottomNavigationAnim(event.data == true)
            }
            else -> {
            }
        }
    }

    /**
     * true animates translationY from 0 to 55dp, and false animates from 55dp back to 0. Each run
     * lasts 200 ms.
     */
    private fun bottomNavigationAnim(isShow: Boolean) {
        val animV: Pair<Int, Int> = if (isShow) {
            Pair(0, UIUtils.dip2px(55))
        } else {
            Pair(UIUtils.dip2px(55), 0)
        }
        ObjectAnimator.ofFloat(bottomNavigation, "translationY", animV.first.toFloat(), animV.second.toFloat()).apply {
            duration = 200
            start()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the first down event of a back press counts, because auto-repeats have repeatCount
        // above 0. Returning true consumes it. For example, a press at t=10000 shows the toast and
        // sets exitTime to 10000. A press at 12000 is 2000 ms later, within 2500, so the process
        // exits. A press at 13000 would show the toast again.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime <= 2500L) {
                moveTaskToBack(false)
                System.exit(0)
            } else {
                ToastUtils.showToast(UIUtils.getString(R.string.exit_tip))
                exitTime = System.currentTimeMillis()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Constant.REQUEST_INSTALL_PACKAGE -> {
                // The version check repeats the SDK gate because canRequestPackageInstalls exists
                // only from O onward. The install retries only if the user actually granted the
                // permission.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager.canRequestPackageInstalls()) {
                    apkInstall()
                }
            }
            else -> {
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the pending version info, including the download URL, available after recreation
        // so apkInstall can still use it.
        outState.putParcelable("versionModel", versionModel)
    }
}
