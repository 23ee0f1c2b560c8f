/*
 * A login screen with two submit paths. The tv_submit path (passwordLogin) sends the phone field
 * and et_pwd_value as they are to loginUser, saves the returned access token, then opens the main
 * page or returns RESULT_OK. The btnLogin path (securityLogin) RSA-encrypts the identifier and
 * etPassword, calls passwordLogin on the view model, and finishes through
 * PasswordLoginSecurityVerifyDialog. The shared activeType field decides which input is shown and
 * sent; replaceLoginMethod and the text watchers use it to recompute whether btnLogin is enabled.
 * initData builds the area-code picker list from a bundled country.json.
 */
package com.hi.login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.common.base.constant.ActiveType
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.model.CountryModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.extraDelegate
import com.hi.common.base.utils.JsonUtil
import com.hi.common.base.utils.LanguageUtil
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.component.router.RouterActivityPath
import com.hi.login.dialog.PasswordLoginSecurityVerifyDialog
import com.hi.login.model.AccountModel
import com.hi.login.viewmodel.LoginViewModel
import com.hi.ui.picker.model.PickerModel
import kotlinx.android.synthetic.main.login_activity_new.*
import java.util.ArrayList
import java.util.Locale
import android.app.Activity

/**
 *@description：新登录页面，目前只实现了手机号登录
 */
class LoginNewActivity : BaseActivity<LoginViewModel>() {


    /**
     * start puts only the "accountModel" extra, so isTokenExpired and isFromMovie fall back to
     * false when the screen is opened this way.
     */
    companion object {
        //跳转入口
        fun start(context: Activity, accountModel: AccountModel? = null) {
            val intent = Intent(context, LoginNewActivity::class.java).apply {
                putExtra("accountModel", accountModel)
            }
            context.startActivity(intent)
        }
    }

    /**
     * These keys must match the extras callers put on the Intent; a missing extra yields null or
     * the given default.
     */
    private val accountModel: AccountModel? by extraDelegate("accountModel")
    private val isTokenExpired: Boolean by extraDelegate("isTokenExpired", false)
    private val isFromMovie: Boolean by extraDelegate("isFromMovie", false)

    private var dialog: PasswordLoginSecurityVerifyDialog? = null // 登录验证
    /**
     * Starts as PHONE_NUM and changes only in replaceLoginMethod; it picks the field securityLogin
     * encrypts and the rule that enables btnLogin.
     */
    private var activeType = ActiveType.PHONE_NUM
    /**
     * Filled by initData with one entry per country in country.json.
     */
    private val pickerDataList = ArrayList<PickerModel>()


    override fun getLayoutResId(): Int = R.layout.login_activity_new

    override fun isImmersionStatusBar(): Boolean = false

    override fun isSupportCommonToolbar(): Boolean = false

    override fun providerVMClass(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun initView() {

        etPhoneNum.requestFocus()

        if (isTokenExpired) {
            ToastUtils.showToast(UIUtils.getString(R.string.login_timeout))
        }


        //填充默认登录账号
        accountModel?.let {
            // Only phone-type accounts are prefilled; any other type leaves the inputs empty.
            if (it.activeType == ActiveType.PHONE_NUM) {
                etPhoneNum.setText(it.account)
                // Moves the cursor after the text, e.g. to index 11 for an 11-digit number.
                etPhoneNum.setSelection(etPhoneNum.text.toString().length) //输入框光标移至文本末尾
            }
        } ?: run { }
    }

    override fun initListener() {
        //跳转忘记密码界面
        tv_forget_pwd.setOnClickListener {
            ARouter.getInstance().build("/login/ModifyPwd").navigation()
        }

        //返回按钮
        iv_back_new.setOnClickListener {
            finish()
        }

        //焦点变化监听
        etPhoneNum.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (etPhoneNum.text.toString().isEmpty()) {
                // A blank field is never flagged, so leaving it empty shows no error.
                return@OnFocusChangeListener
            }

            //失去焦点,给出提示
            if (!hasFocus && !StringUtils.isMobileNumber(etPhoneNum.text.toString())) {
                tilPhoneNum.error = UIUtils.getString(R.string.input_correct_phone_num) //输入正确的手机号
            }
        }

        //登录按钮点击
        tv_submit.setOnClickListener {
            // A new map on each click keeps keys from an earlier attempt out of the request.
            passwordLogin(HashMap())
        }

        //注册按钮点击
        tv_register.setOnClickListener {
            ARouter.getInstance().build("/login/SignUp").navigation()
        }

        //切换手机号和邮箱登录
        tvLoginMethod.setOnClickListener { replaceLoginMethod(activeType) }
        // One watcher class serves all three fields and branches on the view id.
        etPhoneNum.addTextChangedListener(EditTextWatcher(etPhoneNum))
        etEmail.addTextChangedListener(EditTextWatcher(etEmail))
        etPassword.addTextChangedListener(EditTextWatcher(etPassword))
        //安全验证登录
        btnLogin.setOnClickListener { securityLogin(HashMap()) }
    }

