/*
 * Runs a sign-up screen where the user enters a phone number with an area code, or an email, plus
 * an invite code, and then asks for a verification code. initData fills the area-code picker from
 * a bundled country list. initView prefills the fields from an optional AccountModel extra and
 * picks the starting mode. initListener wires up validation that turns the verify-code button on
 * only for valid input. activeType is the shared state that decides which field is shown, checked
 * and sent, and replaceSignUpMethod flips it. preCaptchaLogin sends the request through
 * LoginViewModel, then either opens VerifyCodeActivity or handles server codes, some of which
 * retry the request with extra parameters.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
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
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.translationY
import com.hi.common.base.extension.visible
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.model.CountryModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.JsonUtil
import com.hi.common.base.utils.LanguageUtil
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.login.model.AccountModel
import com.hi.login.viewmodel.LoginViewModel
import com.hi.ui.EditTextClear
import com.hi.ui.gyroscope.GyroscopeImageView
import com.hi.ui.picker.SingleWheelPicker
import com.hi.ui.picker.model.PickerModel
import com.hi.ui.utils.LowerCaseToUpperCase
import com.hi.ui.utils.SoftKeyBoardListener
import java.util.HashMap
import java.util.Locale

/**
 * desc :注册页面
 */
class SignUpActivity : BaseActivity<LoginViewModel>() {

    /**
     * Area-code choices, filled by initData as "+" plus the country code paired with a localized
     * name, and handed to the picker each time tvArea is tapped.
     */
    private val pickerDataList = arrayListOf<PickerModel>()
    /**
     * Read from the intent extra under the key "accountModel", which must match the key written in
     * start; null when the screen opens without an account to prefill.
     */
    private val accountModel by extraDelegate<AccountModel?>("accountModel")
    /**
     * Current sign-up mode: it decides which input is visible, which validator gates the verify
     * button and whether mobile or email is encrypted and sent. It is changed only through
     * replaceSignUpMethod.
     */
    var activeType: ActiveType = ActiveType.PHONE_NUM

    /**
     * Stays null until the user accepts the asset migration dialog; once true it is added to each
     * later request from this screen.
     */
    var isAllowMigrate: Boolean? = null
    override fun getLayoutResId(): Int {
        return R.layout.login_activity_sign_up
    }

    override fun isImmersionStatusBar(): Boolean {
        return false
    }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    /**
     * Prefills the input that matches the passed account, sets the mode to match and then focuses
     * the invite code. Without an account it keeps the default phone mode and focuses the phone
     * field.
     */
    override fun initView() {
        //添加传到的手机号或者邮箱
        lifecycle.addObserver(findViewById<GyroscopeImageView>(R.id.ivBg))


        findViewById<EditTextClear>(R.id.etInviteCode).apply {
            // A transformation method only changes how the text is displayed, so the submitted
            // invite code is uppercased again in preCaptchaLogin.
            transformationMethod = LowerCaseToUpperCase()
        }
        accountModel?.apply {
            if (activeType == ActiveType.PHONE_NUM) {
                findViewById<EditTextClear>(R.id.etOldpwd).setText(accountModel?.account)
                findViewById<TextView>(R.id.tvArea).text = accountModel?.areaCode
                // Moves the cursor to the end of the prefilled number.
                findViewById<EditTextClear>(R.id.etOldpwd).setSelection(findViewById<EditTextClear>(R.id.etOldpwd).text.toString().length)
                // replaceSignUpMethod takes the mode to leave, so passing EMAIL switches into
                // phone mode to match the prefilled number; likewise PHONE_NUM below switches into
                // email mode.
                replaceSignUpMethod(ActiveType.EMAIL)
            } else {
                //邮箱注册
                findViewById<EditTextClear>(R.id.etEmail).setText(accountModel?.account)
                findViewById<EditTextClear>(R.id.etEmail).setSelection(findViewById<EditTextClear>(R.id.etEmail).text.toString().length)
                replaceSignUpMethod(ActiveType.PHONE_NUM)
            }
            findViewById<EditTextClear>(R.id.etInviteCode).requestFocus()
        } ?: run {
            // With no account passed, the default PHONE_NUM mode stays and the phone field gets
            // focus.
            findViewById<EditTextClear>(R.id.etOldpwd).requestFocus()
        }
    }

