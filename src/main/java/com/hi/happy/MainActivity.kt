/*
 * Hosts the app's main screen: five pages resolved through ARouter routes sit in a non-swiping
 * pager and are switched by a bottom radio group. The activity also reacts to ViewModel data,
 * caching Android version info and writing user info and balances to MMKV. On each resume it
 * rebuilds the "user_info_new" entry from the stored Base64 token. It relays back-button exits and
 * successful activity results to the pages.
 */
package com.hi.happy

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.constant.Constant
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.model.LoginUserInfo
import com.hi.common.base.model.VersionModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.service.DownLoadService
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.GsonUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.happy.viewmodel.MainViewModel
import com.hi.ui.BottomMenu
import com.hi.ui.NoScrollViewPager
import org.apache.commons.codec.binary.Base64
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainViewModel>(), RadioGroup.OnCheckedChangeListener {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always counts as more than 2.5 s since the last one.
     */
    private var exitTime: Long = 0

    /**
     * Read from the launching intent's "isFromLogin" extra, defaulting to false when absent.
     */
    private val isFromLogin by extraDelegate("isFromLogin", false)
    private var menu: List<BottomMenu> = ArrayList()
    private var homeFragment: Fragment? = null
    private var teamomentsFragment: Fragment? = null
    private var yigouFragment: Fragment?=null
    private var findFragment: Fragment?=null
    private var mineFragment: Fragment?=null
    /**
     * Copy of the adapter's pages, filled at the end of initView, so onActivityResult can reach
     * every page.
     */
    var fragments: MutableList<Fragment> = ArrayList()

    override var isSwipeBack = false//是否可侧滑

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the user JSON that onResume stores under "user_info_new" and passes the parsed
        // user_id on to the ViewModel; when nothing parses, the id passed is null.
        val userInfo = GsonUtil.parseJson(
            MMKVUtils.decode("user_info_new", "") as String?,
            LoginUserInfo::class.java
        )
        mViewModel?.getUserInfo(userInfo?.user_id){}
    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun providerVMClass(): Class<MainViewModel> = MainViewModel::class.java

    override fun isImmersionStatusBar(): Boolean = false

    override fun isRegisterEventBus(): Boolean = true

    override fun isSupportCommonToolbar(): Boolean = false

    override fun initView() {
        //ARouter
        val adapter = MainPagerAdapter(supportFragmentManager)
        // The order of addFragment calls fixes each page's index (0 to 4), which onCheckedChanged
        // and initData depend on; each navigation result is cast to Fragment, so a route yielding
        // anything else throws here.
        val homeFragment = ARouter.getInstance()
            .build("/jingxuan_fragment/Home")
            .navigation() as Fragment
        adapter.addFragment(homeFragment)

        val teamomentsFragment = ARouter.getInstance().build("/home_fragment/NumWorld").navigation() as Fragment
        adapter.addFragment(teamomentsFragment)
        //电影
        val movieFragment =  ARouter.getInstance().build("/movie_fragment/Home").navigation() as Fragment
        adapter.addFragment(movieFragment)
        val yigouFragment = ARouter.getInstance().build("/home_fragment/KoubeibangFragment").navigation() as Fragment
        adapter.addFragment(yigouFragment)

        val mineFragment=  ARouter.getInstance().build("/mine_fragment/Mine").navigation() as Fragment
        adapter.addFragment(mineFragment)

        val viewPager = findViewById<NoScrollViewPager>(R.id.viewPager)
        // A limit of 5 covers the other four pages, so once created none of them is destroyed when
        // switching tabs.
        viewPager.offscreenPageLimit = 5
        viewPager.adapter = adapter

        val tabGroup = findViewById<RadioGroup>(R.id.rg_tab)
        tabGroup.setOnCheckedChangeListener(this)
        for (fragment in adapter.fragmentList) {
            fragments.add(fragment)
        }
    }

    override fun initData() {
        // Logged-in users start on index 2, the third page added in initView, with no scroll
        // animation.
        if(GlobalInstance.instance.isLogin()){
            val viewPager = findViewById<NoScrollViewPager>(R.id.viewPager)
            viewPager.setCurrentItem(2, false)
            mViewModel?.updateBiometric()
        }
        mViewModel?.versions()
        mViewModel?.getCurrencyInfo()

    }

    override fun initListener() {
    }
    override fun startObserve() {
        super.startObserve()
        // Keeps the entry named "Android"; if several match, the last one wins, and a null or
        // empty list leaves the previous versionModel untouched.
        mViewModel?.versions?.observe(this@MainActivity) { list ->
            if (list.isNullOrEmpty()) {
                return@observe
            }
            list.forEach {
                if ("Android" == it.name) {
                    versionModel = it
                }
            }
        }
        mViewModel?.userInfo?.observe(this@MainActivity) {
            // Stores the full object under "user_info_new2", a key separate from "user_info_new",
            // plus three balance counters under their own keys.
            val infoStr= GsonUtil.toJson(it)
            MMKVUtils.encode("user_info_new2",infoStr)
            MMKVUtils.encode("beike_num", it.seashell_num)
            MMKVUtils.encode("zhenzhu_num", it.pearl_num)
            MMKVUtils.encode("bean_num", it.bean_num)
        }
    }
    override fun onResume() {
        super.onResume()
//        刷新用户信息
        val tokenNew = MMKVUtils.decode("token_new", "") as String?
        val tokenNewDeco = Base64.decodeBase64(tokenNew)
        val tokenNewDecoStr = String(tokenNewDeco, Charsets.UTF_8)
        if (TextUtils.isEmpty(tokenNewDecoStr)) {
            return
        }
        //"}"的下一个位置
        val start = tokenNewDecoStr.indexOf("}", 0, false) + 1
        //截取到"diving_level"之后4位
        val end = tokenNewDecoStr.indexOf("diving_level", 0, false) + 16
        val substring = tokenNewDecoStr.substring(start, end)
        MMKVUtils.encode("user_info_new",substring)
        // The common config is only requested for a logged-in user, after the user info is
        // refreshed.
        if (GlobalInstance.instance.isLogin()){
            mViewModel?.commonConfig()
        }
    }

    private fun warnDialog(desc: String) {
        // The dialog can't be dismissed with back, so its only button is the way out, and pressing
        // it ends the process.
        BottomDialog().isCanBack(false)
            .dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
            .setTitle(UIUtils.getString(R.string.tip))
            .setContent(desc)
            .setRightContent(UIUtils.getString(R.string.known))
            .setOnRightCallback {
                exitProcess(0)
            }.show(supportFragmentManager)
    }

    private var versionModel: VersionModel? = null

    private fun refreshToken() {
        // Compares the stored date with today's in yyyy-MM-dd form; any mismatch, an empty stored
        // value included, schedules a refresh 3 s later on the current thread's looper.
        val refreshDay = MMKVUtils.decode("refresh_token_date", "") as String?
        val nowDay = SimpleDateFormat("yyyy-MM-dd").format(Date())
        if (refreshDay != nowDay) {
            Handler().postDelayed({
                mViewModel?.refreshToken()
            }, 3000)
        }
    }

    private fun apkInstall() {
        // From Android O the app needs the user's permission to install packages; without it the
        // settings screen for this package opens and the download is not started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val haveInstallPermission = packageManager.canRequestPackageInstalls()
            if (!haveInstallPermission) {
                val packageUri: Uri = Uri.parse("package:" + packageName)
                val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)

                startActivityForResult(intent, Constant.REQUEST_INSTALL_PACKAGE)
                return
            }
        }
        val intent = Intent(applicationContext, DownLoadService::class.java)
        // Both extras come from versionModel, set by the versions observer; if no Android entry
        // arrived they are null.
        intent.putExtra("url", versionModel?.downloadUrl?.trim())
        intent.putExtra("versionName", versionModel?.version)
        startService(intent)
    }

    override fun onCheckedChanged(radioGroup: RadioGroup, viewId: Int) {
        // Maps each tab button to a fixed pager index, matching the order pages were added in
        // initView.
        when (viewId) {
            R.id.rb_home -> {
                findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(0, false)
            }
            R.id.rb_teamoments -> {
                findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(1, false)
            }
            R.id.rb_yigou -> {
                findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(2, false)
            }
            R.id.rb_find -> {
                findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(3, false)
            }
            R.id.rb_user -> {
                findViewById<NoScrollViewPager>(R.id.viewPager).setCurrentItem(4, false)
            }
        }

    }


    /**
     * Only the visible page is moved to RESUMED; the others stay at STARTED. getItem hands back
     * pages already built rather than creating new ones.
     */
    class MainPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fragmentList: ArrayList<Fragment> = ArrayList()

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
    private fun initFragment() {
        // Selects the first page as if the home tab had been checked.
        onCheckedChanged(findViewById(R.id.rg_tab), R.id.rb_home)

    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the first ACTION_DOWN of a back press counts, so holding the key or its ACTION_UP
        // doesn't trigger twice.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && event.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime <= 2500L) {//两次间隔不超过2.5s
                // A second press within 2.5 s sends the task to the background, then kills the
                // process.
                moveTaskToBack(false)
                exitProcess(0)//退出应用，结束进程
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

            // Every RESULT_OK result goes to all pages regardless of request code, including
            // REQUEST_INSTALL_PACKAGE.
            if (resultCode == RESULT_OK) {
                // Forwarding happens after super.onActivityResult, so pages receive results in
                // addition to the framework's own dispatch.
                fragments.forEach {
                    it?.onActivityResult(requestCode, resultCode, data)
                }
            }

    }
    }
