/*
 * Shows the about screen: the installed version name, an update badge, links to the privacy and
 * service agreements and, in debug builds only, an environment switcher. Tapping the version row
 * asks SettingViewModel for versions. The observer keeps each entry named "Android" in
 * versionModel and runs checkVersion, which sets the global update flag and shows either a forced
 * or a dismissible UpdateDialog. Confirming the dialog goes through apkInstall, which may first
 * detour to the unknown-sources settings screen and resume from onActivityResult before starting
 * DownLoadService. Picking an environment arrives as an event that swaps the global API domain and
 * reopens the main screen.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hi.common.BuildConfig
import com.hi.common.base.constant.Constant
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.dialog.UpdateDialog
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.model.VersionModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.service.DownLoadService
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.component.router.RouterActivityPath
import com.hi.mine.api.MineService
import com.hi.mine.viewmodel.SettingViewModel
import com.hi.ui.ItemOptionLayout
import com.hi.ui.utils.StatusBarUtils
import me.jessyan.retrofiturlmanager.RetrofitUrlManager

/**
 * 关于页面
 */
class AboutActivity : BaseActivity<SettingViewModel>() {

    companion object {
        /**
         * Starts the screen with no extras, so version data is only fetched once the user taps the
         * version row.
         */
        fun start(context: Activity?) {
            val intent = Intent(context, AboutActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Server entry for Android, or null until the observer sets it or saved state restores it;
     * checkVersion and apkInstall read it through safe calls, so null yields null extras and
     * titles.
     */
    private var versionModel: VersionModel? = null

    override fun setStatusBarColor(): Int {
        return UIUtils.getColor(R.color.colorWhite)
    }

    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_about
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated activity has state to restore; a fresh launch leaves versionModel null.
        if (savedInstanceState == null) return
        versionModel = savedInstanceState.getParcelable("versionModel")
    }

    override fun initView() {
        StatusBarUtils.changeStatusBarTextColor(this, true)
        setNavigationIcon(R.drawable.ic_back_black)

        // In release builds both the environment row and its divider line are hidden.
        if (!BuildConfig.isDebug) {
            //如果不是调试模式,隐藏切换环境view
            val llEnv = findViewById<ItemOptionLayout>(R.id.llEnv)
            llEnv.gone()
            val envLine = findViewById<View>(R.id.envLine)
            envLine.gone()
        }

    }

    override fun initListener() {

        findViewById<ItemOptionLayout>(R.id.llPrivacyAgreement)
            .setOnClickListener { RouterActivityPath.Web.navigationWeb(MineService.privacy()) }

        findViewById<ItemOptionLayout>(R.id.llServiceAgreement)
            .setOnClickListener { RouterActivityPath.Web.navigationWeb(MineService.userAgreement()) }

        findViewById<LinearLayout>(R.id.llVersionUpdate)
            .setOnClickListener {
                // The toast reflects the flag from earlier checks, yet the request still goes out;
                // if the server reports a newer version, checkVersion sets the flag and shows the
                // dialog.
                if(!GlobalInstance.instance.isVersionUpdate){
                    ToastUtils.showToast(UIUtils.getString(R.string.version_the_latest))
                }
                mViewModel?.versions()
            }

        //调试模式下才可以切换环境
        findViewById<ItemOptionLayout>(R.id.llEnv)
            .setOnClickListener { EnvSelectActivity.start(this) }
    }

    /**
     * Only fills in local values; no request is made until the version row is tapped.
     */
    override fun initData() {
        refreshData()
    }

    override fun startObserve() {
        super.startObserve()
        // checkVersion runs once per matching entry, so the last "Android" entry is the one left
        // in versionModel.
        mViewModel?.versions?.observe(this) { versions ->
            versions.forEach {
                if ("Android" == it.name) {
                    this.versionModel = it
                    checkVersion()
                }
            }
        }
    }


    private fun refreshData() {
        findViewById<TextView>(R.id.tvVersionName).text = SystemUtil.getVerName()
        findViewById<ImageView>(R.id.ivVersionUpdateTip).visibilityState(GlobalInstance.instance.isVersionUpdate)
    }

    //校验版本号
    private fun checkVersion() {
        val appVersion: String = SystemUtil.getVerName()
        // A positive compareVersion result means the first argument is newer: server "2.1.0"
        // against installed "2.0.5" takes this branch, and with minSupportVersion "2.0.0" (not
        // above "2.0.5") the dismissible dialog is shown.
        if (SystemUtil.compareVersion(versionModel?.version, appVersion) > 0) {
            // This file only ever sets the flag to true, so the badge stays on after a newer
            // version has been seen.
            GlobalInstance.instance.isVersionUpdate = true
            //最小支持版本高于本地版本强制更新
            if (SystemUtil.compareVersion(versionModel?.minSupportVersion, appVersion) > 0) {
                // Forced update: the only difference from the other branch is that
                // isShowBack(true) is not called. The release note is chosen by MultilingualUtils
                // from the two languages, and literal backslash-n sequences become real line
                // breaks.
                UpdateDialog()
                    .dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                    .setTitle("${versionModel?.version} ${UIUtils.getString(R.string.version_update_title)}")
                    .setContent(MultilingualUtils.string(versionModel?.releaseNote,versionModel?.releaseNoteEn).replace("\\n", "\n"))
                    .setRightContent(UIUtils.getString(R.string.version_update_now))
                    .setOnRightCallback { apkInstall() }
                    .show(supportFragmentManager)
            } else {
                UpdateDialog()
                    .isShowBack(true)
                    .dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                    .setTitle("${versionModel?.version} ${UIUtils.getString(R.string.version_update_title)}")
                    .setContent(MultilingualUtils.string(versionModel?.releaseNote,versionModel?.releaseNoteEn).replace(
                        "\\n",
                        "\n"
                    ))
                    .setRightContent(UIUtils.getString(R.string.version_update_now))
                    .setOnRightCallback { apkInstall() }
                    .show(supportFragmentManager)
            }

        }
        // Runs on every check, so the badge picks up a flag that was set just above.
        refreshData()
    }

    private fun apkInstall() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && !packageManager.canRequestPackageInstalls()
        ) {
            //注意这个是8.0新API
            val intent = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:${packageName}")
            )
            // Returns before downloading; if the user grants the unknown-sources permission,
            // onActivityResult matches request code REQUEST_INSTALL_PACKAGE and calls apkInstall again.
            startActivityForResult(intent, Constant.REQUEST_INSTALL_PACKAGE)
            return
        }

