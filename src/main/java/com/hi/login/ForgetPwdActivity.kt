/*
 * Password reset screen. The user enters a phone number, requests an SMS code, types the new
 * password twice and submits all three to LoginViewModel.forgetPwd. initData builds the area-code
 * picker entries from the bundled country.json, requests currency info and logs out when an access
 * token is present. The back key is intercepted: after an expired token it routes to the main
 * screen, otherwise it returns RESULT_OK to the caller.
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
import com.hi.common.base.extension.verifyCode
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
import java.util.HashMap
import java.util.Locale

class ForgetPwdActivity : BaseActivity<LoginViewModel>() {
    private val accountModel: AccountModel? by extraDelegate("accountModel")
    /**
     * Defaults to false when the intent carries no "isTokenExpired" extra. The start helper never
     * sets this extra.
     */
    private val isTokenExpired: Boolean  by extraDelegate("isTokenExpired",false)
    private var dialog: PasswordLoginSecurityVerifyDialog? = null
    private var activeType = ActiveType.PHONE_NUM
    private val pickerDataList = mutableListOf<PickerModel>()
    override fun getLayoutResId() =R.layout.forget_pwd_activity

    companion object {
        fun start(context: Activity, accountModel: AccountModel? = null) {
            context.startActivity(Intent(context, ForgetPwdActivity::class.java).apply {
                putExtra("accountModel", accountModel)
            })
        }
    }




    override fun initListener() {
        findViewById<TextView>(R.id.tv_fetch_code_new2).setOnClickListener {
                // A code is requested only when the button reads one of the two idle labels. Any
                // other text on it, for example after verifyCode changes it, makes the tap do
                // nothing.
                if (findViewById<TextView>(R.id.tv_fetch_code_new2).text.toString() == "重新发送"||findViewById<TextView>(R.id.tv_fetch_code_new2).text.toString() == "点击获取") {
                    val params = HashMap<String, String>()

                    params["phone"] = findViewById<EditText>(R.id.etPhoneNumNew).text.toString()
                    // On success the button goes through verifyCode. On failure the server message
                    // is toasted and the label stays the same, so the user can tap again.
                    mViewModel?.getPhoneCode(params, {
                        findViewById<TextView>(R.id.tv_fetch_code_new2).verifyCode()
                    }, { _, msg ->
                        // 获取验证码失败
                        ToastUtils.showToast(msg)
                    })

            } }
        findViewById<ImageView>(R.id.iv_back_new).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_submit_new).setOnClickListener {
            // A fresh map is built on every tap, so a failed attempt leaves no fields behind;
            // modifyPwd fills it.
            val params = HashMap<String, String>()
            modifyPwd(params)
        }
    }

    override fun initData() {
        val localLinkJson = JsonUtil.getLocalJson(applicationContext, "country.json")
        val areaCodeData =
            Gson().fromJson<List<CountryModel>>(localLinkJson, object : TypeToken<List<CountryModel>>() {}.type)

        // For each country the picker gets "+code" plus a name. A code of 86 becomes "+86",
        // labelled with the cn name if the user's locale language is Chinese and the en name
        // otherwise. A missing name throws through !!.
        areaCodeData.forEach {
            if (LanguageUtil.getUserLocale().language == Locale.CHINESE.language)
                pickerDataList.add(PickerModel("+" + it.code, it.cn!!))
            else
                pickerDataList.add(PickerModel("+" + it.code, it.en!!))

        }
        mViewModel?.getCurrencyInfo()
        // A non-empty access token makes the screen log out as soon as it loads.
        if (GlobalInstance.instance.accessToken.isNotEmpty()) {
          mViewModel?.logout()
        }
    }




    private fun modifyPwd(params: HashMap<String, String>) {
        // The empty check comes before the match check, and both come before showProgressDialog. A
        // rejected input therefore never opens the progress dialog.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.et_pwd_value).text.toString())) {
            ToastUtils.showToast("密码不能为空")
            return
        }
        if(findViewById<EditText>(R.id.et_pwd_value).text.toString()!=findViewById<EditText>(R.id.et_pwd_value_3).text.toString()){
            ToastUtils.showToast("两次输入的新密码不一致")
            return
        }

        showProgressDialog()
        params["phone"]=findViewById<EditText>(R.id.etPhoneNumNew).text.toString()
        params["new_password"]=findViewById<EditText>(R.id.et_pwd_value).text.toString()
        params["phone_code"]=findViewById<EditText>(R.id.et_code_value).text.toString()
        // On success the screen finishes right after the toast. On failure the message is appended
        // to the toast and the dialog is dismissed, so the form stays open for a retry.
        mViewModel?.forgetPwd(params,{
            ToastUtils.showToast("修改成功")

            finish()
        },{ _, msg ->
            ToastUtils.showToast("修改失败$msg")
            dismissProgressDialog()
        })
    }

    override fun initView() {

    }

    override fun onStop() {
        super.onStop()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default back handling never runs. The
        // screen finishes on both branches.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            if(isTokenExpired)
            {
                RouterActivityPath.Main.navigationMain(true)
            }
            else{
                setResult(Activity.RESULT_OK)
            }

            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    override fun isImmersionStatusBar() = false

    override fun isSupportCommonToolbar() = false

    override fun providerVMClass(): Class<LoginViewModel>? {
        return LoginViewModel::class.java
    }


}
