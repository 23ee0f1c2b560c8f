/*
 * Lets the user set an asset password, or skip straight to SettingInfoActivity. Two text watchers
 * enable the Next button once the first field passes matcher's length rule, which also restyles
 * tvRule, and the confirm field is non-empty. On Next, setAssetPassword RSA-encrypts the password
 * and sends it through the view model. Success marks the cached user as having an asset key,
 * persists the user to MMKV and moves on. Failures retry through a Geetest check, show a lock
 * dialog that routes back to login, or go to handlerSpecialError.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.google.gson.Gson
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.extension.drawableStart
import com.hi.common.base.extension.translationY
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.component.router.RouterActivityPath
import com.hi.login.viewmodel.LoginViewModel
import com.hi.ui.utils.SoftKeyBoardListener
import kotlinx.android.synthetic.main.login_activity_setting_asset_password.*

/*  设置资产密码
*   可以直接跳过
* */
class SettingAssetPasswordActivity : BaseActivity<LoginViewModel>() {

    companion object {
        /**
         * Launches the screen with no extras; it reads no intent data.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, SettingAssetPasswordActivity::class.java))
        }
    }

    // Holds the last matcher result for the first field; the confirm watcher reads it rather than
    // rechecking.
    private var isCorrect = false

    override fun getLayoutResId() = R.layout.login_activity_setting_asset_password

    override fun isImmersionStatusBar() = false

    override fun isSupportCommonToolbar() = false

    override fun providerVMClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun initView() {
        lifecycle.addObserver(ivBg)
        etPassword.requestFocus()
    }

    override fun initListener() {
        tvSkip.setOnClickListener {
            // Only the left "skip" button has a callback; it opens SettingInfoActivity without
            // finishing this screen.
            BottomDialog()
                .isLight(false)
                .dialogStyle(BottomDialogStyle.NORMAL)
                .setTitle(UIUtils.getString(R.string.login_asset_password_dialog_title))
                .setContent(UIUtils.getString(R.string.login_asset_password_dialog_content))
                .setLeftContent(UIUtils.getString(R.string.skip))
                .setRightContent(UIUtils.getString(R.string.login_set_password))
                .setOnLeftCallback {
                    SettingInfoActivity.start(this)
                }.show(supportFragmentManager)
        }

        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so the rule hint under the field tracks the current text.
                isCorrect = matcher(s.toString())
                // Equality is not checked here; it is deferred to the Next click.
                btnNext.isEnabled =
                    etPassword.text.toString().isNotEmpty() && isCorrect && etConfirmPassword.text.toString().isNotEmpty()
            }
        })

        etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Same condition as the first watcher, so editing either field updates the button.
                btnNext.isEnabled =
                    etPassword.text.toString().isNotEmpty() && isCorrect && etConfirmPassword.text.toString().isNotEmpty()
            }
        })

        btnNext.setOnClickListener {
            // A mismatch only shows a toast; no request is sent.
            if (etPassword.text.toString() != etConfirmPassword.text.toString()) {
                ToastUtils.showToast(UIUtils.getString(R.string.password_not_same))
                return@setOnClickListener
            }
            // Starts from an empty map; a Geetest retry instead passes the map it receives, and
            // the password is added to it.
            setAssetPassword(hashMapOf())
        }

        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // Lifts the button by the keyboard height, e.g. an 800 px keyboard moves it up 800
                // px.
                btnNext.translationY(-height)
            }

            override fun keyBoardHide(height: Int) {
                btnNext.translationY(0)
            }

        })
    }

    override fun onStop() {
        // Puts the button back in place whenever the screen stops, whatever keyboard callbacks
        // arrived.
        btnNext.translationY(0)
        super.onStop()
    }

    fun setAssetPassword(params: HashMap<String, Any>) {
        showProgressDialog()
        // Read from the field at call time, so a retry sends the current text.
        params["password"] = RSAUtils.encrypt(this, etPassword.text.toString())
        mViewModel?.setAssetPassword(params, {
            dismissProgressDialog()
            // Requires a logged-in user; `!!` throws if it is null. The updated user is saved
            // under "user_info" so the cached copy matches.
            val user = GlobalInstance.instance.user!!.apply { hasAssetKey = true }
            MMKVUtils.encode("user_info", Gson().toJson(user))
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.login_set_asset_password_success),true)
            SettingInfoActivity.start(this)
        }, { code, message ->
            dismissProgressDialog()
            when(code) {
                // After verification, setAssetPassword is called again with the returned params,
                // showing the progress dialog again.
                ResponseStatus.GEETEST_NEED.code ->
                    mViewModel?.showGeetest(this) {
                        setAssetPassword(it)
                    }
                // Lock codes show a single-button dialog; confirming it routes to splash login and
                // finishes this activity.
                ResponseStatus.PASSWORD_SET_LOCK.code,
                ResponseStatus.USER_LOGIN_LOCK.code,
                ResponseStatus.USER_LOGIN_TOO_MANY_FAILED_ATTEMPT.code ->
                    BottomDialog()
                        .isLight(false)
                        .dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                        .setTitle(UIUtils.getString(R.string.tip))
                        .setContent(UIUtils.getString(R.string.login_password_lock))
                        .setRightContent(UIUtils.getString(R.string.known))
                        .setOnRightCallback {
                            RouterActivityPath.Main.navigationSplashLogin()
                            finish()
                        }.show(supportFragmentManager)

                else -> handlerSpecialError(code,message)
            }
        })
    }

    // Checks only length, 6 to 30 inclusive: 5 characters fail, 6 and 30 pass, 31 fails. Empty
    // input gets the same neutral styling as out-of-range input.
    private fun matcher(str: String): Boolean {
        when {
            str.isEmpty() -> {
                tvRule.drawableStart(R.drawable.ic_matcher_default_dark)
                tvRule.setTextColor(UIUtils.getColor(R.color.colorFontHint))
                return false
            }
            str.length !in 6..30 -> {
                tvRule.drawableStart(R.drawable.ic_matcher_default_dark)
                tvRule.setTextColor(UIUtils.getColor(R.color.colorFontHint))
                return false
            }
            else -> {
                tvRule.drawableStart(R.drawable.ic_matcher_pass)
                tvRule.setTextColor(UIUtils.getColor(R.color.colorGreen))
            }
        }
        return true
    }

    // Nothing is loaded up front; all work starts from user input.
    override fun initData() {
    }
}