    override fun initData() {
        //获取地区手机区号
        val localJson = JsonUtil.getLocalJson(applicationContext, "country.json")
        // country.json must hold a JSON array of CountryModel; the locale-matching name (cn or en)
        // must be non-null, or `!!` throws.
        val countryMap: List<CountryModel> = Gson().fromJson(
            localJson,
            object : TypeToken<List<CountryModel>>() {}.type
        )
        countryMap.forEach {
            // For a code of 86 under a Chinese locale, the entry is ("+86", cn); under any other
            // locale it uses en.
            if (LanguageUtil.getUserLocale().language == Locale.CHINESE.language) {
                pickerDataList.add(PickerModel("+" + it.code, it.cn!!))
            } else {
                pickerDataList.add(PickerModel("+" + it.code, it.en!!))
            }
        }

        // 获取汇率信息
        mViewModel?.getCurrencyInfo()

        // When an access token is already held, the view model is asked to log out as the screen
        // opens.
        if (GlobalInstance.instance.accessToken.isNotEmpty()) {
            mViewModel?.logout()
        }

    }

    /**
     * 调用登录接口
     * @param params HashMap<String, String> 登录信息
     */
    private fun passwordLogin(params: HashMap<String, String>) {
        // 登录用户
        if (activeType == ActiveType.PHONE_NUM && !StringUtils.isMobileNumber(etPhoneNum.text.toString())) {
            // The number check runs only in phone mode; in every mode the username comes from
            // etPhoneNum.
            ToastUtils.showToast(UIUtils.getString(R.string.input_correct_phone_num))
            return
        }
        // The progress dialog opens only after validation passes, and both callbacks close it.
        showProgressDialog()

        params["username"] = etPhoneNum.text.toString()
        params["password"] = et_pwd_value.text.toString()

        mViewModel?.loginUser(params, { loginModel ->
            ToastUtils.showToast("\u767b\u5f55\u6210\u529f")
            // Stores an empty string under "token_new" when the model or its access field is null.
            MMKVUtils.encode("token_new", loginModel?.access ?: "") //保存TOKEN
            dismissProgressDialog()
            // isFromMovie false opens the main page with isFromLogin=true; true reports RESULT_OK
            // to the calling screen. The activity finishes in both cases.
            if (!isFromMovie) ARouter.getInstance().build("/main/Main")
                .withBoolean("isFromLogin", true).navigation()
            else {
                setResult(RESULT_OK)
            }
            finish()
        }, { code: Int, message: String? ->
            ToastUtils.showToast(
                "\u767b\u5f55\u5931\u8d25".plus(message)
            )
            dismissProgressDialog()
        })
    }

