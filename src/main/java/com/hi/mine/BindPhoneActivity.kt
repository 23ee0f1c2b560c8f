/*
 * Lets the user bind a phone number. The user picks a dialing prefix from a wheel built from the
 * bundled country.json and types a number. The server checks that number, then SafeVerifyDialog
 * collects the verification codes and the binding is submitted. verifyPhone must succeed before
 * bindPhone runs: its success handler creates the lateinit dialog and its confirm callback fills
 * the smsCode, emailCode and otpCode fields that bindPhone sends. If either request needs a
 * Geetest challenge, the same method is re-run with the map that showGeetest returns, so the phone
 * fields are layered onto the challenge parameters.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.SafeVerifyDialog
import com.hi.common.base.dialog.SendVerifyCodeType
import com.hi.common.base.dialog.safeVerifyType
import com.hi.common.base.model.CountryModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.JsonUtil
import com.hi.common.base.utils.LanguageUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.mine.viewmodel.SettingViewModel
import com.hi.ui.picker.SingleWheelPicker
import com.hi.ui.picker.model.PickerModel
import kotlinx.android.synthetic.main.mine_activity_bind_phone.*
import java.util.Locale

class BindPhoneActivity : BaseActivity<SettingViewModel>() {

    /**
     * Assigned only in verifyPhone's success handler; bindPhone's success path dismisses it, so
     * reaching bindPhone before verifyPhone has succeeded would hit an uninitialized lateinit.
     */
    private lateinit var dialog: SafeVerifyDialog
    /**
     * The three codes are kept as fields because they arrive in the dialog callback but are read
     * later by bindPhone, including on its Geetest retry.
     */
    private var smsCode = ""
    private var emailCode = ""
    private var otpCode = ""
    /**
     * Filled once in initData; each entry pairs a "+"-prefixed code with a display name, and the
     * picker writes the chosen code (field1) into tvArea.
     */
    private val pickerDataList = arrayListOf<PickerModel>()

    override fun providerVMClass(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }

    override fun isSupportCollapsingToolbar(): Boolean {
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_bind_phone
    }

    override fun initView() {
        setCollapsingTitle(UIUtils.getString(R.string.mine_bind_phone))
        setRightText(UIUtils.getString(R.string.next_step))
        // Starts disabled; the phone field's watcher enables it once any text is typed.
        isRightEnable(false)
        tvSafeTip.text = UIUtils.getString(R.string.mine_safe_verify_change_tip)
    }

    override fun initListener() {
        tvArea.setOnClickListener {
            SingleWheelPicker.instance().setGravity(Gravity.BOTTOM)
                .showAllItem(true)
                .setTextColor(UIUtils.getColor(R.color.colorFontBlack))
                .setBackgroundColor(UIUtils.getColor(R.color.colorBackground))
                .setTitleColor(UIUtils.getColor(R.color.colorWhite))
                .setRightButtonColor(UIUtils.getColor(R.color.colorYellowLight))
                .setDecorationColor(Color.parseColor("#D8D8E0"))
                .setData(pickerDataList)
                .setSelectedArea(tvArea.text.toString())
                .setPickerListener { index, item -> tvArea.text = item.field1 }
                .build()
                .show(supportFragmentManager)
        }
        etPhoneNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only emptiness is checked here; the number's format is validated when the button
                // is pressed.
                isRightEnable(s.toString().isNotEmpty())
            }
        })
    }

    override fun initData() {
        val localJson = JsonUtil.getLocalJson(applicationContext, "country.json")
        val data: List<CountryModel> = Gson().fromJson(
            localJson,
            object : TypeToken<List<CountryModel>>() {}.type
        )
        for (model in data) {
            // Chosen per entry: a Chinese user locale shows the cn name, any other shows en, and
            // the !! makes an entry missing that name abort loading with an exception.
            if (LanguageUtil.getUserLocale().language == Locale.CHINESE.language) {
                pickerDataList.add(PickerModel("+" + model.code, model.cn!!))
            } else {
                pickerDataList.add(PickerModel("+" + model.code, model.en!!))
            }
        }
    }

    override fun onMenuButtonClick() {
        super.onMenuButtonClick()
        // Rejects a malformed number locally so no request or progress dialog is started for it.
        if (!StringUtils.isMobileNumber(etPhoneNum.text.toString())) {
            ToastUtils.showToast(UIUtils.getString(R.string.input_correct_phone_num))
            return
        }
        // Starts from an empty map; only a Geetest retry passes in a pre-filled one.
        verifyPhone(hashMapOf())
    }

    fun verifyPhone(params: HashMap<String, String>) {
        showProgressDialog()
        // area code without the leading "+"
        params["local"] = tvArea.text.toString().substring(1)
        params["mobile"] = RSAUtils.encrypt(this@BindPhoneActivity, etPhoneNum.text.toString())
        // On success the verify dialog is built from the cached user's email and OTP flags, each
        // treated as false when no user is cached.
        mViewModel?.verifyAccount(params, success = {
            dismissProgressDialog()
            val user = GlobalInstance.instance.user
            dialog = SafeVerifyDialog(
                safeVerifyType = safeVerifyType(
                    true,
                    user?.isVerifyEmail ?: false,
                    user?.isVerifyOtp ?: false
                )
            ).setSendVerifyCodeType(SendVerifyCodeType.PHONE)
                .setBusiness("binding-mobile-email")
                .setLocal(tvArea.text.toString().substring(1))
                .setPhone(etPhoneNum.text.toString())
                .setOnConfirmCallback { sms, email, otp ->
                    smsCode = sms
                    // Codes are stored first because bindPhone reads these fields, not callback
                    // arguments, and is given a fresh empty map.
                    emailCode = email
                    otpCode = otp
                    bindPhone(hashMapOf())
                }
            dialog.show(supportFragmentManager)
        }, error = { status, msg ->
            dismissProgressDialog()
            if (status == ResponseStatus.GEETEST_NEED.code) {
                // The challenge result map becomes the params of a fresh call, which sets local
                // and mobile on it again.
                mViewModel?.showGeetest(this@BindPhoneActivity) {
                    verifyPhone(it)
                }
            } else if (status == ResponseStatus.USER_EXISTED.code) {
                // A number already bound elsewhere gets its own message; every other failure goes
                // to the shared handler.
                ToastUtils.showToast(UIUtils.getString(R.string.mine_phone_exist))
            } else {
                handlerSpecialError(status, msg)
            }
        })
    }

    fun bindPhone(params: HashMap<String, String>) {
        showProgressDialog()
        // Same derivation as in verifyPhone, e.g. "+86" in tvArea becomes "86"; it relies on the
        // text carrying the "+" that initData adds.
        params["local"] = tvArea.text.toString().substring(1)
        params["mobile"] = RSAUtils.encrypt(this, etPhoneNum.text.toString())
        params["model"] = "0"
        params["smsCaptcha"] = smsCode
        params["emailCaptcha"] = emailCode
        params["otpCaptcha"] = otpCode
        // On success the cached user is updated and re-saved as JSON under "user_info" so the
        // stored copy matches memory, then the phone-verify screen opens and this one finishes;
        // the !! assumes a cached user exists.
        mViewModel?.openVerify(params, success = {
            dismissProgressDialog()
            dialog.dismiss()
            val user = GlobalInstance.instance.user!!
            user.phoneVerification = true
            user.isVerifyPhone = true
            user.country = tvArea.text.toString().substring(1)
            user.mobile = etPhoneNum.text.toString()
            user.maskMobile = StringUtils.blurPhone(etPhoneNum.text.toString())
            val userInfo = Gson().toJson(user)
            MMKVUtils.encode("user_info", userInfo)
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.bind_success), true)
            PhoneVerifyActivity.start(this@BindPhoneActivity)
            finish()
        }, error = { status, msg ->
            dismissProgressDialog()
            if (status == ResponseStatus.GEETEST_NEED.code) {
                // A retry re-reads smsCode, emailCode and otpCode from the fields, so the codes
                // already entered are sent again without reopening the dialog.
                mViewModel?.showGeetest(this@BindPhoneActivity) {
                    bindPhone(it)
                }
            } else {
                handlerSpecialError(status, msg)
            }
        })
    }

    companion object {
        fun start(context: Activity?) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