    override fun initListener() {
        // Opens a bottom wheel picker with the current area code preselected. The verify button is
        // hidden while the picker is up and shown again when it is dismissed.
        findViewById<TextView>(R.id.tvArea).setOnClickListener {
            findViewById<Button>(R.id.btnGetVerifyCode).gone()
            SingleWheelPicker.instance().apply {
                this.setGravity(Gravity.BOTTOM)
                    .showAllItem(true)
                    .setData(pickerDataList)
                    .setSelectedArea(findViewById<TextView>(R.id.tvArea).text.toString())
                    .setTextColor(UIUtils.getColor(R.color.colorWhite))
                    .setBackgroundColor(UIUtils.getColor(R.color.trans))
                    .setTitleColor(UIUtils.getColor(R.color.colorFontBlack))
                    .setDecorationColor(UIUtils.getColor(R.color.colorFontBlack))
                    .setPickerListener { column, item ->
                        findViewById<TextView>(R.id.tvArea).text = item.field1
                        // Choosing an area code re-runs the phone check, so the button state is
                        // recomputed from the phone field.
                        findViewById<Button>(R.id.btnGetVerifyCode).isEnabled =
                            StringUtils.isMobileNumber(findViewById<EditTextClear>(R.id.etOldpwd).text.toString())
                    }.setOnDismissListener {
                        findViewById<Button>(R.id.btnGetVerifyCode).visible()
                    }.build().show(supportFragmentManager)
            }
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }

        // Passing the current mode makes replaceSignUpMethod switch to the other one, so each tap
        // toggles between phone and email.
        findViewById<TextView>(R.id.tvSignUpMethod).setOnClickListener {
            replaceSignUpMethod(activeType)
        }
        findViewById<EditTextClear>(R.id.etOldpwd).apply {

            // Sets the phone error only when the field loses focus holding non-empty, invalid
            // text; an empty field never gets an error here.
            setOnFocusChangeListener { _, hasFocus ->
                if (findViewById<EditTextClear>(R.id.etOldpwd).text.toString().isEmpty()) {
                    return@setOnFocusChangeListener
                }
                if (!hasFocus) {
                    if (!StringUtils.isMobileNumber(findViewById<EditTextClear>(R.id.etOldpwd).text.toString())) {
                        findViewById<TextInputLayout>(R.id.tilPhoneNum).error = UIUtils.getString(R.string.input_correct_phone_num)
                    }
                }
            }
        }
        findViewById<EditTextClear>(R.id.etEmail).apply {
            // Same rule as the phone field, using the email check and tilEmail.
            setOnFocusChangeListener { _, hasFocus ->
                if (findViewById<EditTextClear>(R.id.etEmail).text.toString().isEmpty()) {
                    return@setOnFocusChangeListener
                }
                if (!hasFocus) {
                    if (!StringUtils.isEmail(findViewById<EditTextClear>(R.id.etEmail).text.toString())) {
                        findViewById<TextInputLayout>(R.id.tilEmail).error = UIUtils.getString(R.string.input_correct_email)
                    }
                }
            }
        }
        // Starts from an empty map; preCaptchaLogin adds every request field itself.
        findViewById<Button>(R.id.btnGetVerifyCode).setOnClickListener {
            preCaptchaLogin(hashMapOf())
        }
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                // Lifts the button by the reported keyboard height so it stays above the keyboard;
                // keyBoardHide puts it back at 0.
                findViewById<Button>(R.id.btnGetVerifyCode).translationY(-height)
            }

