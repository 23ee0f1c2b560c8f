/*
 * Shows the account's phone number. The toolbar action requires safe verification before it opens
 * the page where a new number is entered.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import com.hi.common.base.dialog.SafeVerifyDialog
import com.hi.common.base.dialog.safeVerifyTypeByUser
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.UIUtils
import com.hi.ui.ItemOptionLayout

/**
 * 修改手机号
 * 安全验证
 */
class ModifyPhoneNumberActivity : BaseActivity<BaseViewModel>() {

    companion object {
        fun start(content: Activity?) {
            val intent = Intent(content, ModifyPhoneNumberActivity::class.java)
            content?.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int = R.layout.mine_activity_modify_phone_number

    override fun isSupportCollapsingToolbar(): Boolean = true

    override fun initView() {
        setCollapsingTitle(UIUtils.getString(R.string.phone_number))
        setRightText(UIUtils.getString(R.string.modify))
    }

    override fun initListener() {
    }

    override fun initData() {
        // mock数据
        findViewById<ItemOptionLayout>(R.id.llPhoneNum).setOptionContent("13888888888")
    }

    override fun onMenuButtonClick() {
        super.onMenuButtonClick()
        // Each click builds a fresh dialog whose type comes from safeVerifyTypeByUser. Confirming
        // it opens NewPhoneNumberActivity, and the SMS, email and OTP codes are not passed on to
        // that page.
        SafeVerifyDialog(safeVerifyType = safeVerifyTypeByUser())
            .setOnConfirmCallback { smsCode, emailCode, otpCode ->
                // 跳转新手机号填写页面
                NewPhoneNumberActivity.start(this)
            }
            .show(supportFragmentManager)
    }
}
