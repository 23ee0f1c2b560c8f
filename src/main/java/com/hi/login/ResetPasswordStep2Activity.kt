/*
 * Second step of resetting a password: the user types a new password and a confirmation into a
 * LoginPasswordLayout. The new password is RSA-encrypted and sent with the "identify" extra
 * through LoginViewModel. The finish button is enabled only when both fields are non-empty and the
 * layout's last callback reported a match. When the server answers with the Geetest-needed code, a
 * verification is shown and the request is retried with the map it returns. A soft-keyboard
 * listener lifts the finish button above the keyboard and puts it back when the keyboard hides or
 * the screen stops.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.LifecycleObserver
import com.hi.common.base.extension.translationY
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.login.viewmodel.LoginViewModel
import com.hi.login.widget.LoginPasswordLayout
import com.hi.ui.gyroscope.GyroscopeImageView
import com.hi.ui.utils.SoftKeyBoardListener

class  ResetPasswordStep2Activity : BaseActivity<LoginViewModel>() {
    /**
     * Holds the isMatch flag from the latest password-field callback; the confirm-field callback
     * reuses it rather than computing its own.
     */
    private var isEnable = false
    /**
     * Falls back to "" when the extra is absent.
     */
    private val identify: String  by extraDelegate("identify" , "")
    private var pwd = ""
    private var confirmPwd = ""


    companion object {
        fun start(context: Activity, identify: String?) {
            Intent(context, ResetPasswordStep2Activity::class.java)
                .apply {
                    putExtra("identify", identify)
                    context.startActivity(this)
                }
        }
    }

    override fun initView() {
        this.lifecycle.addObserver(this.findViewById<GyroscopeImageView>(R.id.ivBg))
        this.findViewById<LoginPasswordLayout>(R.id.matcherPwd).getPasswordEditText().requestFocus()
    }

    override fun initData() {
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { this.finish() }
        findViewById<LoginPasswordLayout>(R.id.matcherPwd)
            .setOnPwdEditChange { s, isMatch ->
                this.pwd = s
                this.isEnable = isMatch
                // For example, pwd "abc" with isMatch true and an empty confirmPwd leaves the
                // button disabled until the confirmation field has text.
                findViewById<Button>(R.id.btnFinish).isEnabled = (s.isNotEmpty() && this.isEnable && this.confirmPwd.isNotEmpty())
            }
        findViewById<LoginPasswordLayout>(R.id.matcherPwd)
            .setOnConfirmPwdEditChange {
                this.confirmPwd = it
                findViewById<Button>(R.id.btnFinish).isEnabled = (this.pwd.isNotEmpty() && this.isEnable && it.isNotEmpty())
            }
        findViewById<Button>(R.id.btnFinish)
            .setOnClickListener {

                // The enabled state never compares pwd with confirmPwd, so a mismatch is only
                // caught here; on mismatch the error is shown on the layout and nothing is sent.
                if (!this.pwd.equals(this.confirmPwd)) {
                    findViewById<LoginPasswordLayout>(R.id.matcherPwd).setError(UIUtils.getString(R.string.password_not_same))
                    return@setOnClickListener
                }
                this.resetPassword(hashMapOf())
            }
        // Keep the finish button above the soft keyboard
        SoftKeyBoardListener.setListener(this@ResetPasswordStep2Activity, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // Moves the button up by the keyboard height, e.g. 800 px of keyboard gives
                // translationY -800.
                findViewById<Button>(R.id.btnFinish).translationY(-height)
            }

            override fun keyBoardHide(height: Int) {
                findViewById<Button>(R.id.btnFinish).translationY(0)
            }
        })
    }

    /**
     * Writes "password" and "identify" into the given map, overwriting any earlier values, so a
     * retry re-sends the current encrypted password. The dialog is dismissed on both success and
     * error. After success, the activity finishes through the toast's callback.
     */
    fun resetPassword(params: HashMap<String, Any>) {
        showProgressDialog()
        params["password"] = RSAUtils.encrypt(this, this.pwd)
        params["identify"] = identify
        mViewModel?.resetPassword(
            params = params,
            success = {
                dismissProgressDialog()
                ToastUtils.showMiddleToast(UIUtils.getString(R.string.login_reset_login_password_success), true) {
                    this.finish()
                }
            },
            error = { code, message ->
                dismissProgressDialog()
				if (code == ResponseStatus.GEETEST_NEED.code) {
					// Retries with the map supplied by showGeetest, so a second Geetest error can
					// start yet another verification and retry.
					mViewModel?.showGeetest(this, {
						this.resetPassword(it)
					})
				}else{
					handlerSpecialError(code, message)
				}
            }
        )
    }

    override fun onStop() {
        // Resets the lift so the button is not left raised when the screen returns and the
        // keyboard is hidden.
        findViewById<Button>(R.id.btnFinish).translationY(0)
        super.onStop()
    }

    override fun isSupportCommonToolbar() = false

    override fun isImmersionStatusBar() = false

    override fun getLayoutResId() = R.layout.login_activity_reset_password_step2

    protected override fun providerVMClass(): Class<LoginViewModel>? = LoginViewModel::class.java
}
