/*
 * Runs a registration screen with two request flows. In the listener flow, the code label asks the
 * view model to send a phone code. The submit label then posts the username, password and code,
 * and the screen closes on success. initData builds country dial-code picker entries from a
 * bundled JSON file. preCaptchaLogin is a separate flow: it validates and RSA-encrypts the phone
 * or email chosen by activeType and requests a captcha. On success it opens VerifyCodeActivity; on
 * failure it branches on the server code and can call itself again after a human check or after
 * migration consent.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.common.base.constant.ActiveType
import com.hi.common.base.dialog.AssetMigrationDialog
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.extension.verifyCode
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.model.CountryModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.JsonUtil
import com.hi.common.base.utils.LanguageUtil
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.login.model.AccountModel
import com.hi.login.viewmodel.LoginViewModel
import com.hi.ui.EditTextClear
import com.hi.ui.picker.model.PickerModel
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Field values are read from the views by id each time they are used rather than cached, so every
 * handler sees the text currently on screen.
 */
class RegisterActivity : BaseActivity<LoginViewModel>() {

    //登录账号
    private  val accountModel: AccountModel? by extraDelegate("accountModel")
    //是否允许资产迁移
    private  var isAllowMigrate:Boolean? = null
    //国区号信息
    private val pickerDataList = ArrayList<PickerModel>()
    //默认国际手机号
    var activeType:ActiveType =  ActiveType.PHONE_NUM

    companion object {

        /**
         * The accountModel argument defaults to null, so callers may open registration without a
         * prefilled account.
         */
        fun start(context: Activity, accountModel: AccountModel? = null) {
            with(Intent(context, RegisterActivity::class.java)) {
                putExtra("accountModel", accountModel)
                context.startActivity(this)
            }
        }
    }   

