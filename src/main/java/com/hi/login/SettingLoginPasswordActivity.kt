/*
 * Screen where a user chooses a login password during account activation, using the account,
 * activation code and identify value passed in as intent extras. The password editor's callbacks
 * keep pwd, confirmPwd and isEnable current and toggle the Next button. A click checks that the
 * two entries match, then setLoginPassword encrypts the fields and sends them through the view
 * model. On success it stores session values in MMKV, sets the global user and opens the
 * asset-password screen. Errors lead to a captcha retry, a lock dialog that returns to login, or
 * generic handling.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.hi.common.base.constant.ActiveType
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.extension.translationY
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.component.router.RouterActivityPath
import com.hi.login.model.AccountModel
import com.hi.login.viewmodel.LoginViewModel
import com.hi.ui.utils.SoftKeyBoardListener
import kotlinx.android.synthetic.main.login_activity_setting_login_password.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * @Description 设置登录密码
 */
class SettingLoginPasswordActivity : BaseActivity<LoginViewModel>() {

    /**
     * Read from the extra "accountModel" written by start(); may be null, so every use below goes
     * through safe calls.
     */
    private val accountModel by extraDelegate<AccountModel>("accountModel")

    private val activeCode by extraDelegate("activeCode", "")
    private val identify by extraDelegate("identify", "")

    /**
     * Validity flag reported by the password editor alongside each new password; it only gates the
     * button.
     */
    private var isEnable = false
    private var pwd = ""
    private var confirmPwd = ""

    override fun getLayoutResId() = R.layout.login_activity_setting_login_password

    override fun isSupportCommonToolbar() = false

    override fun isImmersionStatusBar() = false

    override fun initData() {
    }

    override fun initView() {
        lifecycle.addObserver(ivBg)
    }

    override fun initListener() {
        matcherPwd.setOnPwdEditChange { password, enable ->
            pwd = password
            isEnable = enable
            // Enables Next only when both fields are non-empty and the editor flags the password
            // valid; whether the two match is checked only on click.
            btnNext.isEnabled = pwd.isNotEmpty() && isEnable && confirmPwd.isNotEmpty()
        }

        matcherPwd.setOnConfirmPwdEditChange {
            confirmPwd = it
            btnNext.isEnabled = pwd.isNotEmpty() && isEnable && confirmPwd.isNotEmpty()
        }

        btnNext.setOnClickListener {
           if (pwd != confirmPwd) {
                matcherPwd.setError(UIUtils.getString(R.string.password_not_same))
                return@setOnClickListener
            }
            // Starts from an empty map; the captcha retry instead passes the map it receives, and
            // the same fields are written on top of it.
            setLoginPassword(HashMap())
        }
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                btnNext.translationY(-height)
            }

            override fun keyBoardHide(height: Int) {
                btnNext.translationY(0)
            }

        })

    }

    /**
     * 设置登录密码
     */
    fun setLoginPassword(params:HashMap<String,Any>){
        showProgressDialog()
        // Only one of mobile or email carries the encrypted account, chosen by activeType; the
        // other is sent as an empty string.
        params["mobile"] = if (accountModel?.activeType == ActiveType.PHONE_NUM) RSAUtils.encrypt(this,accountModel?.account) else ""
        // Drops the first character of the area code, e.g. "+44" becomes "44"; sent empty for
        // email accounts.
        params["local"] = if (accountModel?.activeType == ActiveType.PHONE_NUM) accountModel?.areaCode?.substring(1)?:"" else ""
        params["email"] = if (accountModel?.activeType == ActiveType.EMAIL)  RSAUtils.encrypt(this,accountModel?.account)  else ""
        params["password"] = RSAUtils.encrypt(this,pwd)
        params["activationCode"] = activeCode
        params["identify"] = identify
        // On success the stored user name is the returned mobile or email, matching activeType,
        // and today's date is saved in yyyy-MM-dd form. The next screen opens without finishing
        // this one.
        mViewModel?.setLoginPassword(params, success = {
            dismissProgressDialog()
            MMKVUtils.encode("key_login_user_name",if(accountModel?.activeType == ActiveType.PHONE_NUM) it.mobile?:"" else it.email?:"")
            MMKVUtils.encode("key_login_user_name_local",it.country?:"")
            MMKVUtils.encode("key_is_active",true)
            val dateStr = SimpleDateFormat("yyyy-MM-dd").format(Date())
            MMKVUtils.encode("refresh_token_date", dateStr)
            GlobalInstance.instance.user = it
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.active_success),true)
            SettingAssetPasswordActivity.start(this)
        }, error = { code, msg ->
            dismissProgressDialog()
            if (code == ResponseStatus.GEETEST_NEED.code) {
                // The captcha flow calls back with a map that is fed into a new call of this
                // method, so the request is rebuilt and resent.
                mViewModel?.showGeetest(this,operation = {token ->
                    setLoginPassword(token)
                })
            } else if (code == ResponseStatus.PASSWORD_SET_LOCK.code
                || code == ResponseStatus.USER_LOGIN_LOCK.code
                || code == ResponseStatus.USER_LOGIN_TOO_MANY_FAILED_ATTEMPT.code) {
                // Each of the three lock codes shows the same single-button notice. Confirming it
                // goes to the splash login route and closes this screen.
                BottomDialog().isLight(false).dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                        .setTitle(UIUtils.getString(R.string.tip))
                        .setContent(UIUtils.getString(R.string.login_password_lock))
                        .setRightContent(UIUtils.getString(R.string.known))
                        .setOnRightCallback {
                            RouterActivityPath.Main.navigationSplashLogin()
                            finish()
                        }
                        .show(supportFragmentManager)
            } else {
                // Any other code falls through to the shared error handler with the server's
                // message.
                handlerSpecialError(code,msg)
            }
        })
    }

    /**
     * Resets the keyboard-driven offset so the button is not left raised when the screen returns.
     */
    override fun onStop() {
        btnNext.translationY(0)
        super.onStop()
    }

    companion object {

        fun start(context: Activity, activeCode: String?, identify: String?, accountModel: AccountModel?) {
            val intent = Intent(context, SettingLoginPasswordActivity::class.java).apply {
                // The cast selects the Parcelable overload of putExtra, so the model is stored
                // under the same key the delegate reads.
                putExtra("accountModel", accountModel as Parcelable?)
                putExtra("activeCode", activeCode)
                putExtra("identify", identify)
            }
            context.startActivity(intent)

        }
    }

    override fun providerVMClass(): Class<LoginViewModel>? = LoginViewModel::class.java

}
