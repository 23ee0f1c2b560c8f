/*
 * Changes the signed-in user's login password in two server steps. Listeners on the three fields
 * store the old, new and confirmation passwords. They enable the toolbar action only when all
 * three are filled and the new-password field reports itself valid. On the action, local checks
 * run first, then verifyPassword sends the RSA-encrypted old password. Its success opens the
 * safe-verify dialog, whose confirm callback stores the codes and calls modifyPassword; success
 * there sends the user to the login route with the task cleared. Either request re-runs itself
 * with challenge params when the server asks for Geetest.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.SafeVerifyDialog
import com.hi.common.base.dialog.SafeVerifyType
import com.hi.common.base.extension.inVisible
import com.hi.common.base.extension.visible
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.mine.viewmodel.SettingViewModel
import com.hi.ui.EditTextLayout
import com.hi.ui.MarqueeTextView
import com.hi.ui.MatcherEditLayout

/**
 * 修改登录密码
 */
class ModifyLoginPasswordActivity : BaseActivity<SettingViewModel>() {

    companion object {
        fun start(context: Activity?) {
            Intent(context, ModifyLoginPasswordActivity::class.java).run {
                context?.startActivity(this)
            }
        }
    }

    /**
     * Validity flag reported by the new-password field itself, not merely whether it has text; the
     * enable checks depend on it.
     */
    private var isEnable: Boolean = false
    /**
     * Assigned in initView; verifyPassword's success shows it and modifyPassword's success
     * dismisses it, so both rely on initView having run.
     */
    private lateinit var dialog: SafeVerifyDialog
    private var pwd: String = ""
    private var confirmPwd: String = ""
    private var oldPwd : String = ""
    private var smsCode : String = ""
    private var emailCode : String = ""

    override fun getLayoutResId(): Int = R.layout.mine_activity_modify_login_password

    override fun isSupportCollapsingToolbar(): Boolean = true

    override fun providerVMClass() = SettingViewModel::class.java

    override fun initView() {
        setCollapsingTitle(UIUtils.getString(R.string.modify_login_password))
        setRightText(UIUtils.getString(R.string.finish))
        isRightEnable(false)
        findViewById<MarqueeTextView>(R.id.tvSafeTip).text = UIUtils.getString(R.string.modify_login_password_tip)


        // 弹窗
        dialog = SafeVerifyDialog(safeVerifyType = GlobalInstance.instance.user?.let {
            // A user with a verified phone gets SMS verification; otherwise, or with no user at
            // all, email is used.
            if (it.isVerifyPhone) {
                // 绑定了手机优先选择短信
                SafeVerifyType.PHONE
            } else {
                SafeVerifyType.EMAIL
            }
        } ?: SafeVerifyType.EMAIL)
            .setBusiness("password")
            .setOnConfirmCallback { smsCode, emailCode, otpCode ->
                this@ModifyLoginPasswordActivity.smsCode = smsCode
                this@ModifyLoginPasswordActivity.emailCode = emailCode
                // Starts from an empty map because modifyPassword fills in every field itself,
                // which is why the codes are stored on the activity first.
                modifyPassword(hashMapOf<String,String>())
            }
    }

    override fun initListener() {
        findViewById<MatcherEditLayout>(R.id.matcherPwd).setHint(UIUtils.getString(R.string.input_new_password), UIUtils.getString(R.string.confirm_password))
        findViewById<MatcherEditLayout>(R.id.matcherPwd).setOnPwdEditChange { text, enable ->
            pwd = text
            isEnable = enable
            // Every field listener recomputes the same four-part condition, so the action tracks
            // whichever field changed last.
            isRightEnable(text.isNotEmpty() && isEnable && confirmPwd.isNotEmpty() && oldPwd.isNotEmpty())
        }
        findViewById<MatcherEditLayout>(R.id.matcherPwd).setOnConfirmPwdEditChange { confirmPwd ->
            this.confirmPwd = confirmPwd
            // The lambda parameter shadows the field, but both hold the same value after the
            // assignment above.
            isRightEnable(pwd.isNotEmpty() && isEnable && confirmPwd.isNotEmpty() && oldPwd.isNotEmpty())
        }
        findViewById<EditTextLayout>(R.id.etOldPassword).setOnEditTextChange {
            oldPwd = it
            // Hides the wrong-password tip that a failed verify left visible, so it clears once
            // the user edits the old password.
            findViewById<TextView>(R.id.tvWrongPasswordTip).inVisible()
            isRightEnable(pwd.isNotEmpty() && isEnable && confirmPwd.isNotEmpty() && oldPwd.isNotEmpty())
        }

        findViewById<TextView>(R.id.tvForgotPassword).setOnClickListener{
            ResetLoginPasswordActivity.start(this)
        }
    }

