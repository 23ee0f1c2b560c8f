/*
 * Sets the account's login password after checking that the new password matches its confirmation
 * and collecting verification codes through the safe-verify dialog. The matcher layout's change
 * listeners track both fields and the rule-check result, and enable the finish button only when
 * all three allow it. The dialog's confirm callback stores the sms, email and OTP codes and calls
 * setPassword. setPassword encrypts the password, signs a subset of the fields with a hash and
 * submits everything through the view model. On success it marks the cached user as having a login
 * key, saves that user as JSON and routes to login.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.SafeVerifyDialog
import com.hi.common.base.dialog.safeVerifyTypeByUser
import com.hi.common.base.model.UserModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.Hash
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.mine.viewmodel.SettingViewModel
import com.hi.ui.MarqueeTextView
import com.hi.ui.MatcherEditLayout

class SetLoginPasswordActivity : BaseActivity<SettingViewModel>() {

    companion object {

        /**
         * 启动当前Activity
         */
        @JvmStatic
        fun start(context: Activity?) {
            val starter = Intent(context, SetLoginPasswordActivity::class.java)
            context?.startActivity(starter)
        }
    }

    /**
     * The last result flag reported by the matcher layout for the first field, combined with both
     * fields being non-empty to enable the finish button.
     */
    private var isEnable: Boolean = false
    private var pwd: String = ""
    private var confirmPwd: String = ""

    /**
     * Stay "" until the dialog's confirm callback fills them; setPassword reads them for both the
     * hash input and the request.
     */
    private var smsCode = ""
    private var emailCode = ""
    private var otpCode = ""
    /**
     * Assigned in initView; onMenuButtonClick and setPassword use it, so initView has to run
     * first.
     */
    private lateinit var dialog: SafeVerifyDialog

    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_set_login_password
    }

    override fun initView() {
        setCollapsingTitle(UIUtils.getString(R.string.set_login_password))
        setRightText(UIUtils.getString(R.string.finish))
        isRightEnable(false)

        findViewById<MarqueeTextView>(R.id.tvSafeTip).text =
            UIUtils.getString(R.string.set_login_password_limit)
        // Uses the business name "password", distinct from the reset flow's tag.
        dialog = SafeVerifyDialog(
            safeVerifyType = safeVerifyTypeByUser()
        )
            .setBusiness("password")
            .setOnConfirmCallback { sms, email, otp ->
                smsCode = sms
                emailCode = email
                otpCode = otp
                // Starts with an empty map; a Geetest retry instead passes the map returned by the
                // challenge.
                setPassword(hashMapOf())
            }
    }

    override fun initListener() {
        findViewById<MatcherEditLayout>(R.id.matcherPwd).setHint(
            UIUtils.getString(R.string.set_login_password),
            UIUtils.getString(R.string.confirm_password)
        )
        findViewById<MatcherEditLayout>(R.id.matcherPwd).setOnPwdEditChange { pwd, result ->
            this.pwd = pwd
            this.isEnable = result
            // Example: a passing, non-empty password with an empty confirmation leaves the button
            // disabled until the confirmation is typed.
            isRightEnable(this.pwd.isNotEmpty() && this.isEnable && this.confirmPwd.isNotEmpty())
        }
        findViewById<MatcherEditLayout>(R.id.matcherPwd).setOnConfirmPwdEditChange {
            confirmPwd = it
            // Relies on isEnable from the first field's most recent change.
            isRightEnable(pwd.isNotEmpty() && isEnable && confirmPwd.isNotEmpty())
        }
    }

    override fun initData() {

    }

    override fun onMenuButtonClick() {
        super.onMenuButtonClick()
        // The fields are compared only when finish is pressed; an error on the layout stops the
        // flow before the dialog opens.
        if (pwd != confirmPwd) {
            findViewById<MatcherEditLayout>(R.id.matcherPwd).setError(UIUtils.getString(R.string.password_not_same))
            return
        }

        dialog.show(supportFragmentManager)
    }

    /**
     * Mutates params in place, so on a retry the challenge's keys stay and these six are
     * overwritten.
     */
    fun setPassword(params: HashMap<String, String>) {
        showProgressDialog()
        // Re-encrypted on every call, including Geetest retries, from the current pwd field.
        val encodePwd = RSAUtils.encrypt(this, pwd)
        // The hash input covers password, origin (same ciphertext) and captcha. otpCode is added
        // and emailCaptcha only when non-empty, while params below always carries both, even as "".
        // For example, with no OTP or email code the hash is built from three keys, and five are
        // sent alongside it.
        val map = hashMapOf(
            "password" to encodePwd,
            "origin" to encodePwd,
            "captcha" to smsCode
        )
        if (otpCode.isNotEmpty()) {
            map["otpCode"] = otpCode
        }
        if (emailCode.isNotEmpty()) {
            map["emailCaptcha"] = emailCode
        }
        // The hash comes from the conditional map, not from params, and is then sent under the
        // "hash" key.
        val hash = Hash.sortMapByKey(map)
        params["password"] = encodePwd
        params["origin"] = encodePwd
        params["captcha"] = smsCode
        params["otpCode"] = otpCode
        params["emailCaptcha"] = emailCode
        params["hash"] = hash
        // Success assumes GlobalInstance holds the current user; it updates that object, writes it
        // back under "user_info" so the stored copy matches, and then opens login with a cleared
        // task.
        mViewModel?.modifyPassword(
            params,
            success = {
                dismissProgressDialog()
                dialog.dismiss()
                val user: UserModel = GlobalInstance.instance.user!!
                user.hasLoginKey = true
                val userString = Gson().toJson(user)
                MMKVUtils.encode("user_info", userString)
                ToastUtils.showToast(UIUtils.getString(R.string.setting_success_relogin))
                ARouter.getInstance().build("/login/Login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
                finish()
            },
            error = { code, msg ->
                dismissProgressDialog()
                if (code == ResponseStatus.GEETEST_NEED.code) {
                    mViewModel?.showGeetest(this) {
                        setPassword(it)
                    }
                } else {
                    // Any other error code goes to the shared error handler.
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
