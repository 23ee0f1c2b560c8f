/*
 * The first step of a password reset takes a phone number with an area code, or an email address,
 * checks it on the device and sends it RSA-encrypted to the view model's resetPasswordCheck. On
 * success, a SafeVerifyDialog collects SMS, email and OTP codes, and resetPasswordSafeVerify sends
 * them with the identify from the check. On success that opens step two. The activeType field
 * decides which input is shown, checked and sent; replace toggles it. The two requests must run in
 * order, because resetPasswordSafeVerify reads identify and the codes, which only the check's
 * success path and the dialog callback fill in.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.common.base.constant.ActiveType
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.BottomDialogStyle
import com.hi.common.base.dialog.SafeVerifyDialog
import com.hi.common.base.dialog.SendVerifyCodeType
import com.hi.common.base.dialog.safeVerifyType
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.translationY
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.extension.visible
import com.hi.common.base.model.CountryModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.JsonUtil
import com.hi.common.base.utils.LanguageUtil
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.component.router.RouterActivityPath
import com.hi.login.model.AccountModel
import com.hi.login.viewmodel.LoginViewModel
import com.hi.ui.picker.SingleWheelPicker
import com.hi.ui.picker.model.PickerModel
import com.hi.ui.utils.SoftKeyBoardListener
import kotlinx.android.synthetic.main.login_activity_reset_password_step1.*
import java.util.Locale

/**
 * 忘记密码第一步
 */
class ResetPasswordStep1Activity : BaseActivity<LoginViewModel>() {

    /**
     * Kept after the check succeeds so that the verify success path can dismiss the dialog before
     * moving on to step two.
     */
    private var dialog: SafeVerifyDialog? = null

    /**
     * Selects the phone or email path in every check and request; it defaults to phone and is
     * changed only through replace.
     */
    var activeType = ActiveType.PHONE_NUM

    /**
     * Read from the intent extra written by start under the same key; it is null when the screen
     * is opened without an account.
     */
    private val accountModel: AccountModel? by extraDelegate("accountModel")

    /**
     * Filled once by initData and handed to the area picker each time it opens.
     */
    private val pickerDataList = ArrayList<PickerModel>()

    /**
     * Set from the check response (null becomes empty) and sent back as "identify" in the verify
     * request.
     */
    private var identify = ""

    /**
     * The three codes are written by the dialog's confirm callback just before
     * resetPasswordSafeVerify reads them.
     */
    var smsCode = ""

    var emailCode = ""

    var otpCode = ""

    override fun providerVMClass() = LoginViewModel::class.java

    override fun getLayoutResId() = R.layout.login_activity_reset_password_step1

    override fun isImmersionStatusBar() = false

    override fun isSupportCommonToolbar() = false

    override fun initView() {
        // ivBg is registered as a lifecycle observer, so it receives this activity's lifecycle
        // events.
        lifecycle.addObserver(ivBg)
        if (accountModel != null) {
            if (accountModel!!.activeType == ActiveType.PHONE_NUM) {
                etOldpwd.setText(accountModel!!.account)
                tvArea.text = accountModel!!.areaCode
                etOldpwd.setSelection(etOldpwd.text.toString().length)
                etOldpwd.requestFocus()
                // replace takes the type being left. Passing EMAIL here sets activeType to
                // PHONE_NUM, matching the account's own type; the email branch below does the
                // reverse.
                replace(ActiveType.EMAIL)
            } else {
                etEmail.setText(accountModel?.account)
                etEmail.setSelection(etEmail.text.toString().length)
                etEmail.requestFocus()
                replace(ActiveType.PHONE_NUM)
            }
        } else {
            // Without an account, replace is never called, so activeType keeps its PHONE_NUM
            // default.
            etOldpwd.requestFocus()

        }
    }