        // The download URL is trimmed before it is handed to DownLoadService together with the
        // version name.
        val intent = Intent(applicationContext, DownLoadService::class.java)
        intent.putExtra("url", versionModel?.downloadUrl?.trim())
        intent.putExtra("versionName", versionModel?.version)
        startService(intent)
    }

    override fun receiveEvent(event: Event<Any>) {
        super.receiveEvent(event)
        // Reads the description and address saved in MMKV (empty by default), applies the address
        // as the global Retrofit domain, then opens the main screen and closes this one.
        if (event.code == EventCode.ENV_SELECT) {
            //切换环境选择
            val llEnv = findViewById<ItemOptionLayout>(R.id.llEnv)
            llEnv.setOptionContent(MMKVUtils.decode("env_des", "") as String?)
            RetrofitUrlManager.getInstance()
                .setGlobalDomain(MMKVUtils.decode("env_address", "") as String?)
            RouterActivityPath.Main.navigationMain()
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The install resumes only when the permission is granted, whatever result the settings
        // screen returns; otherwise nothing is downloading.
        if (requestCode == Constant.REQUEST_INSTALL_PACKAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && packageManager.canRequestPackageInstalls()
        ) {
            apkInstall()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the download data if the activity is recreated while the user is on the
        // install-permission settings screen, so the resumed apkInstall still has a URL.
        outState.putParcelable("versionModel", versionModel)
    }

    /**
     * Opting in to the event bus is what lets receiveEvent see ENV_SELECT.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun providerVMClass(): Class<SettingViewModel>? {
        return SettingViewModel::class.java
    }

}
