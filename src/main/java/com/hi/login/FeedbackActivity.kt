/*
 * Collects feedback text and submits it through LoginViewModel.feedbackInfo, then closes the
 * screen on success or shows the error message on failure. The history button checks the stored
 * token and goes to the login route when the token is empty, or to the feedback history route
 * otherwise. A launch extra isTokenExpired shows a timeout toast when the screen is created.
 * start() passes only an optional AccountModel.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.constant.ActiveType
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.extraDelegate
import com.hi.login.dialog.PasswordLoginSecurityVerifyDialog
import com.hi.login.model.AccountModel
import com.hi.login.viewmodel.LoginViewModel
import com.hi.ui.picker.model.PickerModel
import kotlinx.android.synthetic.main.feedback_activity.*

/**
 * 反馈
 */
class FeedbackActivity : BaseActivity<LoginViewModel>() {

    // start() puts this extra even when it is null, so reading it here gives null in that case.
    private val accountModel: AccountModel? by extraDelegate("accountModel")

    // Defaults to false. start() never sets this key, so a launch through start() shows no timeout
    // toast.
    private val isTokenExpired by extraDelegate("isTokenExpired", false)

    companion object {
        fun start(context: Activity, accountModel: AccountModel? = null) {
            context.startActivity(Intent(context, FeedbackActivity::class.java).apply {
                putExtra("accountModel", accountModel)
            })
        }
    }

    private var dialog: PasswordLoginSecurityVerifyDialog? = null

    override fun getLayoutResId(): Int {
        return R.layout.feedback_activity
    }

    override fun isImmersionStatusBar(): Boolean {
        return false
    }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    private var activeType = ActiveType.PHONE_NUM

    override fun initView() {
        // Runs from initView, so the toast appears once each time the activity is created.
        if (isTokenExpired) ToastUtils.showToast(UIUtils.getString(R.string.login_timeout))
    }

    override fun initData() {

    }

    override fun initListener() {
        iv_back_new.setOnClickListener { finish() }

        tv_history.setOnClickListener {
            // Reads "token_new" with "" as the default. A missing token and an empty stored token
            // both take the login route.
            if (TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String)) {
                ARouter.getInstance().build("/login/Login").navigation()
            } else {
                ARouter.getInstance().build("/login/FeedbackHistory").navigation()
            }
        }

        tv_submit.setOnClickListener {
            // Holds a single "feedback" entry. An empty text box is still sent, as "".
            var map = hashMapOf<String, String>().apply {
                this.put("feedback", et_fb_value.text.toString())
            }
            // On success the user gets a toast and the screen closes. On failure the screen stays
            // open and the user gets a toast with the error message.
            mViewModel?.feedbackInfo(map, {
                ToastUtils.showToast("反馈成功")
                finish()
            }, { code: Int, message: String? ->
                ToastUtils.showToast(message?.takeIf { it.isNotEmpty() } ?: "反馈失败")
            })
        }
    }

    override fun onStop() {
        super.onStop()
    }

    // Tells the base class the view model type. Submit calls mViewModel with ?., so if it is null,
    // tapping submit does nothing.
    override fun providerVMClass(): Class<LoginViewModel>? {
        return LoginViewModel::class.java
    }

    private val pickerDataList = mutableListOf<PickerModel>()
}