    /**
     * 密码登录，再经安全验证弹窗取得登录态
     */
    private fun securityLogin(params: HashMap<String, Any>) {
        showProgressDialog()
        // Both mobile and email keys are always sent; the inactive one is an empty string.
        params["mobile"] = if (activeType == ActiveType.PHONE_NUM) RSAUtils.encrypt(this, etPhoneNum.text.toString()) else ""
        params["email"] = if (activeType == ActiveType.EMAIL) RSAUtils.encrypt(this, etEmail.text.toString()) else ""
        params["password"] = RSAUtils.encrypt(this, etPassword.text.toString())
        mViewModel?.passwordLogin(params, { loginModel ->
            dismissProgressDialog()
            // The dialog is kept in a field so its own success callback can dismiss it.
            dialog = PasswordLoginSecurityVerifyDialog(loginModel.identify, activeType).setData(loginModel)
                .setOnLoginSuccessCallback { user ->
                    GlobalInstance.instance.user = user
                    dialog?.dismiss()
                    ARouter.getInstance().build("/main/Main").withBoolean("isFromLogin", true).navigation()
                    finish()
                }
            dialog?.show(supportFragmentManager)
        }, { code, msg ->
            dismissProgressDialog()
            if (code == ResponseStatus.GEETEST_NEED.code) {
                mViewModel?.showGeetest(this) { securityLogin(it) }
            } else {
                // Any other failure code goes to the shared handlerSpecialError.
                handlerSpecialError(code, msg)
            }
        })
    }

    /**
     * 切换手机号和邮箱Tab
     */
    private fun replaceLoginMethod(activeType: ActiveType) {
        // Takes the current type and switches to the other one; the label then offers the way
        // back. For example, PHONE_NUM becomes EMAIL and the label shows login_by_phone.
        when (activeType) {
            ActiveType.PHONE_NUM -> {
                this.activeType = ActiveType.EMAIL
                tvLoginMethod.text = UIUtils.getString(R.string.login_by_phone)
                etEmail.requestFocus()
            }
            ActiveType.EMAIL -> {
                this.activeType = ActiveType.PHONE_NUM
                tvLoginMethod.text = UIUtils.getString(R.string.login_by_email)
                etPhoneNum.requestFocus()
            }
            else -> {}
        }
        rlPhone.visibilityState(this.activeType == ActiveType.PHONE_NUM)
        tilEmail.visibilityState(this.activeType == ActiveType.EMAIL)

        // 按钮状态刷新
        btnLogin.isEnabled = if (this.activeType == ActiveType.PHONE_NUM) {
            !(!StringUtils.isMobileNumber(etPhoneNum.text.toString()) || etPassword.text.toString().isEmpty())
        } else {
            !(!StringUtils.isEmail(etEmail.text.toString()) || etPassword.text.toString().isEmpty())
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //  监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isTokenExpired) {
                // With an expired token, back opens the main page before finishing; returning true
                // consumes the key so default back handling does not run.
                RouterActivityPath.Main.navigationMain(true)
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class EditTextWatcher(private val editText: EditText) :
        TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            // The phone and email branches apply only their own rule without checking activeType;
            // only the password branch checks the current mode.
            when (editText.id) {
                R.id.etPhoneNum -> {
                    // Clears the error that the focus listener may have set.
                    tilPhoneNum.error = ""
                    // 不符合规则的设置按钮不可点击,否则可点击
                    btnLogin.isEnabled =
                        !(!StringUtils.isMobileNumber(etPhoneNum.text.toString()) || etPassword.text.toString().isEmpty())
                }
                R.id.etPassword -> {
                    tilPassword.error = ""
                    btnLogin.isEnabled = if (activeType == ActiveType.PHONE_NUM) {
                        !(!StringUtils.isMobileNumber(etPhoneNum.text.toString()) || etPassword.text.toString().isEmpty())
                    } else {
                        !(!StringUtils.isEmail(etEmail.text.toString()) || etPassword.text.toString().isEmpty())
                    }
                }
                R.id.etEmail -> {
                    // 不符合规则的设置按钮不可点击,否则可点击
                    tilEmail.error = ""
                    btnLogin.isEnabled =
                        !(!StringUtils.isEmail(etEmail.text.toString()) || etPassword.text.toString().isEmpty())
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
