/*
 * Drives the login module's password screens in Robolectric against the test server. It covers a
 * forgotten password reset by SMS code, the two-step secure reset behind SafeVerifyDialog, and a
 * change made with the old password. Each test launches a screen, types into its fields, reads the
 * code the server recorded for a business and number, and presses submit. Success shows as the
 * toast, the activity finishing and a final logIn with the new password. A refusal shows as a
 * toast while the activity stays open. Checks that need no server are asserted at once with
 * toasts().last(), and server answers are waited for.
 */
package com.hi.login

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.hi.common.R
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.SafeVerifyDialog
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.UIUtils
import com.hi.login.model.AccountModel
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgotten password by SMS, secure password reset, change with the old password. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest : AppCase() {

    /**
     * The code is looked up by business "phone" and number, and waitFor polls until the server has
     * one after the fetch tap. The closing logIn with newpass1 shows that the server stored the
     * new password and that the old one is no longer the one used.
     */
    @Test
    fun forgottenPasswordIsResetWithThePhoneCode() {
        val forget = launch(ForgetPwdActivity::class.java)
        forget.type(R.id.etPhoneNumNew, "13800000002")
        click(forget.findViewById(R.id.tv_fetch_code_new2))
        waitFor { server.lastCode("phone", "13800000002") != null }
        forget.type(R.id.et_code_value, server.lastCode("phone", "13800000002"))
        forget.type(R.id.et_pwd_value, "newpass1")
        forget.type(R.id.et_pwd_value_3, "newpass1")
        click(forget.findViewById(R.id.tv_submit_new))
        waitToast("修改成功")
        assertTrue(forget.isFinishing)
        logIn("13800000002", "newpass1")
    }

    /**
     * Runs the same countdown check as the register screen, using this screen's fetch button and
     * its own two numbers, so the two screens' codes do not mix.
     */
    @Test
    fun forgottenPasswordAsksForASecondCodeAfterTheCountdown() =
        launch(ForgetPwdActivity::class.java).codeAgainAfterTheCountdown(R.id.tv_fetch_code_new2, "13800000002", "13800000003")

    @Test
    fun forgottenPasswordChecksBothEntries() {
        val forget = launch(ForgetPwdActivity::class.java)
        // With nothing typed, the empty-password toast comes before any other check, including the
        // phone and code checks.
        click(forget.findViewById(R.id.tv_submit_new))
        assertEquals("密码不能为空", toasts().last())
        forget.type(R.id.et_pwd_value, "newpass1")
        forget.type(R.id.et_pwd_value_3, "newpass2")
        click(forget.findViewById(R.id.tv_submit_new))
        assertEquals("两次输入的新密码不一致", toasts().last())
        forget.type(R.id.etPhoneNumNew, "13800000002")
        // et_pwd_value still holds newpass1, so only the confirmation is retyped to match. 000000
        // is a code the server never sent, so only the server can refuse it, and the screen must
        // stay open.
        forget.type(R.id.et_pwd_value_3, "newpass1")
        forget.type(R.id.et_code_value, "000000")
        click(forget.findViewById(R.id.tv_submit_new))
        waitToast("修改失败验证码错误")
        assertFalse(forget.isFinishing)
    }

    @Test
    fun securePasswordResetVerifiesTheCodeThenSetsThePassword() {
        val step1 = launch(ResetPasswordStep1Activity::class.java)
        // On this screen etOldpwd takes the account number. 13800000003 is a known account, so
        // btnNext leads to SafeVerifyDialog rather than the sign-up offer in the next test.
        step1.type(R.id.etOldpwd, "13800000003")
        click(step1.findViewById(R.id.btnNext))
        waitFor { (step1 as FragmentActivity).supportFragmentManager.fragments.any { it is SafeVerifyDialog } }
        val dialog = (step1 as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SafeVerifyDialog>().single()
        val view = dialog.requireView()
        click(view.findViewById(R.id.tvSendVerifyCode))
        // This code is kept under business "password-reset", not "phone", so looking under "phone"
        // would never find it.
        waitFor { server.lastCode("password-reset", "13800000003") != null }
        view.findViewById<EditText>(R.id.etSmsVerify).setText(server.lastCode("password-reset", "13800000003"))
        click(view.findViewById(R.id.btnConfirm))
        var next: Intent? = null
        // Step 1 does not hand over to step 2 directly. It starts an intent, which is caught here
        // and relaunched so that step 2 receives the extras step 1 put in it.
        waitFor { nextStarted()?.also { next = it } != null }
        assertEquals(ResetPasswordStep2Activity::class.java.name, next!!.component!!.className)
        val step2 = launch(ResetPasswordStep2Activity::class.java, next)
        step2.type(R.id.etPassword, "Xyz98765!")
        step2.type(R.id.etConfirmPassword, "Xyz98765!")
        click(step2.findViewById<Button>(R.id.btnFinish))
        // Success is read from the app's own string resource rather than a literal. The logIn with
        // Xyz98765! that follows proves the reset reached the server.
        waitToast(UIUtils.getString(R.string.login_reset_login_password_success))
        logIn("13800000003", "Xyz98765!")
    }

    @Test
    fun resetOfAnUnknownAccountOffersTheSignUp() {
        val step1 = launch(ResetPasswordStep1Activity::class.java)
        // 13911112222 is not an account. The BottomDialog offers sign-up, and its right button
        // opens SignUpActivity with an AccountModel carrying the typed number and the default area
        // code +86.
        step1.type(R.id.etOldpwd, "13911112222")
        click(step1.findViewById(R.id.btnNext))
        waitFor { (step1 as FragmentActivity).supportFragmentManager.fragments.any { it is BottomDialog } }
        val dialog = (step1 as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BottomDialog>().single()
        click(dialog.requireView().findViewById(R.id.btnRight))
        val signUp = nextStarted()!!
        assertEquals(SignUpActivity::class.java.name, signUp.component!!.className)
        val account = signUp.getParcelableExtra<AccountModel>("accountModel")!!
        assertEquals("13911112222", account.account)
        assertEquals("+86", account.areaCode)
    }

    @Test
    fun passwordIsChangedWithTheOldOne() {
        // Signs in first with abc12345, the password then typed as the old one on
        // ModifyPwdActivity.
        logIn("13800000001", "abc12345")
        val modify = launch(ModifyPwdActivity::class.java)
        modify.type(R.id.et_old_pwd, "abc12345")
        modify.type(R.id.et_pwd_value, "abc67890")
        modify.type(R.id.et_pwd_value2, "abc67890")
        click(modify.findViewById(R.id.tv_submit_modify))
        waitToast("修改成功")
        // Empties token_new, the key whose empty value the Mine tests read as signed out, before
        // signing in again with abc67890.
        MMKVUtils.encode("token_new", "")
        logIn("13800000001", "abc67890")
    }

    @Test
    fun changeOfPasswordShowsTheAppsMessages() {
        logIn("13800000001", "abc12345")
        val modify = launch(ModifyPwdActivity::class.java)
        modify.type(R.id.et_old_pwd, "abc12345")
        modify.type(R.id.et_pwd_value, "abc67890")
        // The two new entries differ only in their last digit, so the mismatch toast comes from
        // the screen at once. After that, a wrong old password with matching entries can only be
        // refused by the server.
        modify.type(R.id.et_pwd_value2, "abc67891")
        click(modify.findViewById(R.id.tv_submit_modify))
        assertEquals("两次输入的新密码不一致", toasts().last())
        modify.type(R.id.et_old_pwd, "not-mine")
        modify.type(R.id.et_pwd_value2, "abc67890")
        click(modify.findViewById(R.id.tv_submit_modify))
        waitToast("修改失败原密码错误")
        assertFalse(modify.isFinishing)
    }
}
