/*
 * Screen for editing the user's nickname, with a collapsing title and a right-hand save action
 * that starts disabled. The input listener enables saving only while the field holds text and
 * resets the rule hint to gray on each edit. Saving runs StringUtils.isNickName on the text, turns
 * the hint red and stops on failure, or else shows a progress dialog and puts the text into a map
 * under "nickname".
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.UIUtils
import com.hi.mine.viewmodel.SettingViewModel
import com.hi.ui.EditTextLayout

/**
 * desc: 设置Name
 */
class SettingNameActivity : BaseActivity<SettingViewModel>() {
    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_setting_name
    }

    override fun isSupportCollapsingToolbar(): Boolean {
        return true
    }

    override fun initView() {
        setCollapsingTitle(UIUtils.getString(R.string.name))
        setRightText(UIUtils.getString(R.string.save))
        // Stays disabled until the listener in initListener sees a non-empty input.
        isRightEnable(false)
    }

    override fun initData() {
    }

    override fun initListener() {
        findViewById<EditTextLayout>(R.id.etName).setOnEditTextChange { s ->
            isRightEnable(s.isNotEmpty())
            // Any edit restores the gray hint, undoing the red set by a failed check in
            // setNickName.
            findViewById<TextView>(R.id.tvRule).setTextColor(UIUtils.getColor(R.color.colorFontGray))
        }
    }

    override fun providerVMClass(): Class<SettingViewModel>? {
        return SettingViewModel::class.java
    }

    /**
     * 设置昵称
     */
    private fun setNickName() {
        val text = findViewById<EditTextLayout>(R.id.etName).getText()
        if (!StringUtils.isNickName(text)) {
            // On a failed check, no progress dialog is shown and no map is built.
            findViewById<TextView>(R.id.tvRule).setTextColor(UIUtils.getColor(R.color.colorRed))
            return
        }
        showProgressDialog()
        val map: MutableMap<String, String> = mutableMapOf()
        map["nickname"] = findViewById<EditTextLayout>(R.id.etName).getText()
    }

    companion object{
        fun start(context: Activity?) {
            // A null context makes this a no-op through the safe call.
            context?.startActivity(Intent(context, SettingNameActivity::class.java))
        }
    }

    override fun onMenuButtonClick() {
        super.onMenuButtonClick()
        // The base menu handling runs first, then the nickname check.
        setNickName()
    }
}