    override fun initData() {
    }

    override fun onMenuButtonClick() {
        super.onMenuButtonClick()
        // Sameness is checked before matching: old "abc123" with new "abc123" stops here with no
        // request, even if the confirmation differs.
        if (oldPwd == pwd) {
            findViewById<MatcherEditLayout>(R.id.matcherPwd).setError(UIUtils.getString(R.string.modify_login_password_same_tip))
            return
        }
        if (pwd != confirmPwd) {
            findViewById<MatcherEditLayout>(R.id.matcherPwd).setError(UIUtils.getString(R.string.password_not_same))
            return
        }

        val params = hashMapOf<String,String>()
        verifyPassword(params)
    }

    /**
     * 前置检查登录密码是否正确 (安全验证、极验验证)
     */
    private fun verifyPassword(params: HashMap<String, String>) {
        showProgressDialog()
        // Params may arrive from a Geetest retry, so the password is set or overwritten on every
        // call.
        params["password"] = RSAUtils.encrypt(this@ModifyLoginPasswordActivity, oldPwd)
        mViewModel?.verifyPassword(params = params,{
            dismissProgressDialog()
            // 弹框二次确认
            dialog.show(supportFragmentManager)
        },{errorCode,errorMsg ->
            dismissProgressDialog()
            // On GEETEST_NEED, the challenge's result params feed a fresh verifyPassword call,
            // which adds the password again.
            if (errorCode == ResponseStatus.GEETEST_NEED.code) {
                // 需要极验
                mViewModel?.showGeetest(this) {params -> verifyPassword(params) }
            } else if (errorCode == ResponseStatus.PASSWORD_ERROR.code) {
                // Stays visible until the old-password listener hides it.
                findViewById<TextView>(R.id.tvWrongPasswordTip).visible()
            } else {
                handlerSpecialError(errorCode, errorMsg)
            }
        })
    }

    /**
     * 修改登录密码 (安全验证、极验验证)
     */
    private fun modifyPassword(params: HashMap<String, String>) {
        showProgressDialog()
        // Both passwords go RSA-encrypted under different keys, while the two captchas are sent as
        // typed.
        params["password"] = RSAUtils.encrypt(this@ModifyLoginPasswordActivity, pwd)
        params["origin"] = RSAUtils.encrypt(this@ModifyLoginPasswordActivity, oldPwd)
        params["smsCaptcha"] = smsCode
        params["emailCaptcha"] = emailCode
        mViewModel?.modifyPassword(params = params,{
            // 修改成功
            dismissProgressDialog()
            dialog.dismiss()
            ToastUtils.showToast(UIUtils.getString(R.string.modify_success_relogin))
            // 全局登出
            ARouter.getInstance().build("/login/Login")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()

            // Closes this screen after the clear-task navigation to login.
            finish()
        },{errorCode,errorMsg ->
            dismissProgressDialog()
            // Retries through the same challenge path as verifyPassword, rebuilding every field
            // from the stored values.
            if (errorCode == ResponseStatus.GEETEST_NEED.code) {
                // 需要极验
                mViewModel?.showGeetest(this) {params -> modifyPassword(params) }
            } else {
                handlerSpecialError(errorCode, errorMsg)
            }
        })
    }
}
