/*
 * Drives the sign-up screens in Robolectric against the test server. These are the one-page
 * RegisterActivity with a phone code, and the invite-code chain from SignUpActivity through
 * VerifyCodeActivity, SettingLoginPasswordActivity and SettingAssetPasswordActivity to
 * SettingInfoActivity. Each step of the chain starts the next one by an intent, which the test
 * catches with nextStarted() and relaunches, so extras such as the invite code travel as the app
 * sends them. The chain's results are checked in the cached GlobalInstance user and in the MMKV
 * keys key_is_active and user_info. The other tests launch single screens without the chain's
 * extras and check their local rules and error messages.
 */
package com.hi.login

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.hi.common.R
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.model.UserModel
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.UIUtils
import com.hi.ui.picker.SingleWheelPicker
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Simple register and the invite-code sign-up chain. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest : AppCase() {

    @Test
    fun registerWithThePhoneCode() {
        val register = launch(RegisterActivity::class.java)
        register.type(R.id.etPhoneNumNew, "13900000009")
        // The fetch button sends a code under business "phone". This form has no confirmation
        // field, only et_pwd_value for the password.
        click(register.findViewById(R.id.tv_fetch_code_new))
        waitFor { server.lastCode("phone", "13900000009") != null }
        register.type(R.id.et_code_value, server.lastCode("phone", "13900000009"))
        register.type(R.id.et_pwd_value, "abc12345")
        click(register.findViewById(R.id.tv_submit_new))
        waitToast("注册成功")
        assertTrue(register.isFinishing)
        // logIn with the new number and abc12345 proves the account exists on the server.
        logIn("13900000009", "abc12345")
    }

    /**
     * Runs the same countdown check as the forgotten-password screen, using tv_fetch_code_new and
     * its own two numbers.
     */
    @Test
    fun registerAsksForASecondCodeAfterTheCountdown() =
        launch(RegisterActivity::class.java).codeAgainAfterTheCountdown(R.id.tv_fetch_code_new, "13900000012", "13900000013")

    @Test
    fun registerRefusesAWrongCode() {
        val register = launch(RegisterActivity::class.java)
        register.type(R.id.etPhoneNumNew, "13900000009")
        // 000000 was never sent, so the refusal comes from the server's check and the register
        // screen stays open.
        register.type(R.id.et_code_value, "000000")
        register.type(R.id.et_pwd_value, "abc12345")
        click(register.findViewById(R.id.tv_submit_new))
        waitToast("验证码错误")
        assertFalse(register.isFinishing)
    }

    @Test
    fun inviteSignUpChainActivatesTheAccount() {
        // Account and invite code (typed in lower case), a code is sent
        val signUp = launch(SignUpActivity::class.java)
        signUp.type(R.id.etOldpwd, "13900000010")
        // The code is typed in lower case, but the next intent carries activeCode as HB0001, so
        // the screen upper-cases the invite code before passing it on.
        signUp.type(R.id.etInviteCode, "hb0001")
        click(signUp.findViewById(R.id.btnGetVerifyCode))
        var next: Intent? = null
        waitFor { nextStarted()?.also { next = it } != null }
        assertEquals("HB0001", next!!.getStringExtra("activeCode"))
        val verify = launch(VerifyCodeActivity::class.java, next)
        // The sent-to line shows the area code and the number with its middle four digits starred:
        // 13900000010 becomes +86 139****0010.
        assertEquals(UIUtils.getString(R.string.verify_code_has_send).format("+86 139****0010"), verify.text(R.id.tvHasSend))
        // The activation code is kept under business "register", not "phone".
        verify.type(R.id.etSmsCode, server.lastCode("register", "13900000010"))
        click(verify.findViewById(R.id.btnActive))
        waitFor { nextStarted()?.also { next = it } != null }
        assertEquals(SettingLoginPasswordActivity::class.java.name, next!!.component!!.className)
        // The login password, with its rules
        val password = launch(SettingLoginPasswordActivity::class.java, next)
        password.type(R.id.etPassword, "Abc12345!")
        password.type(R.id.etConfirmPassword, "Abc12345!")
        click(password.findViewById(R.id.btnNext))
        waitFor { nextStarted()?.also { next = it } != null }
        // After the login password is saved, the cached user already has the mobile and
        // key_is_active is true, before the asset password is asked for.
        assertEquals("13900000010", GlobalInstance.instance.user!!.mobile)
        assertEquals(true, MMKVUtils.decode("key_is_active", false))
        // The asset password
        val asset = launch(SettingAssetPasswordActivity::class.java, next)
        asset.type(R.id.etPassword, "123456")
        asset.type(R.id.etConfirmPassword, "123456")
        click(asset.findViewById(R.id.btnNext))
        waitFor { nextStarted()?.also { next = it } != null }
        // user_info holds the cached user as JSON, and a true hasAssetKey shows the six-digit
        // asset password was stored.
        assertTrue(Gson().fromJson(MMKVUtils.decode("user_info", "") as String, UserModel::class.java).hasAssetKey)
        // The nickname
        val info = launch(SettingInfoActivity::class.java, next)
        info.type(R.id.etUsername, "小贝")
        click(info.findViewById(R.id.btnFinish))
        // SettingInfoActivity ends the chain by finishing rather than starting another screen. The
        // user keeps its mobile after the nickname is set.
        waitFor { info.isFinishing }
        assertEquals("小贝", GlobalInstance.instance.user!!.username)
        assertEquals("13900000010", GlobalInstance.instance.user!!.mobile)
    }

    @Test
    fun signUpShowsInviteAndAccountErrors() {
        val signUp = launch(SignUpActivity::class.java)
        signUp.type(R.id.etOldpwd, "13900000011")
        // The server rejects XX9999. Its message, string response_40006, is set as the error of
        // tilInviteCode rather than shown as a toast.
        signUp.type(R.id.etInviteCode, "XX9999")
        click(signUp.findViewById(R.id.btnGetVerifyCode))
        val invite = signUp.findViewById<TextInputLayout>(R.id.tilInviteCode)
        waitFor { invite.error != null && invite.error!!.isNotEmpty() }
        assertEquals(UIUtils.getString(R.string.response_40006), invite.error.toString())
        // an account that exists is sent to log in
        signUp.type(R.id.etOldpwd, "13800000001")
        signUp.type(R.id.etInviteCode, "HB0001")
        click(signUp.findViewById(R.id.btnGetVerifyCode))
        waitFor { (signUp as FragmentActivity).supportFragmentManager.fragments.any { it is BottomDialog } }
        assertEquals(null, nextStarted())
    }

    /** Turned while the area picker is open: the rebuilt picker, without its list and listeners, closes. */
    @Test
    fun areaPickerClosesWhenTheScreenIsRebuilt() {
        // setup() takes the activity to resumed, so the tvArea tap opens the picker. idle() lets
        // the pending fragment transaction run before the fragment managers are checked.
        val controller = Robolectric.buildActivity(SignUpActivity::class.java).setup()
        click(controller.get().findViewById(R.id.tvArea))
        idle()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is SingleWheelPicker })
        val again = rebuilt(controller)
        idle()
        assertFalse(again.supportFragmentManager.fragments.any { it is SingleWheelPicker })
    }

    @Test
    fun passwordRulesHoldTheNextButton() {
        val password = launch(SettingLoginPasswordActivity::class.java)
        val next = password.findViewById<Button>(R.id.btnNext)
        // abc12345 lacks the capital letter and symbol that Abc12345! has, so btnNext stays off.
        // The button turns on once the password meets the rules even while the confirmation
        // differs, and the mismatch is only reported on click, in tvErrorTip.
        password.type(R.id.etPassword, "abc12345")
        password.type(R.id.etConfirmPassword, "abc12345")
        assertFalse(next.isEnabled)
        password.type(R.id.etPassword, "Abc12345!")
        assertTrue(next.isEnabled)
        password.type(R.id.etConfirmPassword, "Abc12345?")
        click(next)
        assertEquals(UIUtils.getString(R.string.password_not_same), password.text(R.id.tvErrorTip))
        assertEquals(View.VISIBLE, password.findViewById<View>(R.id.tvErrorTip).visibility)

        val asset = launch(SettingAssetPasswordActivity::class.java)
        // Five digits keep the asset btnNext off. Six differing digits enable it, and this screen
        // reports the mismatch as a toast instead of an inline tip.
        asset.type(R.id.etPassword, "12345")
        asset.type(R.id.etConfirmPassword, "12345")
        assertFalse(asset.findViewById<View>(R.id.btnNext).isEnabled)
        asset.type(R.id.etPassword, "123456")
        asset.type(R.id.etConfirmPassword, "654321")
        click(asset.findViewById(R.id.btnNext))
        assertEquals(UIUtils.getString(R.string.password_not_same), toasts().last())
    }

    @Test
    fun skippingTheAssetPasswordGoesOnToTheProfile() {
        val asset = launch(SettingAssetPasswordActivity::class.java)
        // tvSkip asks for confirmation first. The BottomDialog's left button, labelled with the
        // skip string, goes on to SettingInfoActivity without an asset password.
        click(asset.findViewById(R.id.tvSkip))
        waitFor { (asset as FragmentActivity).supportFragmentManager.fragments.any { it is BottomDialog } }
        val dialog = (asset as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BottomDialog>().single()
        val skip = dialog.requireView().findViewById<Button>(R.id.btnLeft)
        assertEquals(UIUtils.getString(R.string.skip), skip.text.toString())
        click(skip)
        assertEquals(SettingInfoActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun nicknameMustFollowTheRule() {
        val info = launch(SettingInfoActivity::class.java)
        // A one-letter name breaks the nickname rule. The error shows on tilUsername and the
        // screen does not finish.
        info.type(R.id.etUsername, "a")
        click(info.findViewById(R.id.btnFinish))
        assertEquals(UIUtils.getString(R.string.nick_name_rule_tip), info.findViewById<TextInputLayout>(R.id.tilUsername).error.toString())
        assertFalse(info.isFinishing)
    }
}