    override fun isImmersionStatusBar(): Boolean {
        return false
    }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.register_activity
    }

    override fun providerVMClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    /**
     * Left empty; all view wiring happens in initListener.
     */
    override fun initView() {

    }

    override fun initListener() {

        findViewById<TextView>(R.id.tv_fetch_code_new).setOnClickListener {
            // A request is sent only while the label shows one of these two idle texts; taps while
            // it shows any other text do nothing.
            if (findViewById<TextView>(R.id.tv_fetch_code_new).text.toString()=="重新发送" || findViewById<TextView>(R.id.tv_fetch_code_new).text.toString()=="点击获取") {
                val params = HashMap<String, String>()
                // The phone text is sent exactly as typed, with no format check, unlike the
                // validation in preCaptchaLogin.
                params["phone"] =findViewById<EditText>(R.id.etPhoneNumNew).text.toString()
                // If the view model is null the tap does nothing. On success verifyCode runs on
                // the label; on failure the error code is ignored and only the message is toasted.
                mViewModel?.getPhoneCode(params, {
                    findViewById<TextView>(R.id.tv_fetch_code_new).verifyCode()
                }, {_,msg->
                    ToastUtils.showToast(msg)
                } )
            }

        }

        findViewById<ImageView>(R.id.iv_back_new).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_submit_new).setOnClickListener {
            val params = HashMap<String, String>()
            // The phone field doubles as the username for this request.
            params["username"] =findViewById<EditText>(R.id.etPhoneNumNew).text.toString()
            params["password"] =findViewById<EditText>(R.id.et_pwd_value).text.toString()
            params["phone_code"] =findViewById<EditText>(R.id.et_code_value).text.toString()
            // On success the screen finishes after the toast, returning to whatever launched it.
            mViewModel?.setRegisterInfo(params, {
             ToastUtils.showToast("注册成功")
                finish()
            }, {_,msg->
                ToastUtils.showToast(msg)
            } )
        }
    }

    override fun initData() {

        val configJson = JsonUtil.getLocalJson(applicationContext, "country.json")
        // The TypeToken keeps the generic element type, CountryModel, which erasure would
        // otherwise hide from Gson.
        val listType: Type = object : TypeToken<List<CountryModel>>() {}.type
        val countryInfo: List<CountryModel> = Gson().fromJson(configJson, listType)
        countryInfo.forEach {
            // The language check runs per country: a Chinese locale uses the cn name, any other
            // locale uses en. For example, code 86 becomes the label "+86". A country missing the
            // name for the current language throws at the !! operator.
            if (LanguageUtil.getUserLocale().language == Locale.CHINESE.language) {
                pickerDataList.add(PickerModel("+${it.code}", it.cn!!))
            } else {
                pickerDataList.add(PickerModel("+${it.code}", it.en!!))
            }
        }
    }

    /**
     * params carries extra fields supplied by the caller, such as the human-check result; the
     * migration retry passes an empty map.
     */
    fun preCaptchaLogin(params: HashMap<String, Any>) {

        // A validation failure sets the error on the matching input layout and returns before any
        // progress dialog is shown.
        if (activeType == ActiveType.PHONE_NUM && !StringUtils.isMobileNumber(findViewById<EditTextClear>(R.id.etOldpwd).text.toString())) {
            findViewById<TextInputLayout>(R.id.tilPhoneNum).error = UIUtils.getString(R.string.input_correct_phone_num)
            return
        }

        if (activeType == ActiveType.EMAIL && !StringUtils.isEmail(findViewById<EditTextClear>(R.id.etEmail).text.toString())) {
            findViewById<TextInputLayout>(R.id.tilEmail).error = UIUtils.getString(R.string.input_correct_email)
            return
        }

        // Shown only after validation passes, so the early returns leave no dialog open; both
        // callbacks dismiss it.
        showProgressDialog()

        // Only the active contact is encrypted; the other is sent as an empty string, so the
        // request always carries both keys.
        val mobileEncrypt = if (activeType == ActiveType.PHONE_NUM) {
            RSAUtils.encrypt(this@RegisterActivity, findViewById<EditTextClear>(R.id.etOldpwd).text.toString())
        } else {
            ""
        }

        val emailEncrypt = if (activeType == ActiveType.EMAIL) {
            RSAUtils.encrypt(this@RegisterActivity, findViewById<EditTextClear>(R.id.etEmail).text.toString())
        } else {
            ""
        }

        params.apply {
            this["mobile"] = mobileEncrypt
            this["local"] = if (activeType == ActiveType.PHONE_NUM) {
                // substring(1) drops the leading "+" that initData puts on area labels, e.g. "+86"
                // becomes "86"; the label must not be empty.
                findViewById<TextView>(R.id.tvArea).text.toString().substring(1)
            } else {
                ""
            }
            this["email"] = emailEncrypt
            // The invite code is upper-cased and stripped of every space, e.g. "ab 12c" becomes
            // "AB12C".
            this["activationCode"] = findViewById<EditTextClear>(R.id.etInviteCode).text.toString().toUpperCase().replace(" ", "")
            // The key is added only when the flag is true; null or false leaves it out entirely.
            if (isAllowMigrate == true) {
                this["isAllowMigrate"] = isAllowMigrate!!
            }
        }

        mViewModel?.registerCaptcha(
            params, {

                dismissProgressDialog()

                // The next screen receives the contact in plain text rather than encrypted, the
                // area label with its "+", and the current migration flag.
                VerifyCodeActivity.start(
                    this@RegisterActivity,
                    findViewById<EditTextClear>(R.id.etInviteCode).text.toString().toUpperCase(),
                    AccountModel(
                        activeType,
                        if (activeType == ActiveType.PHONE_NUM) findViewById<EditTextClear>(R.id.etOldpwd).text.toString() else findViewById<EditTextClear>(R.id.etEmail).text.toString(),
                        findViewById<TextView>(R.id.tvArea).text.toString()
                    ),
                    isAllowMigrate
                )
            }, { code, msg ->

                dismissProgressDialog()

                // The human-check callback hands back a new params map, and the recursive call
                // reruns validation, encryption and the request with it.
                if (code == ResponseStatus.GEETEST_NEED.code) {

                    //极验人机验证
                    mViewModel?.showGeetest(this@RegisterActivity) {
                        preCaptchaLogin(it)
                    }

                } else if (code == ResponseStatus.USER_EXISTED.code) {

                    // Tells the user the account already exists; the right-hand button closes this
                    // screen.
                    BottomDialog()
                        .isLight(false)
                        .isShowBack(false)
                        .setBackImageLight(R.drawable.ic_close)
                        .dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                        .setTitle(UIUtils.getString(R.string.tip))
                        .setContent(UIUtils.getString(R.string.user_existed_tip))
                        .setRightContent(UIUtils.getString(R.string.go_login))
                        .setOnRightCallback {
                            AccountModel(
                                activeType,
                                if (activeType == ActiveType.PHONE_NUM) findViewById<EditTextClear>(R.id.etOldpwd).text.toString() else findViewById<EditTextClear>(R.id.etEmail).text.toString(),
                                findViewById<TextView>(R.id.tvArea).text.toString()
                            )
                            finish()
                        }
                        .show(supportFragmentManager)

                } else if (code == ResponseStatus.REQUEST_METHOD_NOT_SUPPORT.code) {
                    // This status is shown as a centered "request too fast" style toast rather
                    // than a field error.
                    ToastUtils.showMiddleToast(UIUtils.getString(R.string.request_fast), false)
                } else if (code == ResponseStatus.INVITATION_CODE_IS_MALFORMED.code) {

                    // Each invite-code status shows its own message resource under the invite
                    // field, leaving the other inputs untouched.
                    findViewById<TextInputLayout>(R.id.tilInviteCode).error =
                        UIUtils.getString(ResponseStatus.INVITATION_CODE_IS_MALFORMED.errorMessageResId)
                } else if (code == ResponseStatus.INVITE_CODE_NOT_FOUND.code) {

                    findViewById<TextInputLayout>(R.id.tilInviteCode).error =
                        UIUtils.getString(ResponseStatus.INVITE_CODE_NOT_FOUND.errorMessageResId)
                } else if (code == ResponseStatus.REPEAT_BINDING_INVITE_CODE.code) {

                    findViewById<TextInputLayout>(R.id.tilInviteCode).error =
                        UIUtils.getString(ResponseStatus.REPEAT_BINDING_INVITE_CODE.errorMessageResId)
                } else if (code == ResponseStatus.INVITE_CODE_USED.code) {

                    findViewById<TextInputLayout>(R.id.tilInviteCode).error =
                        UIUtils.getString(ResponseStatus.INVITE_CODE_USED.errorMessageResId)

                } else if (code == ResponseStatus.INVITE_CODE_EXPIRED.code) {

                    findViewById<TextInputLayout>(R.id.tilInviteCode).error =
                        UIUtils.getString(ResponseStatus.INVITE_CODE_EXPIRED.errorMessageResId)

                } else if (code == ResponseStatus.INVITE_CODE_DISABLED.code) {

                    findViewById<TextInputLayout>(R.id.tilInviteCode).error =
                        UIUtils.getString(ResponseStatus.INVITE_CODE_DISABLED.errorMessageResId)

                } else if (code == ResponseStatus.USERS_NEED_TO_MIGRATE.code) {
                    // Accepting sets isAllowMigrate to true and retries with an empty map; the
                    // flag stays true for every later call on this screen.
                    AssetMigrationDialog()
                        .setOnButtonCallback {
                            isAllowMigrate = true
                            preCaptchaLogin(HashMap())
                        }
                        .show(supportFragmentManager)
                } else {
                    // Any code not matched above goes to the shared handler along with the server
                    // message.
                    handlerSpecialError(code, msg)
                }
            }
        )
    }

    //更换注册方式
    private fun replaceSignUpMethod(activeType: ActiveType) {
        // The argument is the current method, and the opposite one becomes active: PHONE_NUM
        // switches to email, and the label then offers phone sign-up. The verify button's enabled
        // state is recomputed from the newly focused field.
        when (activeType) {
            ActiveType.PHONE_NUM -> {

                this.activeType = ActiveType.EMAIL
                findViewById<TextView>(R.id.tvSignUpMethod).text = UIUtils.getString(R.string.login_sign_up_by_phone)
                findViewById<EditTextClear>(R.id.etEmail).requestFocus()
                findViewById<Button>(R.id.btnGetVerifyCode).isEnabled =
                    StringUtils.isEmail(findViewById<EditTextClear>(R.id.etEmail).text.toString())
            }
            ActiveType.EMAIL -> {

                this.activeType = ActiveType.PHONE_NUM
                findViewById<TextView>(R.id.tvSignUpMethod).text = UIUtils.getString(R.string.login_sign_up_by_email)
                findViewById<EditTextClear>(R.id.etOldpwd).requestFocus()
                findViewById<Button>(R.id.btnGetVerifyCode).isEnabled =
                    StringUtils.isMobileNumber(findViewById<EditTextClear>(R.id.etOldpwd).text.toString())
            }
            else -> {}
        }
        // Visibility follows the updated activeType, so exactly one of the phone row and the email
        // field is shown.
        findViewById<RelativeLayout>(R.id.rlPhone).visibilityState(this.activeType == ActiveType.PHONE_NUM)
        findViewById<TextInputLayout>(R.id.tilEmail).visibilityState(this.activeType == ActiveType.EMAIL)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Dispatches on the watched view's id; text changes in views other than the phone and email
     * fields do nothing.
     */
    inner class EditTextWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            when (editText.id) {
                R.id.etOldpwd -> {
                    // Each keystroke clears the previous error and re-checks the text, so the
                    // verify button is enabled only while the input is well formed.
                    findViewById<TextInputLayout>(R.id.tilPhoneNum).error = ""
                    findViewById<Button>(R.id.btnGetVerifyCode).isEnabled =
                        StringUtils.isMobileNumber(findViewById<EditTextClear>(R.id.etOldpwd).text.toString())
                }

                R.id.etEmail -> {
                    findViewById<TextInputLayout>(R.id.tilEmail).error = ""
                    findViewById<Button>(R.id.btnGetVerifyCode).isEnabled =
                        StringUtils.isEmail(findViewById<EditTextClear>(R.id.etEmail).text.toString())
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // The back key reports RESULT_OK before finishing, so a caller waiting for a
                // result sees OK even when the user backs out; every other key falls through to
                // the default handling.
                setResult(Activity.RESULT_OK)
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
