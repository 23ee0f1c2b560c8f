/*
 * Drives the step where a user enters a verification code sent to their phone or email before
 * setting a login password. The account, optional activation code and migration flag arrive as
 * intent extras; initView starts the resend countdown, and initData adapts the hint and the "has
 * sent" text to the account type. preCaptchaLogin asks for a new code and verifyRegisterCaptcha
 * checks the typed one, both through LoginViewModel and both retrying themselves with the
 * parameters returned by the Geetest challenge. A successful check opens
 * SettingLoginPasswordActivity, and lock errors send the user back to the splash login screen.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hi.common.base.common.CommonService
import com.hi.common.base.constant.ActiveType
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.extension.translationY
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.component.router.RouterActivityPath
import com.hi.login.model.AccountModel
import com.hi.login.viewmodel.LoginViewModel
import com.hi.ui.gyroscope.GyroscopeImageView
import com.hi.ui.utils.SoftKeyBoardListener
import com.hi.ui.utils.VerifyCodeTimer

class VerifyCodeActivity : BaseActivity<LoginViewModel>() {

    /**
     * Set in initView, so it must not be touched before that runs; preCaptchaLogin restarts it
     * after each successful resend.
     */
    private lateinit var verifyCountTimer : VerifyCodeTimer

    /**
     * The extra keys match the ones written in start; activeCode falls back to an empty string,
     * which callers test with isNotEmpty.
     */
    private val accountModel by extraDelegate<AccountModel?>("accountModel")
    private val activeCode by extraDelegate<String>("activeCode", "")
    private val isAllowMigrate by extraDelegate<Boolean?>("isAllowMigrate")

    companion object {
        // The single entry point that writes all three extras read by the delegates above;
        // isAllowMigrate may be null and is still put.
        fun start(context: Activity,
                  activeCode : String,
                  accountModel: AccountModel,
                  isAllowMigrate : Boolean? = null){
            context.startActivity(Intent(context, VerifyCodeActivity::class.java).apply {
                putExtra("accountModel", accountModel)
                putExtra("activeCode", activeCode)
                putExtra("isAllowMigrate", isAllowMigrate)
            })
        }
    }

    override fun getLayoutResId(): Int = R.layout.login_activity_verify_code

    override fun initView() {
        // Registered as a lifecycle observer so the background view receives this activity's
        // lifecycle events.
        lifecycle.addObserver(findViewById<GyroscopeImageView>(R.id.ivBg))
        val sendVerifyCode = findViewById<TextView>(R.id.tvSendVerifyCode)
        // The countdown starts as soon as the screen opens, and it is added as an observer so it
        // also receives lifecycle events.
        verifyCountTimer = VerifyCodeTimer(this, sendVerifyCode)
        verifyCountTimer.start()
        lifecycle.addObserver(verifyCountTimer)
        findViewById<EditText>(R.id.etSmsCode).requestFocus()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tvSendVerifyCode).setOnClickListener {
            preCaptchaLogin()
        }
        findViewById<TextView>(R.id.tvNotReceivedCode).setOnClickListener {
            RouterActivityPath.Web.navigationWeb(CommonService.faq())
        }
        findViewById<Button>(R.id.btnActive).setOnClickListener {
            verifyRegisterCaptcha()
        }
        // Lifts the confirm button by the keyboard height so it stays visible above it, and
        // returns it to zero when the keyboard hides.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener{
            override fun keyBoardShow(height: Int) {
                findViewById<Button>(R.id.btnActive).translationY(-height)
            }

            override fun keyBoardHide(height: Int) {
                findViewById<Button>(R.id.btnActive).translationY(0)
            }
        })
        val etSmsCode = findViewById<EditText>(R.id.etSmsCode)
        etSmsCode.addTextChangedListener(EditTextWatcher(etSmsCode))
    }

    override fun initData() {
        // A null account model or an unknown type falls through to the empty branch, leaving the
        // layout's default texts.
        replace(accountModel?.activeType)
    }

    /**
     * Callers pass an empty map, and the Geetest callback passes its result map; the account keys
     * are then written into that same map, replacing any entries with the same names.
     */
    fun preCaptchaLogin(params : HashMap<String, Any> = hashMapOf()){
        showProgressDialog()
        // Only the field that matches the account type is RSA-encrypted; the other is sent as an
        // empty string.
        val mobile = if(accountModel?.activeType == ActiveType.PHONE_NUM) RSAUtils.encrypt(this, accountModel?.account) else ""
        val email = if(accountModel?.activeType == ActiveType.EMAIL) RSAUtils.encrypt(this, accountModel?.account) else ""
        params["mobile"] = mobile
        // The first character of the area code is dropped, so "+44" is sent as "44"; email
        // accounts send an empty local.
        params["local"] = if(accountModel?.activeType == ActiveType.PHONE_NUM) (accountModel?.areaCode?.substring(1) ?: "") else ""
        params["email"] = email
        if(activeCode.isNotEmpty()){
            params["activationCode"] = activeCode
        }
        // The flag is added only when it is true, so both null and false leave the key out.
        if(isAllowMigrate == true){
            params["isAllowMigrate"] = isAllowMigrate!!
        }
        mViewModel?.registerCaptcha(params, {
            dismissProgressDialog()
            verifyCountTimer.start()
        }, { code, msg ->
            dismissProgressDialog()
            if(code == ResponseStatus.GEETEST_NEED.code){
                mViewModel?.showGeetest(this){
                    preCaptchaLogin(it)
                }
            }else if(code == ResponseStatus.USERS_NEED_TO_MIGRATE.code){ //出现迁移的情况，重新调用该接口
                // This retry starts from a fresh empty map, so any Geetest values from the failed
                // call are not carried over.
                preCaptchaLogin()
            }else{
                handlerSpecialError(code, msg)
            }
        })
    }

    /**
     * Mirrors preCaptchaLogin's parameter building, and adds the typed code under captcha while
     * leaving out the migration flag.
     */
    fun verifyRegisterCaptcha(params : HashMap<String, Any> = hashMapOf()){
        showProgressDialog()
        val mobile = if(accountModel?.activeType == ActiveType.PHONE_NUM) RSAUtils.encrypt(this, accountModel?.account) else ""
        val email = if(accountModel?.activeType == ActiveType.EMAIL) RSAUtils.encrypt(this, accountModel?.account) else ""
        params["mobile"] = mobile
        params["local"] = if(accountModel?.activeType == ActiveType.PHONE_NUM) (accountModel?.areaCode?.substring(1) ?: "") else ""
        params["email"] = email
        params["captcha"] = findViewById<TextInputEditText>(R.id.etSmsCode).text.toString()
        if(activeCode.isNotEmpty()){
            params["activationCode"] = activeCode
        }
        mViewModel?.verifyRegisterCaptcha(params, {
            dismissProgressDialog()
            // The value returned by a successful check is forwarded with the activation code and
            // account to the password-setting screen.
            SettingLoginPasswordActivity.start(this, activeCode, it, accountModel)
        }, { code, msg ->
            dismissProgressDialog()
            if(code == ResponseStatus.GEETEST_NEED.code){
                mViewModel?.showGeetest(this){
                    verifyRegisterCaptcha(it)
                }
            }else if(code == ResponseStatus.AUTH_TOKEN_NOT_FOUND.code){
                // Shown inline on the input layout; the text watcher clears it on the next edit.
                findViewById<TextInputLayout>(R.id.tilSmsCode).error = UIUtils.getString(R.string.verify_code_error)
            }else if(code == ResponseStatus.PASSWORD_SET_LOCK.code || code == ResponseStatus.USER_LOGIN_LOCK.code ||
                    code == ResponseStatus.USER_LOGIN_TOO_MANY_FAILED_ATTEMPT.code){
                val title = UIUtils.getString(R.string.tip)
                val content = UIUtils.getString(R.string.login_password_lock)
                val rightContent = UIUtils.getString(R.string.known)
                BottomDialog().isLight(false)
                    .dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                    .setTitle(title)
                    .setContent(content)
                    .setRightContent(rightContent)
                    .setOnRightCallback {
                        RouterActivityPath.Main.navigationSplashLogin()
                        finish()
                    }
                    .show(supportFragmentManager)
            }else{
                handlerSpecialError(code, msg)
            }
        })
    }

    private fun replace(activeType: ActiveType?){
        when(activeType){
            ActiveType.EMAIL -> {
                findViewById<EditText>(R.id.etSmsCode).hint = UIUtils.getString(R.string.email_verify_code)
                // The email is passed through blurEmail before it is formatted into the message.
                findViewById<TextView>(R.id.tvHasSend).text = UIUtils.getString(R.string.email_verify_code_has_send).format(StringUtils.blurEmail(accountModel?.account).toString())
            }
            ActiveType.PHONE_NUM -> {
                findViewById<EditText>(R.id.etSmsCode).hint = UIUtils.getString(R.string.sms_verify_code)
                // The phone message shows the area code unchanged next to the blurred number.
                findViewById<TextView>(R.id.tvHasSend).text = UIUtils.getString(R.string.verify_code_has_send).format("${accountModel?.areaCode} ${StringUtils.blurPhone(accountModel?.account)}")
            }
            else -> {}
        }
    }

    override fun isSupportCommonToolbar(): Boolean = false

    override fun isImmersionStatusBar(): Boolean = false

    override fun providerVMClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun onStop() {
        // Puts the button back in place when the screen stops, so it is not left raised if the
        // keyboard was open at that moment.
        findViewById<Button>(R.id.btnActive).translationY(0)
        super.onStop()
    }

    /**
     * Inner so that it can reach the activity's views through findViewById.
     */
    inner class EditTextWatcher(private val editText: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if(editText.id == R.id.etSmsCode){
                // Any edit clears the error set by a failed verification.
                findViewById<TextInputLayout>(R.id.tilSmsCode).error = ""
                // The confirm button is enabled only while the field holds at least one character,
                // so clearing the field disables it again.
                findViewById<Button>(R.id.btnActive).isEnabled = findViewById<TextInputEditText>(R.id.etSmsCode).text.toString().isNotEmpty()
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

}