    override fun initListener() {
        ivBack.setOnClickListener {
            finish()
        }
        tvArea.setOnClickListener {
            // Both bottom controls are hidden while the picker is open and restored by the dismiss
            // listener.
            tvResetMethod.gone()
            btnNext.gone()
            SingleWheelPicker.instance()
                .setGravity(Gravity.BOTTOM)
                .showAllItem(true)
                .setData(pickerDataList)
                .setSelectedArea(tvArea.text.toString())
                .setTextColor(UIUtils.getColor(R.color.colorWhite))
                .setBackgroundColor(UIUtils.getColor(R.color.trans))
                .setTitleColor(UIUtils.getColor(R.color.colorFontBlack))
                .setDecorationColor(UIUtils.getColor(R.color.colorFontBlack))
                .setPickerListener { identify, text -> tvArea.text = text.field1 }
                .setOnDismissListener {
                    tvResetMethod.visible()
                    btnNext.visible()
                }
                .build().show(supportFragmentManager)
        }
        tvResetMethod.setOnClickListener {
            // Passing the current type makes replace switch to the other method, so each tap
            // toggles between phone and email.
            replace(activeType)
        }
        // The error appears only when a non-empty field loses focus; leaving the field blank shows
        // no error.
        etOldpwd.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (etOldpwd.text.toString().isEmpty()) {
                    return@OnFocusChangeListener
                }
                if (!hasFocus) {
                    if (!StringUtils.isMobileNumber(etOldpwd.text.toString())) {
                        tilPhoneNum.error = UIUtils.getString(R.string.input_correct_phone_num)
                    }
                }
            }
        etEmail.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (etEmail.text.toString().isEmpty()) {
                    return@OnFocusChangeListener
                }
                if (!hasFocus) {
                    if (!StringUtils.isEmail(etEmail.text.toString())) {
                        tilEmail.error = UIUtils.getString(R.string.input_correct_email)
                    }
                }
            }
        // Checks the active input before the request; the empty map gets filled by
        // resetPasswordCheck itself.
        btnNext.setOnClickListener {
            if (activeType == ActiveType.PHONE_NUM) {
                if (!StringUtils.isMobileNumber(etOldpwd.text.toString())) {
                    tilPhoneNum.error = UIUtils.getString(R.string.input_correct_phone_num)
                    return@setOnClickListener
                }
            } else if (activeType == ActiveType.EMAIL) {
                if (!StringUtils.isEmail(etEmail.text.toString())) {
                    tilEmail.error = UIUtils.getString(R.string.input_correct_email)
                    return@setOnClickListener
                }
            }
            // The check repeats this validation because the geetest retry path calls it directly.
            resetPasswordCheck(hashMapOf())
        }
        SoftKeyBoardListener.setListener(this, object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            // Both controls move up by the keyboard height, for example -700 for a 700-pixel
            // keyboard, so they stay above it.
            override fun keyBoardShow(height: Int) {
                tvResetMethod.translationY(height.unaryMinus())
                btnNext.translationY(height.unaryMinus())
            }

            override fun keyBoardHide(height: Int) {
                tvResetMethod.translationY(0)
                btnNext.translationY(0)
            }
        })
        // Each watcher clears its field's error and enables btnNext on every edit.
        etOldpwd.addTextChangedListener(EditTextWatcher(etOldpwd))
        etEmail.addTextChangedListener(EditTextWatcher(etEmail))
    }

    override fun initData() {
        // Builds one picker entry per country in country.json, labelled "+code" with the Chinese
        // name when the user's locale language is Chinese and the English name otherwise. The !!
        // throws if the chosen name is missing.
        val areaJson = JsonUtil.getLocalJson(applicationContext, "country.json")
        val countryModelList =
            Gson().fromJson<List<CountryModel>>(areaJson, object : TypeToken<List<CountryModel>>() {}.type)
        countryModelList.forEach {
            if (LanguageUtil.getUserLocale().language == Locale.CHINESE.language) {
                pickerDataList.add(PickerModel("+${it.code}", it.cn!!))
            } else {
                pickerDataList.add(PickerModel("+${it.code}", it.en!!))
            }
        }
    }

    /**
     * Returns without a request when the active input is invalid. Otherwise it shows progress and
     * fills params with the encrypted active value, using empty strings for the inactive one. The
     * success and error callbacks below then take over.
     */
    fun resetPasswordCheck(params: HashMap<String, Any>) {
        if (activeType == ActiveType.PHONE_NUM) {
            if (!StringUtils.isMobileNumber(etOldpwd.text.toString())) {
                tilPhoneNum.error = UIUtils.getString(R.string.input_correct_phone_num)
                return
            }
        } else if (activeType == ActiveType.EMAIL) {
            if (!StringUtils.isEmail(etEmail.text.toString())) {
                tilEmail.error = UIUtils.getString(R.string.input_correct_email)
                return
            }
        }
        showProgressDialog()
        val mobile = if (activeType == ActiveType.PHONE_NUM) {
            RSAUtils.encrypt(this@ResetPasswordStep1Activity, etOldpwd.text.toString())
        } else {
            ""
        }
        val email = if (activeType == ActiveType.EMAIL) {
            RSAUtils.encrypt(this@ResetPasswordStep1Activity, etEmail.text.toString())
        } else {
            ""
        }
        params["mobile"] = mobile
        params["local"] = if (activeType == ActiveType.PHONE_NUM) {
            // The first character of the area label is dropped, so "+86" is sent as "86"; this
            // assumes the label starts with a single prefix character.
            tvArea.text.toString().substring(1)
        } else {
            ""
        }
        params["email"] = email
        mViewModel?.resetPasswordCheck(params, {
            dismissProgressDialog()
            // The success result is assumed non-null; a null identify is stored as an empty
            // string.
            identify = it!!.identify ?: ""
            dialog = SafeVerifyDialog(
                safeVerifyType = safeVerifyType(it.isVerifyPhone, it.isVerifyEmail, it.isVerifyOtp)
            ).isCanResetSecurity(false)
                .setBusiness("password-reset")
                .setSendVerifyCodeType(SendVerifyCodeType.IDENTIFY)
                .setIdentify(it.identify)
                .setPhone(it.maskMobile)
                .setEmail(it.maskEmail)
                .setOnConfirmCallback { sms, email, otp ->
                    smsCode = sms
                    emailCode = email
                    otpCode = otp
                    // The confirm callback stores all three codes before the verify call, which
                    // reads them from the fields instead of taking them as arguments.
                    resetPasswordSafeVerify(hashMapOf())
                }
            dialog?.show(supportFragmentManager)
        }) { code, message ->
            dismissProgressDialog()
            // On a geetest challenge, the whole check runs again with the map the challenge
            // returns, so validation and encryption repeat on the current input.
            if (code == ResponseStatus.GEETEST_NEED.code) {
                mViewModel?.showGeetest(this@ResetPasswordStep1Activity) {
                    resetPasswordCheck(it)
                }
            } else if (code == ResponseStatus.NOT_FOUND.code) {
                // NOT_FOUND offers sign-up. It prefills the account from the active field and the
                // current area label.
                BottomDialog()
                    .isLight(false)
                    .isShowBack(false)
                    .setBackImageLight(R.drawable.ic_close)
                    .dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                    .setTitle(UIUtils.getString(R.string.tip))
                    .setContent(UIUtils.getString(R.string.active_dialog_tip))
                    .setRightContent(UIUtils.getString(R.string.login_active))
                    .setOnRightCallback {
                        val model = AccountModel(
                            activeType,
                            if (activeType == ActiveType.PHONE_NUM) etOldpwd.text.toString() else etEmail.text.toString(),
                            tvArea.text.toString()
                        )
                        SignUpActivity.start(this@ResetPasswordStep1Activity, model)
                    }.show(supportFragmentManager)
            } else if (code == ResponseStatus.PASSWORD_SET_LOCK.code || code == ResponseStatus.USER_LOGIN_LOCK.code || code == ResponseStatus.USER_LOGIN_TOO_MANY_FAILED_ATTEMPT.code) {
                // For any of the three lock codes, the user is sent back to the splash login route
                // and this screen closes.
                BottomDialog()
                    .isLight(false)
                    .dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                    .setTitle(UIUtils.getString(R.string.tip))
                    .setContent(UIUtils.getString(R.string.login_password_lock))
                    .setRightContent(UIUtils.getString(R.string.known))
                    .setOnRightCallback {
                        RouterActivityPath.Main.navigationSplashLogin()
                        this@ResetPasswordStep1Activity.finish()
                    }.show(supportFragmentManager)
            } else
                handlerSpecialError(code, message)
        }
    }

    /**
     * Adds identify and the three stored codes to params. On success it dismisses the dialog,
     * opens step two with the identify returned by this call and finishes. A geetest challenge
     * repeats the call with the challenge's map.
     */
    fun resetPasswordSafeVerify(params: HashMap<String, Any>) {
        showProgressDialog()
        params["identify"] = identify
        params["smsCaptcha"] = smsCode
        params["emailCaptcha"] = emailCode
        params["otpCaptcha"] = otpCode
        mViewModel?.resetPasswordSafeVerify(params, {
            dismissProgressDialog()
            dialog?.dismiss()
            ResetPasswordStep2Activity.start(this@ResetPasswordStep1Activity, it?.identify)
            finish()
        }) { code, message ->
            dismissProgressDialog()
            if (code == ResponseStatus.GEETEST_NEED.code) {
                mViewModel?.showGeetest(this@ResetPasswordStep1Activity) {
                    resetPasswordSafeVerify(it)
                }
            } else if (code == ResponseStatus.PASSWORD_SET_LOCK.code || code == ResponseStatus.USER_LOGIN_LOCK.code || code == ResponseStatus.USER_LOGIN_TOO_MANY_FAILED_ATTEMPT.code) {
                // Lock codes are handled as in the check request.
                BottomDialog()
                    .isLight(false)
                    .dialogStyle(BottomDialogStyle.CONFIRM_BUTTON)
                    .setTitle(UIUtils.getString(R.string.tip))
                    .setContent(UIUtils.getString(R.string.login_password_lock))
                    .setRightContent(UIUtils.getString(R.string.known))
                    .setOnRightCallback {
                        RouterActivityPath.Main.navigationSplashLogin()
                        this@ResetPasswordStep1Activity.finish()
                    }.show(supportFragmentManager)
            } else
                handlerSpecialError(code, message)
        }
    }

    /**
     * The argument names the method being left, and the field is set to the other one. The button
     * is enabled by the new field's current validity, for example a valid email already typed
     * keeps it enabled after switching to email. Any other type leaves activeType unchanged, and
     * only the visibility below is reapplied.
     */
    private fun replace(activeType: ActiveType) {
        when (activeType) {
            ActiveType.PHONE_NUM -> {
                this.activeType = ActiveType.EMAIL
                tvResetMethod.text = UIUtils.getString(R.string.login_use_phone_num)
                btnNext.isEnabled = StringUtils.isEmail(etEmail.text.toString())
            }
            ActiveType.EMAIL -> {
                this.activeType = ActiveType.PHONE_NUM
                tvResetMethod.text = UIUtils.getString(R.string.login_use_email)
                btnNext.isEnabled = StringUtils.isMobileNumber(etOldpwd.text.toString())
            }
            else -> {
            }
        }
        // The row visibility follows the field (this.activeType), not the argument.
        rlPhone.visibilityState(this.activeType == ActiveType.PHONE_NUM)
        tilEmail.visibilityState(this.activeType == ActiveType.EMAIL)
    }

    override fun onStop() {
        // Both controls are put back to their normal position whenever the activity stops,
        // whatever the keyboard state.
        tvResetMethod.translationY(0)
        btnNext.translationY(0)
        super.onStop()
    }

    /**
     * One watcher class serves both inputs, choosing its branch by the watched view's id. The
     * before and after hooks are empty.
     */
    inner class EditTextWatcher(private val editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            when (editText.id) {
                R.id.etOldpwd -> {
                    // An empty string is assigned to clear the error set by the focus listener or
                    // the checks.
                    tilPhoneNum.error = ""
                    btnNext.isEnabled =
                        StringUtils.isMobileNumber(etOldpwd.text.toString())
                }
                R.id.etEmail -> {
                    tilEmail.error = ""
                    btnNext.isEnabled = StringUtils.isEmail(etEmail.text.toString())
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    companion object {
        /**
         * Puts the account in the extra that the accountModel delegate reads, so initView prefills
         * the matching input.
         */
        fun start(context: Activity, accountModel: AccountModel) {
            val intent = Intent(context, ResetPasswordStep1Activity::class.java)
            intent.putExtra("accountModel", accountModel)
            context.startActivity(intent)
        }
    }
}