            override fun keyBoardHide(height: Int) {
                findViewById<Button>(R.id.btnGetVerifyCode).translationY(0)
            }
        })
        // One watcher class serves both inputs and tells them apart by view id.
        findViewById<EditTextClear>(R.id.etOldpwd).addTextChangedListener(
            EditTextWatcher(
                findViewById(
                    R.id.etOldpwd
                )
            )
        )
        findViewById<EditTextClear>(R.id.etEmail).addTextChangedListener(
            EditTextWatcher(
                findViewById(
                    R.id.etEmail
                )
            )
        )

        findViewById<EditTextClear>(R.id.etInviteCode).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit clears an invite code error set earlier from a server response.
                findViewById<TextInputLayout>(R.id.tilInviteCode).error = ""
            }

        })

    }

    override fun initData() {
        // Parsed with Gson into CountryModel items; a missing cn or en name for the chosen
        // language throws at the non-null assertion.
        val countryListStr = JsonUtil.getLocalJson(applicationContext, "country.json")
        val countryList = Gson().fromJson<List<CountryModel>>(countryListStr, object : TypeToken<List<CountryModel>>() {}.type)
        countryList.forEach {
            // The Chinese name is used when the user locale language is Chinese and the English
            // name otherwise; for example, a code of 86 becomes the value "+86".
            if (LanguageUtil.getUserLocale().language == Locale.CHINESE.language) {
                pickerDataList.add(PickerModel("+" + it.code, it.cn!!))
            } else {
                pickerDataList.add(PickerModel("+" + it.code, it.en!!))
            }
        }
    }

    /**
     * Checks the field for the current mode, then sends the registration captcha request. params
     * may already hold entries from a Geetest check and is topped up with mobile, local, email,
     * activationCode and, when allowed, isAllowMigrate.
     */
    private fun preCaptchaLogin(params: HashMap<String, Any>) {
        // Returning early skips both the progress dialog and the request, so nothing is sent until
        // the active field is valid.
        if (activeType == ActiveType.PHONE_NUM && !StringUtils.isMobileNumber(findViewById<EditTextClear>(R.id.etOldpwd).text.toString())) {
            findViewById<TextInputLayout>(R.id.tilPhoneNum).error = UIUtils.getString(R.string.input_correct_phone_num)
            return
        }
        if (activeType == ActiveType.EMAIL && !StringUtils.isEmail(findViewById<EditTextClear>(R.id.etEmail).text.toString())) {
            findViewById<TextInputLayout>(R.id.tilEmail).error = UIUtils.getString(R.string.input_correct_email)
            return
        }
        showProgressDialog()
        // Only the field for the active mode is encrypted and sent; the other key gets an empty
        // string.
        val mobile = if (activeType == ActiveType.PHONE_NUM) RSAUtils.encrypt(this, findViewById<EditTextClear>(R.id.etOldpwd).text.toString()) else ""
        val email = if (activeType == ActiveType.EMAIL) RSAUtils.encrypt(this, findViewById<EditTextClear>(R.id.etEmail).text.toString()) else ""
        params["mobile"] = mobile
        // Drops the leading plus of the picker value, so "+86" is sent as "86"; in email mode
        // local is empty.
        params["local"] = if (activeType == ActiveType.PHONE_NUM) findViewById<TextView>(R.id.tvArea).text.toString().substring(1) else ""
        params["email"] = email

        // Uppercased with spaces removed, so " ab 12" is sent as "AB12".
        params["activationCode"] = findViewById<EditTextClear>(R.id.etInviteCode).text.toString().toUpperCase().replace(" ", "")

        //数据迁移
        if (isAllowMigrate == true) {
            params["isAllowMigrate"] = isAllowMigrate!!
        }

        // Both callbacks dismiss the progress dialog before doing anything else.
        mViewModel?.registerCaptcha(params, {
            dismissProgressDialog()
            // Builds the account from the current input and area code and passes it, with the
            // uppercased invite code and the migration flag, to the verification screen.
            AccountModel(activeType, if (activeType == ActiveType.PHONE_NUM) findViewById<EditTextClear>(R.id.etOldpwd).text.toString() else findViewById<EditTextClear>(R.id.etEmail).text.toString(), findViewById<TextView>(R.id.tvArea).text.toString()).apply {
                VerifyCodeActivity.start(this@SignUpActivity, findViewById<EditTextClear>(R.id.etInviteCode).text.toString().toUpperCase(), this, isAllowMigrate)
            }
        }, { code: Int, message: String? ->
            dismissProgressDialog()
            if (code == ResponseStatus.GEETEST_NEED.code) {
                // The map from the captcha check comes back in as params, so the retried request
                // carries it along with the fields re-added above.
                mViewModel?.showGeetest(this, {
                    preCaptchaLogin(it)
                })
            } else if (code == ResponseStatus.USER_EXISTED.code) {
                // Tells the user the account already exists; the confirm button closes this
                // screen.
                BottomDialog().isLight(false).isShowBack(false).setBackImageLight(R.drawable.ic_close).dialogStyle(BottomDialogStyle.CONFIRM_BUTTON).setTitle(UIUtils.getString(R.string.tip)).setContent(UIUtils.getString(R.string.user_existed_tip)).setRightContent(UIUtils.getString(R.string.go_login)).setOnRightCallback {
                    AccountModel(activeType, if (activeType == ActiveType.PHONE_NUM) findViewById<EditTextClear>(R.id.etOldpwd).text.toString() else findViewById<EditTextClear>(R.id.etEmail).text.toString(), findViewById<TextView>(R.id.tvArea).text.toString())
                    finish()
                }.show(supportFragmentManager)
            } else if (code == ResponseStatus.REQUEST_METHOD_NOT_SUPPORT.code) {
                ToastUtils.showMiddleToast(UIUtils.getString(R.string.request_fast), false)
            } else if (code == ResponseStatus.INVITATION_CODE_IS_MALFORMED.code) {
                //邀请码错误
                findViewById<TextInputLayout>(R.id.tilInviteCode).error = UIUtils.getString(ResponseStatus.INVITATION_CODE_IS_MALFORMED.errorMessageResId!!)
            } else if (code == ResponseStatus.INVITE_CODE_NOT_FOUND.code) {
                //邀请码不存在
                findViewById<TextInputLayout>(R.id.tilInviteCode).error = UIUtils.getString(ResponseStatus.INVITE_CODE_NOT_FOUND.errorMessageResId!!)
            } else if (code == ResponseStatus.REPEAT_BINDING_INVITE_CODE.code) {
                //邀请码已经领取，重复绑定
                findViewById<TextInputLayout>(R.id.tilInviteCode).error = UIUtils.getString(ResponseStatus.REPEAT_BINDING_INVITE_CODE.errorMessageResId!!)
            } else if (code == ResponseStatus.INVITE_CODE_USED.code) {
                //邀请码已经使用
                findViewById<TextInputLayout>(R.id.tilInviteCode).error = UIUtils.getString(ResponseStatus.INVITE_CODE_USED.errorMessageResId!!)
            } else if (code == ResponseStatus.INVITE_CODE_EXPIRED.code) {
                //邀请码过期
                findViewById<TextInputLayout>(R.id.tilInviteCode).error = UIUtils.getString(ResponseStatus.INVITE_CODE_EXPIRED.errorMessageResId!!)
            } else if (code == ResponseStatus.INVITE_CODE_DISABLED.code) {
                //邀请码无效
                findViewById<TextInputLayout>(R.id.tilInviteCode).error = UIUtils.getString(ResponseStatus.INVITE_CODE_DISABLED.errorMessageResId!!)
            } else if (code == ResponseStatus.USERS_NEED_TO_MIGRATE.code) {
                // Accepting migration sets the flag and retries from an empty map, so the new
                // request includes isAllowMigrate set to true.
                AssetMigrationDialog().setOnButtonCallback {
                    isAllowMigrate = true
                    preCaptchaLogin(hashMapOf())
                }.show(supportFragmentManager)
            } else {
                // Any code not matched above goes to the shared handler of the base page, along
                // with the server message.
                handlerSpecialError(code, message)
            }
        })
    }

    /**
     * The argument is the mode being left: PHONE_NUM switches to EMAIL and EMAIL to PHONE_NUM.
     * Each switch labels the toggle with the other mode, focuses the new field and recomputes the
     * button from that field's content; any other value changes no mode.
     */
    private fun replaceSignUpMethod(activeType: ActiveType) {
        when (activeType) {
            ActiveType.PHONE_NUM -> {
                //   邮箱注册
                this.activeType = ActiveType.EMAIL
                findViewById<TextView>(R.id.tvSignUpMethod).text = UIUtils.getString(R.string.login_sign_up_by_phone)
                //获取焦点
                findViewById<EditTextClear>(R.id.etEmail).requestFocus()
                findViewById<Button>(R.id.btnGetVerifyCode).isEnabled = StringUtils.isEmail(findViewById<EditTextClear>(R.id.etEmail).text.toString())

            }
            ActiveType.EMAIL -> {
                this.activeType = ActiveType.PHONE_NUM
                findViewById<TextView>(R.id.tvSignUpMethod).text = UIUtils.getString(R.string.login_sign_up_by_email)
                findViewById<EditTextClear>(R.id.etOldpwd).requestFocus()
                findViewById<Button>(R.id.btnGetVerifyCode).isEnabled = StringUtils.isMobileNumber(findViewById<EditTextClear>(R.id.etOldpwd).text.toString())

            }
            else -> {
                //没有其他的注册方式
            }
        }
        // Visibility follows the updated field, not the parameter, so only the input group for the
        // active mode is shown.
        findViewById<RelativeLayout>(R.id.rlPhone).visibilityState(this.activeType == ActiveType.PHONE_NUM)
        findViewById<TextInputLayout>(R.id.tilEmail).visibilityState(this.activeType == ActiveType.EMAIL)
    }


    /**
     * Clears the field's error on each change and turns the verify button on only while the text
     * passes the check for that field.
     */
    inner class EditTextWatcher(private val editText: EditText) : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when (editText.id) {
                R.id.etOldpwd -> {
                    findViewById<TextInputLayout>(R.id.tilPhoneNum).error = ""
                    findViewById<Button>(R.id.btnGetVerifyCode).isEnabled =
                        StringUtils.isMobileNumber(findViewById<EditTextClear>(R.id.etOldpwd).text.toString())

                }
                R.id.etEmail -> {
                    findViewById<TextInputLayout>(R.id.tilEmail).error = ""
                    findViewById<Button>(R.id.btnGetVerifyCode).isEnabled =
                        StringUtils.isEmail(findViewById<EditTextClear>(R.id.etEmail).text.toString())

                }
                else -> {
                    //没有其他的输入框
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    }

    /**
     * Resets the keyboard offset of the button when the screen stops.
     */
    override fun onStop() {
        findViewById<Button>(R.id.btnGetVerifyCode).translationY(0)
        super.onStop()
    }



    /**
     * The hardware back key acts like ivBack: it reports RESULT_OK to the caller, finishes and
     * consumes the event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK)
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    companion object {
        /**
         * Launches the screen with an optional account to prefill, stored under the same key that
         * accountModel reads.
         */
        fun start(context: Activity, accountModel: AccountModel? = null) {
            Intent(context, SignUpActivity::class.java).apply {
                putExtra("accountModel", accountModel)
                context.startActivity(this)
            }
        }
    }

    /**
     * Tells the base activity which view model class backs mViewModel.
     */
    override fun providerVMClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }


}
