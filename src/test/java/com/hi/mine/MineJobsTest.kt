/*
 * Runs the Mine tab and account screens in Robolectric against the local test server, which the
 * app reaches through the global domain set before each test. Accounts are made directly over the
 * API: signUp() registers a phone account with its code, and signUpByEmail() goes through the
 * RSA-encrypted email registration with invite code HB0001. Screens are opened by route, by tab or
 * by a tap whose started activity is taken with started(). Sensitive actions open a verification
 * dialog, which verify() fills with the codes the server recorded for each business. Results are
 * checked in views, toasts, the cached GlobalInstance user and MMKV keys, and after a password
 * change by a token request with the new password.
 */
package com.hi.mine

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.hi.common.base.constant.Constant
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.UpdateDialog
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.service.DownLoadService
import com.hi.common.base.utils.BabelUtils
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.happy.SplashLoginActivity
import com.hi.mine.viewmodel.SettingViewModel
import com.hi.ui.EditTextLayout
import com.hi.ui.ItemOptionLayout
import com.hi.ui.MatcherEditLayout
import com.kyleduo.switchbutton.SwitchButton
import host.AppCase
import java.net.URLEncoder
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Mine tab and account screens, each opened as the app opens it and run against the server
 * replacement, which the app reaches through its env_address setting.
 */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest : AppCase() {

    /**
     * A client separate from the app's own, used to fetch the update package directly and read its
     * Content-Type header.
     */
    private val http = OkHttpClient()
    /**
     * The phone account made by signUp(). It is the default SMS target of verify() and the default
     * account of settings() and accountSafe(), and the profile names it 用户 plus its last four
     * digits, here 用户1234.
     */
    private val phone = "13900001234"

    /**
     * The app reads env_address once a process (URL.kt), and Robolectric keeps the process's
     * statics from test to test: each test's fresh server is set as the environment switch does.
     */
    @Before
    fun pointAtServer() {
        RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl())
    }

    /**
     * Encrypts text with RSAUtils and the application context. The email registration calls send
     * the email and the password in this encrypted form.
     */
    private fun rsa(text: String) = RSAUtils.encrypt(RuntimeEnvironment.getApplication(), text)

    /** A phone account, signed up and signed in. */
    private fun signUp() {
        // The code request comes first, so that lastCode("phone", phone) has a value when userinfo
        // is posted. The username is the number itself.
        call("POST", "phone_code", JSONObject().put("phone", phone))
        call("POST", "userinfo", JSONObject().put("username", phone).put("password", "abc12345").put("phone_code", server.lastCode("phone", phone)))
        // Signed in afterwards, so screens behind @NeedLogin proceed and user/profile answers for
        // this account.
        signIn(phone)
    }

    /** An email account (no phone), signed up with the first user's invite code and signed in. */
    private fun signUpByEmail(email: String) {
        // The encrypted email goes into a query string, so it is URL-encoded. HB0001 is also the
        // invite code used by the sign-up chain.
        call("GET", "auth/register/captcha?activationCode=HB0001&email=" + URLEncoder.encode(rsa(email), "UTF-8"))
        // The code check returns an identify value, which the password step must send back
        // together with the same encrypted email and invite code.
        val identify = call("POST", "auth/register/verify-captcha", JSONObject().put("email", rsa(email)).put("captcha", server.lastCode("register", email)))
            .getJSONObject("data").getString("identify")
        call("POST", "auth/register/password", JSONObject().put("identify", identify).put("email", rsa(email)).put("password", rsa("abc12345")).put("activationCode", "HB0001"))
        signIn(email)
    }

    /** A tap as [click] makes it. */
    private fun View.tap() = click(this)

    /**
     * Taps tvBaseRight, the title bar's right action, which submits on the password, bind and
     * phone-number screens below.
     */
    private fun Activity.right() = findViewById<View>(com.hi.common.R.id.tvBaseRight).tap()

    /**
     * Returns the last DialogFragment in the activity's fragment list. If there is none, last()
     * throws NoSuchElementException.
     */
    private fun Activity.dialog(): DialogFragment =
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    /**
     * Used to show that a step stopped before its verification dialog, for example on a password
     * mismatch.
     */
    private fun Activity.hasDialog() = (this as FragmentActivity).supportFragmentManager.fragments.any { it is DialogFragment }

    /**
     * In the verification dialog: sends the SMS code (unless [sms] is null) and the email code when
     * an email is given, types what the server sent, confirms.
     */
    private fun Activity.verify(business: String, sms: String? = phone, smsBusiness: String = business, email: String? = null) {
        // The SMS and email codes are looked up under separate businesses because they can differ.
        // When binding a phone, the SMS goes under "binding" and the email under
        // "binding-mobile-email".
        waitFor("the verification dialog") { hasDialog() }
        val view = dialog().requireView()
        if (sms != null) {
            view.findViewById<View>(com.hi.common.R.id.tvSendVerifyCode).tap()
            waitFor("the $smsBusiness code") { server.lastCode(smsBusiness, sms) != null }
            view.findViewById<EditText>(com.hi.common.R.id.etSmsVerify).setText(server.lastCode(smsBusiness, sms))
        }
        if (email != null) {
            view.findViewById<View>(com.hi.common.R.id.tvSendEmailVerifyCode).tap()
            waitFor("the $business email code") { server.lastCode(business, email) != null }
            view.findViewById<EditText>(com.hi.common.R.id.etEmailVerify).setText(server.lastCode(business, email))
        }
        // Confirms after both codes are typed. An email-only account passes sms = null and so
        // types only the email code.
        view.findViewById<View>(com.hi.common.R.id.btnConfirm).tap()
    }

    /**
     * Returns the fragment that tab() gives for /mine_fragment/Mine, paired with its host
     * activity.
     */
    private fun mineTab(): Pair<FragmentActivity, Fragment> = tab("/mine_fragment/Mine").let { it.requireActivity() to it }

    /** Settings signed in: the profile comes from user/profile and becomes the cached user. */
    private fun settings(account: String = phone): SettingsActivity {
        val settings = route("/mine/Settings", SettingsActivity::class.java)
        // The profile counts as loaded when the cached user matches the account, by mobile for
        // phone accounts or by email. Callers that read the cached user or the profile views rely
        // on this wait.
        waitFor("the profile") { GlobalInstance.instance.user?.let { it.mobile == account || it.email == account } == true }
        return settings
    }

    @Test
    fun mineTabShowsTheServersCountsAndRenames() {
        signUp()
        val (_, tab) = mineTab()
        val view = tab.requireView()
        // A new account's name is 用户 plus its last four digits, and its beike_num is 0, both
        // coming from the server's user info.
        waitFor("the user info") { view.findViewById<TextView>(R.id.tv_name).text.toString() == "用户" + phone.takeLast(4) }
        assertEquals("0", view.findViewById<TextView>(R.id.beike_num).text.toString())

        view.findViewById<View>(R.id.rl_mine_top_line).tap()
        // The rename dialog is looked for first among the tab's child fragments, then among the
        // activity's.
        val dialog = tab.childFragmentManager.fragments.lastOrNull() as? DialogFragment
            ?: tab.requireActivity().dialog()
        val name = dialog.requireView().findViewById<EditText>(com.hi.common.R.id.etLoginUserName)
        val confirm = dialog.requireView().findViewById<View>(com.hi.common.R.id.btnConfirm)
        // A name of two spaces keeps confirm disabled, so blank names are refused. 小海 enables it,
        // and the tab shows the new name once the server answers.
        name.setText("  ")
        assertFalse(confirm.isEnabled)
        name.setText("小海")
        confirm.tap()
        waitFor("the rename") { view.findViewById<TextView>(R.id.tv_name).text.toString() == "小海" }

        view.findViewById<View>(R.id.clMyCollection).tap()
        val collection = started(MyCollectionActivity::class.java)
        val tabs = collection.findViewById<TabLayout>(R.id.tabLayout)
        // MyCollectionActivity has three tabs, each a custom view whose name comes from the
        // collect_tab array.
        assertEquals(3, tabs.tabCount)
        assertEquals(UIUtils.getStringArray(R.array.collect_tab)[1],
            tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tab_item_name).text.toString())

        // home_top_iv_1 logs out: the name turns to 未登录 and token_new is emptied.
        view.findViewById<View>(R.id.home_top_iv_1).tap()
        assertEquals("未登录", view.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("", MMKVUtils.decode("token_new", ""))
    }

    /** Played videos as the player saves them: past 21 the oldest goes, and the tab lists the newest first. */
    @Test
    fun watchHistoryKeepsTheNewestVideos() {
        // Saves 25 videos through BabelUtils as the player does. The history keeps 21, so V1 to V4
        // are dropped and the list reads V25 down to V5.
        for (n in 1..25) {
            BabelUtils.saveVideo(Gson().fromJson("""{"id":"$n","video_id":"$n","video":{"id":"$n","video":"V$n"}}""", VideoListModel::class.java))
        }
        val list = mineTab().second.requireView().findViewById<RecyclerView>(R.id.rv_history_data)
        val names = (0 until list.adapter!!.itemCount).map {
            // Each position is scrolled to and laid out in a 1080 by 1000 frame so its view holder
            // is bound. findViewHolderForAdapterPosition returns null for a position that is not
            // bound, and the !! would then fail.
            list.scrollToPosition(it); list.measure(0, 0); list.layout(0, 0, 1080, 1000)
            list.findViewHolderForAdapterPosition(it)!!.itemView.text(R.id.tv_hot_movie_name_1)
        }
        assertEquals((25 downTo 5).map { "V$it" }, names)
    }

    @Test
    fun settingsShowsTheProfileAndLogsOut() {
        signUp()
        val settings = settings()
        assertEquals("用户" + phone.takeLast(4), settings.findViewById<TextView>(R.id.tvName).text.toString())
        // Only a signed-in Settings shows llLogout. The confirm dialog's btnRight logs out,
        // Settings finishes and logout_success is the last toast.
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.llLogout).visibility)
        settings.findViewById<View>(R.id.llLogout).tap()
        settings.dialog().requireView().findViewById<View>(com.hi.common.R.id.btnRight).tap()
        waitFor("the logout") { settings.isFinishing }
        assertEquals(UIUtils.getString(R.string.logout_success), toasts().last())
    }

    /** @NeedLogin (Settings' account-safety row): no token_new opens the login landing for a result (signed in, accountSafe() proceeds). */
    @Test
    fun needLoginOpensTheLoginLandingWithoutAToken() {
        // There is no signUp here, so no token_new exists. The tap starts SplashLoginActivity for
        // a result with LOGIN_REQUEST_CODE instead of opening account safety.
        val settings = route("/mine/Settings", SettingsActivity::class.java)
        settings.findViewById<View>(R.id.llAccountSafe).tap()
        val login = shadowOf(settings).nextStartedActivityForResult
        assertEquals(Constant.LOGIN_REQUEST_CODE, login.requestCode)
        assertEquals(SplashLoginActivity::class.java.name, login.intent.component!!.className)
    }

    @Test
    fun aboutOffersTheServersNewerVersionAndDownloadsIt() {
        signUp()
        // Cleared first, so the later assertTrue shows that this update check set the flag.
        GlobalInstance.instance.isVersionUpdate = false
        val app = RuntimeEnvironment.getApplication()
        val about = settings().run {
            findViewById<View>(R.id.llAbout).tap()
            started(AboutActivity::class.java)
        }
        // The installed build is the server's latest: the app says so, and no dialog opens.
        val versions = ViewModelProvider(about).get(SettingViewModel::class.java).versions
        about.findViewById<View>(R.id.llVersionUpdate).tap()
        assertEquals(UIUtils.getString(R.string.version_the_latest), toasts().last())
        waitFor("the versions") { versions.value != null }
        assertFalse(about.supportFragmentManager.fragments.any { it is UpdateDialog })

        // An older build installed: the optional update (closable) downloads the server's package.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        about.findViewById<View>(R.id.llVersionUpdate).tap()
        waitFor("the update dialog") { about.supportFragmentManager.fragments.any { it is UpdateDialog } }
        assertTrue(GlobalInstance.instance.isVersionUpdate)
        val dialog = about.dialog().requireView()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(com.hi.common.R.id.ivClose).visibility)
        // btnCenter starts DownLoadService with the package URL and versionName as extras. The URL
        // is then fetched directly to check that the server serves the Android package MIME type.
        dialog.findViewById<View>(com.hi.common.R.id.btnCenter).tap()
        val download = shadowOf(app).nextStartedService
        assertEquals(DownLoadService::class.java.name, download.component!!.className)
        assertTrue(download.getStringExtra("url")!!.endsWith("/media/app/happy-1.0.1.apk"))
        http.newCall(Request.Builder().url(download.getStringExtra("url")!!).build()).execute()
            .use { assertEquals("application/vnd.android.package-archive", it.header("Content-Type")) }
        assertEquals("1.0.1", download.getStringExtra("versionName"))
    }

    /** A finished download without the install permission opens that setting from the service, as a new task. */
    @Test
    fun finishedDownloadAsksForTheInstallPermission() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val intent = Intent(app, DownLoadService::class.java).putExtra("url", server.baseUrl() + "media/app/happy-1.0.1.apk")
        // startCommand(0, 1) passes flags 0 and start id 1. The download-complete broadcast is
        // then sent by hand, as DownloadManager sends it when a download ends.
        Robolectric.buildService(DownLoadService::class.java, intent.putExtra("versionName", "1.0.1")).create().startCommand(0, 1)
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        // Robolectric keeps the public Downloads outside its external storage, so FileProvider
        // then refuses the package that install() hands on, after the setting has opened.
        assertThrows(IllegalArgumentException::class.java) { idle() }
        // Started activities are drained until the unknown-sources setting appears, and first()
        // throws NoSuchElementException if it never does. Android requires FLAG_ACTIVITY_NEW_TASK
        // for an activity started from a service context.
        val asked = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES }
        assertTrue(asked.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    /** The settings' config request keeps the server's config for the app. */
    @Test
    fun settingsConfigRequestKeepsTheConfig() {
        signUp()
        // Nulled first, so the wait shows that this commonConfig() call stored the server's
        // config.
        GlobalInstance.instance.commonConfig = null
        SettingViewModel().commonConfig()
        waitFor("the config") { GlobalInstance.instance.commonConfig != null }
    }

    @Test
    fun envSelectPointsTheAppAtTheTypedServer() {
        signUp()
        // The saved address and the domain name a host other than the test server, so entry 0
        // starts selected. The profile load at the end then shows that the switch took effect.
        MMKVUtils.encode("env_address", "https://test-server.example/api/v1/")
        RetrofitUrlManager.getInstance().setGlobalDomain("https://test-server.example/api/v1/")
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.llEnv).tap()
        val env = started(EnvSelectActivity::class.java)
        val list = env.findViewById<RecyclerView>(R.id.rvEnv)
        // Measure and layout are called by hand so the RecyclerView creates its rows. They are
        // repeated after the dialog so row 2 shows the typed address.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.ivSelected).visibility)

        // Entry 2 is the custom entry. Its dialog's confirm stays off until an address is typed,
        // and confirming puts that address into the row.
        list.getChildAt(2).tap()
        val dialog = env.dialog().requireView()
        val confirm = dialog.findViewById<View>(R.id.btnConfirm)
        assertFalse(confirm.isEnabled)
        dialog.findViewById<EditText>(R.id.etIpAddress).setText(server.baseUrl())
        confirm.tap()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(server.baseUrl(), list.getChildAt(2).findViewById<TextView>(R.id.tvIpAddress).text.toString())
        // The second tap selects the custom entry. env_address and env_des are saved, and both
        // EnvSelectActivity and AboutActivity finish.
        list.getChildAt(2).tap()

        assertEquals(server.baseUrl(), MMKVUtils.decode("env_address", ""))
        assertEquals(UIUtils.getString(R.string.mine_env_custom), MMKVUtils.decode("env_des", ""))
        assertTrue(env.isFinishing && about.isFinishing)
        // The requests now reach the local server: Settings gets this account's profile.
        settings()
    }

    private fun accountSafe(account: String = phone): AccountSafeActivity {
        // Opens account safety from a Settings screen that has already loaded this account's
        // profile.
        settings(account).findViewById<View>(R.id.llAccountSafe).tap()
        return started(AccountSafeActivity::class.java)
    }

    /**
     * Returns the value text shown on the right of an ItemOptionLayout row.
     */
    private fun ItemOptionLayout.content() = findViewById<TextView>(com.hi.ui.R.id.tvContent).text.toString()

    /** Account safety from Settings (signed in, so @NeedLogin proceeds); turning verification off is refused without email verification. */
    @Test
    fun accountSafeShowsTheUsersSecurityAndVerificationOffNeedsEmailFirst() {
        signUp()
        val safe = accountSafe()
        // After a phone sign-up, phone verification is on, email is unbound and a login password
        // is set. This gives a low safety level and a visible tip.
        assertEquals(UIUtils.getString(R.string.opened), safe.findViewById<ItemOptionLayout>(R.id.llPhoneNum).content())
        assertEquals(UIUtils.getString(R.string.un_bind), safe.findViewById<ItemOptionLayout>(R.id.llEmailVerify).content())
        assertEquals(UIUtils.getString(R.string.has_been_set), safe.findViewById<ItemOptionLayout>(R.id.llLoginPassword).content())
        assertEquals(UIUtils.getString(R.string.low), safe.findViewById<TextView>(R.id.tvSafeLevel).text.toString())
        assertEquals(View.VISIBLE, safe.findViewById<View>(R.id.tvSafeTip).visibility)

        safe.findViewById<View>(R.id.llPhoneNum).tap()
        val verify = started(PhoneVerifyActivity::class.java)
        val switch = verify.findViewById<SwitchButton>(R.id.sbPhoneVerify)
        assertTrue(switch.isChecked)
        // A real touch on the switch is refused with the mine_turn_on_email_first toast, and the
        // switch stays on.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(UIUtils.getString(R.string.mine_turn_on_email_first), toasts().last())
        assertTrue(switch.isChecked)

        // A close that would leave no verification is refused, and the server keeps it on.
        switch.isChecked = false
        // Setting isChecked in code gets past the touch refusal and goes on to the
        // close-account-auth dialog. The profile is then read back from the server to check the
        // flag.
        verify.verify("close-account-auth")
        waitToast(UIUtils.getString(com.hi.common.R.string.response_40003))
        assertTrue(call("GET", "user/profile").getJSONObject("data").getBoolean("isVerifyPhone"))
    }

    private fun typePasswords(activity: Activity, pwd: String, confirm: String) {
        // MatcherEditLayout holds two EditTextLayouts, etPwd and etConfirmPwd, each wrapping an
        // inner editText that takes the text.
        val matcher = activity.findViewById<MatcherEditLayout>(R.id.matcherPwd)
        matcher.findViewById<View>(com.hi.ui.R.id.etPwd).findViewById<EditText>(com.hi.ui.R.id.editText).setText(pwd)
        matcher.findViewById<View>(com.hi.ui.R.id.etConfirmPwd).findViewById<EditText>(com.hi.ui.R.id.editText).setText(confirm)
    }

    @Test
    fun changeLoginPassword() {
        signUp()
        accountSafe().findViewById<View>(R.id.llLoginPassword).tap()
        val modify = started(ModifyLoginPasswordActivity::class.java)
        val old = modify.findViewById<EditTextLayout>(R.id.etOldPassword).findViewById<EditText>(com.hi.ui.R.id.editText)

        old.setText("abc12345")
        // The entries xyz98765 and xyz98764 differ, so the right action stops before any
        // verification dialog.
        typePasswords(modify, "xyz98765", "xyz98764")
        modify.right()
        assertFalse(modify.hasDialog())

        old.setText("wrong123")
        typePasswords(modify, "xyz98765", "xyz98765")
        modify.right()
        // With a wrong old password and matching entries, the refusal shows as tvWrongPasswordTip
        // rather than a toast, so the test waits for the tip.
        waitFor("the wrong password tip") { modify.findViewById<View>(R.id.tvWrongPasswordTip).visibility == View.VISIBLE }

        // The matching new passwords stay typed, so only the old one is corrected. After the
        // "password" codes, the screen finishes with the relogin toast.
        old.setText("abc12345")
        modify.right()
        modify.verify("password")
        waitFor("the change") { modify.isFinishing }
        assertTrue(UIUtils.getString(R.string.modify_success_relogin) in toasts())
        // A token request with xyz98765 checks that the server now holds the new password.
        call("POST", "api/token/", JSONObject().put("username", phone).put("password", "xyz98765"))
    }

    @Test
    fun resetLoginPassword() {
        signUp()
        accountSafe().findViewById<View>(R.id.llLoginPassword).tap()
        // tvForgotPassword leads to the reset screen, which asks for no old password but needs the
        // password-reset codes.
        started(ModifyLoginPasswordActivity::class.java).findViewById<View>(R.id.tvForgotPassword).tap()
        val activity = started(ResetLoginPasswordActivity::class.java)
        typePasswords(activity, "new12345", "new12346")
        activity.right()
        assertFalse(activity.hasDialog())
        typePasswords(activity, "new12345", "new12345")
        activity.right()
        activity.verify("password-reset")
        waitFor("the reset") { activity.isFinishing }
        call("POST", "api/token/", JSONObject().put("username", phone).put("password", "new12345"))
    }

    /** Nothing in the tree starts SetLoginPasswordActivity: it opens as the manifest declares it. */
    @Test
    fun setLoginPassword() {
        signUp()
        // settings() loads the cached user first, whose hasLoginKey is checked after the password
        // is set.
        settings()
        val activity = Robolectric.buildActivity(SetLoginPasswordActivity::class.java).setup().get()
        typePasswords(activity, "set12345", "set12346")
        activity.right()
        assertFalse(activity.hasDialog())
        typePasswords(activity, "set12345", "set12345")
        activity.right()
        activity.verify("password")
        waitFor("the password") { activity.isFinishing }
        assertTrue(GlobalInstance.instance.user!!.hasLoginKey)
        assertTrue(UIUtils.getString(R.string.setting_success_relogin) in toasts())
        call("POST", "api/token/", JSONObject().put("username", phone).put("password", "set12345"))
    }

    /** An email account (no phone) proves it with the email code alone. */
    @Test
    fun anEmailAccountSetsItsLoginPasswordByTheEmailCode() {
        val email = "sea@example.com"
        signUpByEmail(email)
        settings(email)
        val activity = Robolectric.buildActivity(SetLoginPasswordActivity::class.java).setup().get()
        typePasswords(activity, "set12345", "set12345")
        activity.right()
        // sms = null skips the SMS step, since this account has no phone; only the email code
        // proves it.
        activity.verify("password", sms = null, email = email)
        waitFor("the password") { activity.isFinishing }
        call("POST", "api/token/", JSONObject().put("username", email).put("password", "set12345"))
    }

    /** An email account binds a phone (codes to the new number and the email), then turns its verification off. */
    @Test
    fun bindPhoneThenTurnVerificationOff() {
        val email = "sea@example.com"
        signUpByEmail(email)
        val safe = accountSafe(email)
        assertEquals(UIUtils.getString(R.string.un_bind), safe.findViewById<ItemOptionLayout>(R.id.llPhoneNum).content())
        safe.findViewById<View>(R.id.llPhoneNum).tap()
        val bind = started(BindPhoneActivity::class.java)
        val number = bind.findViewById<EditText>(R.id.etPhoneNum)
        // "12" is not a valid phone number, so the right action shows input_correct_phone_num and
        // opens no dialog.
        number.setText("12")
        bind.right()
        assertEquals(UIUtils.getString(R.string.input_correct_phone_num), toasts().last())

        number.setText(phone)
        bind.right()
        // The SMS goes to the new number under "binding", and the email code under
        // "binding-mobile-email". After confirming, PhoneVerifyActivity opens and the cached user
        // has the mobile.
        bind.verify("binding-mobile-email", smsBusiness = "binding", email = email)
        val verify = started(PhoneVerifyActivity::class.java)
        assertEquals(phone, GlobalInstance.instance.user!!.mobile)
        assertTrue(UIUtils.getString(R.string.bind_success) in toasts())
        // The bound number now signs in with the password the email account was created with.
        call("POST", "api/token/", JSONObject().put("username", phone).put("password", "abc12345"))

        // Bound and verified, so the switch is on; turning it off asks for the codes first.
        val switch = verify.findViewById<SwitchButton>(R.id.sbPhoneVerify)
        assertTrue(switch.isChecked)
        switch.isChecked = false
        // With an email bound, the close is accepted, unlike the phone-only account above. The
        // close_success toast, the cached user's isVerifyPhone and the switch all show it off.
        verify.verify("close-account-auth", email = email)
        waitFor("the server's answer") { UIUtils.getString(R.string.close_success) in toasts() }
        assertFalse(GlobalInstance.instance.user!!.isVerifyPhone)
        assertFalse(switch.isChecked)
    }

    /**
     * The phone-number chain as the code has it: nothing starts it, the number shown is the
     * code's mock, the dialog's code is not checked (no business is set, so no code is sent).
     */
    @Test
    fun changePhoneNumberChain() {
        signUp()
        settings()
        val modify = Robolectric.buildActivity(ModifyPhoneNumberActivity::class.java).setup().get()
        assertEquals("13888888888", modify.findViewById<ItemOptionLayout>(R.id.llPhoneNum).content())
        modify.right()
        val view = modify.dialog().requireView()
        val confirm = view.findViewById<View>(com.hi.common.R.id.btnConfirm)
        // The confirm button stays off until a code is typed.
        assertFalse(confirm.isEnabled)
        view.findViewById<EditText>(com.hi.common.R.id.etSmsVerify).setText("123456")
        confirm.tap()
        val newNumber = started(NewPhoneNumberActivity::class.java)
        newNumber.right()
        val verify = started(VerifyPhoneNumberActivity::class.java)
        // The verify screen names its target by the signed-up number's last four digits.
        assertTrue(verify.findViewById<TextView>(R.id.tvSendPhone).text.toString().contains(phone.takeLast(4)))
    }

    @Test
    fun withdrawShowsTheAmountFieldOnlyForOther() {
        val tixian = route("/mine/Tixian", TiXianActivity::class.java)
        // qita shows et_tixian_num and yibai hides it again. The selected yibai's text is white.
        tixian.findViewById<RadioButton>(R.id.qita).tap()
        assertEquals(View.VISIBLE, tixian.findViewById<View>(R.id.et_tixian_num).visibility)
        tixian.findViewById<RadioButton>(R.id.yibai).tap()
        assertEquals(View.GONE, tixian.findViewById<View>(R.id.et_tixian_num).visibility)
        assertEquals(UIUtils.getColor(R.color.white), tixian.findViewById<RadioButton>(R.id.yibai).currentTextColor)
    }

    @Test
    fun buyPearlsOpensByItsRoute() {
        val pay = route("/mine/Pay", PayForZhenZhuActivity::class.java)
        // Opened by its route. The title is 购买珍珠.
        assertEquals("购买珍珠", pay.findViewById<TextView>(com.hi.common.R.id.tvMainTitle).text.toString())
    }

    @Test
    fun nicknameRuleTurnsRedForABadName() {
        val activity = Robolectric.buildActivity(SettingNameActivity::class.java).setup().get()
        // A one-letter name turns tvRule red after the right action, instead of a toast or field
        // error.
        activity.findViewById<EditTextLayout>(R.id.etName).findViewById<EditText>(com.hi.ui.R.id.editText).setText("a")
        activity.right()
        assertEquals(UIUtils.getColor(R.color.colorRed), activity.findViewById<TextView>(R.id.tvRule).currentTextColor)
    }
}
