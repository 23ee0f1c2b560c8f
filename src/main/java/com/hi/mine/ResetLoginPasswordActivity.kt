/*
 * Collects a new login password and its confirmation, then sends the RSA-encrypted password with
 * verification codes to reset the account's password. The finish button in the toolbar is enabled
 * only when both fields are non-empty and the matcher layout reports the first field as passing
 * its check. On finish, a mismatch shows an error on the layout; otherwise the safe-verify dialog
 * opens, and its confirm callback stores the sms, email and OTP codes before calling
 * resetPassword. A Geetest-required error shows the challenge and calls resetPassword again with
 * the map the challenge returns.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.dialog.SafeVerifyDialog
import com.hi.common.base.dialog.safeVerifyTypeByUser
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.mine.viewmodel.SettingViewModel
import com.hi.ui.MarqueeTextView
import com.hi.ui.MatcherEditLayout

class ResetLoginPasswordActivity : BaseActivity<SettingViewModel>() {

    companion object {

        @JvmStatic
        fun start(context: Activity?) {
            val starter = Intent(context, ResetLoginPasswordActivity::class.java)
            context?.startActivity(starter)
        }
    }

    /**
     * The last result flag reported by the matcher layout for the first field; both change
     * listeners read it to gate the finish button.
     */
    private var isEnable: Boolean = false
    private var pwd: String = ""
    private var confirmPwd: String = ""

    /**
     * Stay "" until the dialog's confirm callback fills them, and are read by resetPassword.
     */
    private var smsCode = ""
    private var emailCode = ""
    private var otpCode = ""
    /**
     * Created in initView, so onMenuButtonClick and resetPassword depend on initView having run
     * first.
     */
    private lateinit var dialog: SafeVerifyDialog

    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_reset_login_password
    }

    override fun initView() {
        setCollapsingTitle(UIUtils.getString(R.string.reset_login_password))
        setRightText(UIUtils.getString(R.string.finish))
        isRightEnable(false)

        findViewById<MarqueeTextView>(R.id.tvSafeTip).text =
            UIUtils.getString(R.string.reset_login_password_tip)

        findViewById<MatcherEditLayout>(R.id.matcherPwd).setHint(
            UIUtils.getString(R.string.set_login_password),
            UIUtils.getString(R.string.input_login_confirm_password)
        )
        // Tagged with the business name "password-reset"; the confirm callback runs the request
        // while the dialog is still open, and the success path dismisses it.
        dialog = SafeVerifyDialog(
            safeVerifyType = safeVerifyTypeByUser()
        )
            .setBusiness("password-reset")
            .setOnConfirmCallback { sms, email, otp ->
                smsCode = sms
                emailCode = email
                otpCode = otp
                // A first attempt starts from an empty map.
                resetPassword(hashMapOf())
            }
    }

    override fun initListener() {
        findViewById<MatcherEditLayout>(R.id.matcherPwd).setOnPwdEditChange { pwd, result ->
            this.pwd = pwd
            this.isEnable = result
            // For example, pwd "abc123" with result true but an empty confirmation keeps the
            // button disabled.
            isRightEnable(this.pwd.isNotEmpty() && this.isEnable && confirmPwd.isNotEmpty())
        }
        findViewById<MatcherEditLayout>(R.id.matcherPwd).setOnConfirmPwdEditChange {
            confirmPwd = it
            // Reuses the stored isEnable from the last edit of the first field, since this
            // listener only receives the confirmation text.
            isRightEnable(pwd.isNotEmpty() && isEnable && confirmPwd.isNotEmpty())
        }
    }

    override fun initData() {

    }

    override fun onMenuButtonClick() {
        super.onMenuButtonClick()
        // Neither listener compares the two fields, so equality is checked only here, when finish
        // is pressed.
        if (pwd != confirmPwd) {
            findViewById<MatcherEditLayout>(R.id.matcherPwd).setError(UIUtils.getString(R.string.password_not_same))
            return
        }

        dialog.show(supportFragmentManager)
    }

    /**
     * Fills params in place, so a Geetest retry keeps whatever keys its map carries and overwrites
     * these five.
     */
    fun resetPassword(params: HashMap<String, String>) {
        showProgressDialog()
        val encodePwd = RSAUtils.encrypt(this, pwd)
        params["password"] = encodePwd
        params["smsCaptcha"] = smsCode
        params["emailCaptcha"] = emailCode
        params["otpCaptcha"] = otpCode

        // On success it clears the back stack and opens login, so no earlier screen remains after
        // the reset; on Geetest-required it retries, and any other code goes to the shared error
        // handler.
        mViewModel?.resetPassword(
            params,
            success = {
                dismissProgressDialog()
                dialog.dismiss()
                ToastUtils.showMiddleToast(UIUtils.getString(R.string.reset_success), true)
                ARouter.getInstance().build("/login/Login")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation()
                finish()
            },
            error = { code, msg ->
                dismissProgressDialog()
                if (code == ResponseStatus.GEETEST_NEED.code) {
                    mViewModel?.showGeetest(this) {
                        resetPassword(it)
                    }
                } else {
                    handlerSpecialError(code, msg)
                }
            })
    }

    override fun providerVMClass(): Class<SettingViewModel>? {
        return SettingViewModel::class.java
    }

    override fun isSupportCollapsingToolbar(): Boolean {
        return true
    }
}
