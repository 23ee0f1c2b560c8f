/*
 * Screen for confirming a new phone number: a collapsing toolbar with a finish label on the right,
 * an SMS code countdown started as soon as the view is built, and a line showing which number the
 * code went to.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.UIUtils
import com.hi.ui.EditTextLayout

class VerifyPhoneNumberActivity: BaseActivity<BaseViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_verify_phone_number
    }

    override fun isSupportCollapsingToolbar(): Boolean {
        return true
    }

    override fun initView() {
        setCollapsingTitle(UIUtils.getString(R.string.verify_new_phone_number))
        setRightText(UIUtils.getString(R.string.finish))
        findViewById<EditTextLayout>(R.id.llSmsCode).startTimer()
    }

    override fun initData() {
        // Fills the verify_code_has_send template with the mobile masked by StringUtils.blurPhone;
        // user may be null, so the value passed may be null.
        findViewById<TextView>(R.id.tvSendPhone).text = String.format(UIUtils.getString(R.string.verify_code_has_send), StringUtils.blurPhone(GlobalInstance.instance.user?.mobile))
    }

    override fun initListener() {

    }

    companion object {
        /**
         * The safe call means startActivity runs only with a non-null context.
         */
        fun start(context: Activity?) {
            val intent = Intent(context, VerifyPhoneNumberActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
