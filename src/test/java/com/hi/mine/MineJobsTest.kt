package com.hi.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.hi.common.BaseApplication
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.UpdateDialog
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.UIUtils
import com.hi.ui.EditTextLayout
import com.hi.ui.ItemOptionLayout
import com.hi.ui.MatcherEditLayout
import com.kyleduo.switchbutton.SwitchButton
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * The Mine tab and account screens, each opened as the app opens it and run against the server
 * replacement, which the app reaches through its env_address setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MineJobsTest {

    companion object {
        val server: StubServer by lazy { StubServer.start(0) }
        private var users = 0
        private val http = OkHttpClient()
    }

    private lateinit var phone: String

    /** A fresh account per test, signed in as the login screen leaves it (token_new, user_info_new). */
    @Before
    fun signIn() {
        MMKVUtils.encode("env_address", server.baseUrl())
        MMKVUtils.encode("env_des", "local")
        RetrofitUrlManager.getInstance().setGlobalDomain(server.baseUrl())
        phone = "1390000" + String.format("%04d", ++users + (System.nanoTime() % 500) * 10)
        post("phone_code", "phone" to phone)
        post("userinfo", "username" to phone, "password" to "abc12345", "phone_code" to server.lastCode("phone", phone))
        val token = post("api/token/", "username" to phone, "password" to "abc12345")
        MMKVUtils.encode("token_new", token.getString("access"))
        MMKVUtils.encode("user_info_new", """{"user_id":"${token.getString("id")}"}""")
    }

    @After
    fun tearDown() {
        ARouter.getInstance().destroy()
    }

    private fun post(path: String, vararg fields: Pair<String, String>): JSONObject {
        val body = JSONObject(fields.toMap()).toString().toRequestBody("application/json".toMediaType())
        http.newCall(Request.Builder().url(server.baseUrl() + path).post(body).build()).execute().use {
            val json = JSONObject(it.body!!.string())
            assertTrue(json.toString(), json.has("data"))
            return json.optJSONObject("data") ?: JSONObject()
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A tap, after the app's duplicate-click filter has let the last one pass. */
    private fun View.tap() {
        Thread.sleep(600)
        performClick()
        idle()
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (true) {
            idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.hi.common.R.id.tv_toast)?.text?.toString()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> started(cls: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor("${cls.simpleName} to start") { app.peekNextStartedActivity() != null }
        val intent: Intent = app.nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun <T : Activity> route(path: String, cls: Class<T>): T {
        ARouter.getInstance().build(path).navigation()
        return started(cls)
    }

    private fun Activity.right() = findViewById<View>(com.hi.common.R.id.tvBaseRight).tap()

    private fun Activity.dialog(): DialogFragment =
        (this as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    /** Sends the SMS code from the verification dialog, types what the server sent, confirms. */
    private fun Activity.verifyBySms(business: String, target: String = phone) {
        idle()
        val view = dialog().requireView()
        view.findViewById<View>(com.hi.common.R.id.tvSendVerifyCode).tap()
        waitFor("the $business code") { server.lastCode(business, target) != null }
        view.findViewById<EditText>(com.hi.common.R.id.etSmsVerify).setText(server.lastCode(business, target))
        view.findViewById<View>(com.hi.common.R.id.btnConfirm).tap()
    }

    private fun mineTab(): Pair<FragmentActivity, Fragment> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/mine_fragment/Mine").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /** Settings signed in: the profile comes from user/profile and becomes the cached user. */
    private fun settings(): SettingsActivity {
        val settings = route("/mine/Settings", SettingsActivity::class.java)
        waitFor("the profile") { GlobalInstance.instance.user?.mobile == phone }
        return settings
    }

    @Test
    fun m1MineTabShowsTheServersCountsAndRenames() {
        val (_, tab) = mineTab()
        val view = tab.requireView()
        waitFor("the user info") { view.findViewById<TextView>(R.id.tv_name).text.toString() == "用户" + phone.takeLast(4) }
        assertEquals("0", view.findViewById<TextView>(R.id.beike_num).text.toString())

        view.findViewById<View>(R.id.rl_mine_top_line).tap()
        idle()
        val dialog = tab.childFragmentManager.fragments.lastOrNull() as? DialogFragment
            ?: tab.requireActivity().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        val name = dialog.requireView().findViewById<EditText>(com.hi.common.R.id.etLoginUserName)
        val confirm = dialog.requireView().findViewById<View>(com.hi.common.R.id.btnConfirm)
        name.setText("  ")
        assertFalse(confirm.isEnabled)
        name.setText("小海")
        confirm.tap()
        waitFor("the rename") { view.findViewById<TextView>(R.id.tv_name).text.toString() == "小海" }

        view.findViewById<View>(R.id.clMyCollection).tap()
        val collection = started(MyCollectionActivity::class.java)
        val tabs = collection.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(3, tabs.tabCount)
        assertEquals(UIUtils.getStringArray(R.array.collect_tab)[1],
            tabs.getTabAt(1)!!.customView!!.findViewById<TextView>(R.id.tab_item_name).text.toString())

        view.findViewById<View>(R.id.home_top_iv_1).tap()
        assertEquals("未登录", view.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("", MMKVUtils.decode("token_new", ""))
    }

    @Test
    fun m2SettingsShowsTheProfileAndLogsOut() {
        val settings = settings()
        assertEquals("用户" + phone.takeLast(4), settings.findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.llLogout).visibility)
        settings.findViewById<View>(R.id.llLogout).tap()
        idle()
        settings.dialog().requireView().findViewById<View>(com.hi.common.R.id.btnRight).tap()
        waitFor("the logout") { settings.isFinishing }
        assertEquals(UIUtils.getString(R.string.logout_success), toast())
    }

    @Test
    fun m10AboutOffersTheServersNewerVersion() {
        val settings = settings()
        settings.findViewById<View>(R.id.llAbout).tap()
        val about = started(AboutActivity::class.java)
        about.findViewById<View>(R.id.llVersionUpdate).tap()
        waitFor("the update dialog") { about.supportFragmentManager.fragments.any { it is UpdateDialog } }
        assertTrue(GlobalInstance.instance.isVersionUpdate)
    }

    @Test
    fun envSelectPointsTheAppAtTheTypedServer() {
        MMKVUtils.encode("env_address", "https://test-server.example/api/v1/")
        RetrofitUrlManager.getInstance().setGlobalDomain("https://test-server.example/api/v1/")
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.findViewById<View>(R.id.llEnv).tap()
        val env = started(EnvSelectActivity::class.java)
        val list = env.findViewById<RecyclerView>(R.id.rvEnv)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.ivSelected).visibility)

        list.getChildAt(2).tap()
        idle()
        val dialog = env.dialog().requireView()
        val confirm = dialog.findViewById<View>(R.id.btnConfirm)
        assertFalse(confirm.isEnabled)
        dialog.findViewById<EditText>(R.id.etIpAddress).setText(server.baseUrl())
        confirm.tap()
        idle()
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(server.baseUrl(), list.getChildAt(2).findViewById<TextView>(R.id.tvIpAddress).text.toString())
        list.getChildAt(2).tap()
        idle()

        assertEquals(server.baseUrl(), MMKVUtils.decode("env_address", ""))
        assertEquals(UIUtils.getString(R.string.mine_env_custom), MMKVUtils.decode("env_des", ""))
        assertTrue(env.isFinishing && about.isFinishing)
        // The requests now reach the local server: Settings gets this account's profile.
        settings()
    }

    @Test
    fun m3AccountSafeShowsTheCachedUser() {
        val settings = settings()
        settings.findViewById<View>(R.id.llAccountSafe).tap()
        val safe = started(AccountSafeActivity::class.java)
        assertEquals(UIUtils.getString(R.string.un_bind), safe.findViewById<ItemOptionLayout>(R.id.llPhoneNum)
            .findViewById<TextView>(com.hi.ui.R.id.tvContent).text.toString())
        assertEquals(UIUtils.getString(R.string.low), safe.findViewById<TextView>(R.id.tvSafeLevel).text.toString())
        assertEquals(View.VISIBLE, safe.findViewById<View>(R.id.tvSafeTip).visibility)
    }

    private fun accountSafe(): AccountSafeActivity {
        settings().findViewById<View>(R.id.llAccountSafe).tap()
        return started(AccountSafeActivity::class.java)
    }

    private fun typePasswords(activity: Activity, pwd: String, confirm: String) {
        val matcher = activity.findViewById<MatcherEditLayout>(R.id.matcherPwd)
        matcher.findViewById<View>(com.hi.ui.R.id.etPwd).findViewById<EditText>(com.hi.ui.R.id.editText).setText(pwd)
        matcher.findViewById<View>(com.hi.ui.R.id.etConfirmPwd).findViewById<EditText>(com.hi.ui.R.id.editText).setText(confirm)
    }

    @Test
    fun m4ChangeLoginPassword() {
        accountSafe().findViewById<View>(R.id.llLoginPassword).tap()
        val modify = started(ModifyLoginPasswordActivity::class.java)
        val old = modify.findViewById<EditTextLayout>(R.id.etOldPassword).findViewById<EditText>(com.hi.ui.R.id.editText)

        old.setText("abc12345")
        typePasswords(modify, "xyz98765", "xyz98764")
        modify.right()
        assertEquals(View.INVISIBLE, modify.findViewById<View>(R.id.tvWrongPasswordTip).visibility)
        assertNull(server.lastCode("password", phone))

        old.setText("wrong123")
        typePasswords(modify, "xyz98765", "xyz98765")
        modify.right()
        waitFor("the wrong password tip") { modify.findViewById<View>(R.id.tvWrongPasswordTip).visibility == View.VISIBLE }

        old.setText("abc12345")
        modify.right()
        waitFor("the verification dialog") { modify.supportFragmentManager.fragments.any { it is DialogFragment } }
        modify.verifyBySms("password")
        waitFor("the change") { modify.isFinishing }
        assertEquals(UIUtils.getString(R.string.modify_success_relogin), toast())
        post("api/token/", "username" to phone, "password" to "xyz98765")
    }

    @Test
    fun m5ResetLoginPassword() {
        val reset = Robolectric.buildActivity(ModifyLoginPasswordActivity::class.java).setup().get()
        reset.findViewById<View>(R.id.tvForgotPassword).tap()
        val activity = started(ResetLoginPasswordActivity::class.java)
        typePasswords(activity, "new12345", "new12346")
        activity.right()
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
        typePasswords(activity, "new12345", "new12345")
        activity.right()
        activity.verifyBySms("password-reset")
        waitFor("the reset") { activity.isFinishing }
        post("api/token/", "username" to phone, "password" to "new12345")
    }

    @Test
    fun m6SetLoginPassword() {
        settings()
        val activity = Robolectric.buildActivity(SetLoginPasswordActivity::class.java).setup().get()
        typePasswords(activity, "abc12345", "abc12345")
        activity.right()
        activity.verifyBySms("password")
        waitFor("the password") { activity.isFinishing }
        assertTrue(GlobalInstance.instance.user!!.hasLoginKey)
        assertEquals(UIUtils.getString(R.string.setting_success_relogin), toast())
    }

    @Test
    fun m7BindPhoneThenM8TurnVerificationOn() {
        accountSafe().findViewById<View>(R.id.llPhoneNum).tap()
        val bind = started(BindPhoneActivity::class.java)
        val number = bind.findViewById<EditText>(R.id.etPhoneNum)
        number.setText("12")
        bind.right()
        assertEquals(UIUtils.getString(R.string.input_correct_phone_num), toast())

        val newPhone = "1370000" + phone.takeLast(4)
        number.setText(newPhone)
        bind.right()
        waitFor("the verification dialog") { bind.supportFragmentManager.fragments.any { it is DialogFragment } }
        bind.verifyBySms("binding", newPhone)
        val verify = started(PhoneVerifyActivity::class.java)
        assertEquals(newPhone, GlobalInstance.instance.user!!.mobile)
        post("api/token/", "username" to newPhone, "password" to "abc12345")

        // M8: bound and verified, so the switch is on; turning it off asks for the code first.
        val switch = verify.findViewById<SwitchButton>(R.id.sbPhoneVerify)
        assertTrue(switch.isChecked)
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals(UIUtils.getString(R.string.mine_turn_on_email_first), toast())
        switch.isChecked = false
        verify.verifyBySms("close-account-auth", newPhone)
        waitFor("the server's answer") { toast() != UIUtils.getString(R.string.mine_turn_on_email_first) }
    }

    @Test
    fun m9ChangePhoneNumberChain() {
        settings()
        val modify = Robolectric.buildActivity(ModifyPhoneNumberActivity::class.java).setup().get()
        assertEquals("13888888888", modify.findViewById<ItemOptionLayout>(R.id.llPhoneNum)
            .findViewById<TextView>(com.hi.ui.R.id.tvContent).text.toString())
        modify.right()
        modify.verifyBySms("password")
        val newNumber = started(NewPhoneNumberActivity::class.java)
        newNumber.right()
        val verify = started(VerifyPhoneNumberActivity::class.java)
        assertTrue(verify.findViewById<TextView>(R.id.tvSendPhone).text.toString().contains(phone.takeLast(4)))
    }

    @Test
    fun m11WithdrawShowsTheAmountFieldOnlyForOther() {
        val tixian = route("/mine/Tixian", TiXianActivity::class.java)
        tixian.findViewById<RadioButton>(R.id.qita).tap()
        assertEquals(View.VISIBLE, tixian.findViewById<View>(R.id.et_tixian_num).visibility)
        tixian.findViewById<RadioButton>(R.id.yibai).tap()
        assertEquals(View.GONE, tixian.findViewById<View>(R.id.et_tixian_num).visibility)
        assertEquals(UIUtils.getColor(R.color.white), tixian.findViewById<RadioButton>(R.id.yibai).currentTextColor)
    }

    @Test
    fun m12BuyPearlsOpensByItsRoute() {
        val pay = route("/mine/Pay", PayForZhenZhuActivity::class.java)
        assertEquals("购买珍珠", pay.findViewById<TextView>(com.hi.common.R.id.tvMainTitle).text.toString())
    }

    @Test
    fun m13NicknameRuleTurnsRedForABadName() {
        val activity = Robolectric.buildActivity(SettingNameActivity::class.java).setup().get()
        activity.findViewById<EditTextLayout>(R.id.etName).findViewById<EditText>(com.hi.ui.R.id.editText).setText("a")
        activity.right()
        assertEquals(UIUtils.getColor(R.color.colorRed), activity.findViewById<TextView>(R.id.tvRule).currentTextColor)
    }
}
