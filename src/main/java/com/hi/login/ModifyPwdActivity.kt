/*
 * Lets a user change their password by entering the old password and the new one twice, then
 * sending both through LoginViewModel. When the screen loads, it fills a picker list with "+code"
 * labels from a bundled country JSON, named in Chinese or English by the user's locale. It also
 * asks the view model for currency info and, if an access token is held, logs out. On submit, the
 * input is checked before anything is sent: the old password must be filled in and the two new
 * entries must match. The back key finishes the screen, and first either routes to the main page
 * or sets RESULT_OK.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.common.base.constant.ActiveType
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.CountryModel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.JsonUtil
import com.hi.common.base.utils.LanguageUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.extraDelegate
import com.hi.component.router.RouterActivityPath
import com.hi.login.dialog.PasswordLoginSecurityVerifyDialog
import com.hi.login.model.AccountModel
import com.hi.login.viewmodel.LoginViewModel
import com.hi.ui.picker.model.PickerModel
import java.util.ArrayList
import java.util.Locale

class ModifyPwdActivity :BaseActivity<LoginViewModel>() {
    companion object {
        /**
         * Opens this screen with accountModel as the "accountModel" extra; a null model is put as
         * a null extra.
         */
        fun start(context: Activity, accountModel: AccountModel? = null) {
            Intent(context, ModifyPwdActivity::class.java).apply {
                putExtra("accountModel", accountModel)
                context.startActivity(this)
            }
        }
    }

    private var dialog : PasswordLoginSecurityVerifyDialog? = null
    private var activeType = ActiveType.PHONE_NUM
    private val accountModel:AccountModel? by extraDelegate("accountModel")
    /**
     * Reads false when the launching intent carries no "isTokenExpired" extra, which makes the
     * back key only set RESULT_OK.
     */
    private val isTokenExpired:Boolean by extraDelegate("isTokenExpired" , false)

    /**
     * Filled once by initData, one entry per country in the JSON file, in file order.
     */
    private val pickerDataList = ArrayList<PickerModel>()

    override fun initView() {
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back_new).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_submit_modify).setOnClickListener { modifyPwd(HashMap<String, String>()) }
    }

    override fun initData() {
        val jsonStr = JsonUtil.getLocalJson(getApplicationContext(), "country.json")
        val countries = Gson().fromJson<List<CountryModel>>(
            jsonStr,
            object : TypeToken<List<CountryModel>>() {}.type
        )
        // Each entry's label is "+" plus its code, so code 86 gives "+86". Every country needs a
        // non-null cn or en name, whichever the locale picks, because the !! throws on null.
        for (country in countries) {
            if (LanguageUtil.getUserLocale().getLanguage() == Locale.CHINESE.getLanguage()) {
                pickerDataList.add(PickerModel("+" + country.code, country.cn!!))
            } else {
                pickerDataList.add(PickerModel("+" + country.code, country.en!!))
            }
        }

        mViewModel?.getCurrencyInfo()
        // An empty accessToken skips the logout call entirely.
        if (GlobalInstance.instance.accessToken.length > 0) {
            mViewModel?.logout()
        }
    }

    /**
     * The listener passes a fresh empty map each time, so no key from an earlier submit is left
     * over. The old-password check runs first, and a failure there sends no request. The progress
     * dialog is only shown once a request is about to go out. The success path finishes the
     * activity without dismissing the dialog, while the failure path dismisses it and shows the
     * server message.
     */
    private fun modifyPwd(params: HashMap<String, String>) {
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_old_pwd).getText().toString())){
            ToastUtils.showToast("密码不能为空")
            return
        }
        // Only equality is compared here, so two empty new-password fields pass this check.
        if (findViewById<EditText>(R.id.et_pwd_value).getText().toString() == findViewById<EditText>(R.id.et_pwd_value2).getText().toString()) {
            showProgressDialog()
            params["old_password"] = findViewById<EditText>(R.id.et_old_pwd).getText().toString()
            params["new_password"] = findViewById<EditText>(R.id.et_pwd_value).getText().toString()

            mViewModel?.modifyPwd(
                params,
                {
                    ToastUtils.showToast("修改成功")
                    finish()
                },
                { i, message ->
                    ToastUtils.showToast("修改失败"+message)
                    dismissProgressDialog()
                }
            )
        } else {
            ToastUtils.showToast("两次输入的新密码不一致")
        }
    }


    override fun isSupportCommonToolbar() = false

    override fun isImmersionStatusBar() = false

    override fun getLayoutResId() = R.layout.reset_pwd_activity

    override fun onStop() {
        super.onStop()
    }

    /**
     * Back is consumed (returns true) and finishes after the route or result step; other keys fall
     * through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isTokenExpired){
                RouterActivityPath.Main.navigationMain(true)
            }else{
                this.setResult(Activity.RESULT_OK)
            }
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    protected override fun providerVMClass(): Class<LoginViewModel>? = LoginViewModel::class.java

}
