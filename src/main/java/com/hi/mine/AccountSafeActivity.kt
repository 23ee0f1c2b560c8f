/*
 * Shows the account security screen. On each resume it asks SettingViewModel to refresh the user
 * model and common config. It then fills the rows from GlobalInstance.instance.user as that object
 * stands right after those calls. Each row shows a status for the login password, the asset
 * password, the phone, the email and the secondary verification, and the result of safeLevel()
 * sets the level label, its color, the tip and the spacing. Tapping a row opens the
 * password-change, phone-verify or phone-bind screen.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import android.widget.RelativeLayout
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.SafeLevel
import com.hi.common.base.dialog.safeLevel
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.visible
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import com.hi.common.base.utils.MultilingualUtils
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.UIUtils
import com.hi.mine.viewmodel.SettingViewModel
import kotlinx.android.synthetic.main.mine_activity_account_safe.*

class AccountSafeActivity : BaseActivity<SettingViewModel>() {
    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_account_safe
    }

    override fun isSupportCollapsingToolbar(): Boolean {
        return true
    }

    override fun initView() {
        setCollapsingTitle(UIUtils.getString(R.string.account_safe))
        // The tip text is set only once here; onResume decides whether it is visible, depending on
        // the security level.
        tvSafeTip.text = UIUtils.getString(R.string.safe_low_level_tip)
    }

    override fun initData() {
        
    }

    override fun initListener() {
        llLoginPassword.setOnClickListener {
            ModifyLoginPasswordActivity.start(this)
        }
        llAssetPassword.setOnClickListener {  }
        // A user counts as having a phone only when phoneVerification is true. With no cached user
        // or a false flag, the bind screen opens instead of the verify screen.
        llPhoneNum.setOnClickListener { 
            val user = GlobalInstance.instance.user
            if (user != null && user.phoneVerification) {
                PhoneVerifyActivity.start(this)
            } else {
                BindPhoneActivity.start(this)
            }
        }
        llEmailVerify.setOnClickListener {  }
        llSecondaryVerification.setOnClickListener {  }
    }

    override fun onResume() {
        super.onResume()
        mViewModel?.getUserModel()
        mViewModel?.commonConfig()
        // With no cached user, the method stops here, so the rows and the level keep whatever they
        // showed before.
        val user = GlobalInstance.instance.user ?: return
        llPhoneNum.setOptionContent("+" + user.country + " " + StringUtils.blurPhone(user.mobile))
        tvIP.text = user.ip + " " + MultilingualUtils.string(user.region, user.regionEn)
        tvLoginTime.text = DateUtil.formatTime(user.loginTime, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS_DOT)
        if (user.hasLoginKey) {
            llLoginPassword.setOptionContent(UIUtils.getString(R.string.has_been_set))
        } else {
            llLoginPassword.setOptionContent(UIUtils.getString(R.string.not_set))
        }
        if (user.hasAssetKey) {
            llAssetPassword.setOptionContent(UIUtils.getString(R.string.has_been_set))
        } else {
            llAssetPassword.setOptionContent(UIUtils.getString(R.string.not_set))
        }
        // Three states: isVerifyPhone gives "opened"; otherwise a true phoneVerification flag
        // (phone present but not enabled) gives "un_opened"; anything else gives "un_bind". The
        // email row below follows the same rule.
        if (user.isVerifyPhone) {
            llPhoneNum.setOptionContent(UIUtils.getString(R.string.opened))
        } else if (user.phoneVerification) {
            llPhoneNum.setOptionContent(UIUtils.getString(R.string.un_opened))
        } else {
            llPhoneNum.setOptionContent(UIUtils.getString(R.string.un_bind))
        }
        if (user.isVerifyEmail) {
            llEmailVerify.setOptionContent(UIUtils.getString(R.string.opened))
        } else if (user.emailVerification) {
            llEmailVerify.setOptionContent(UIUtils.getString(R.string.un_opened))
        } else {
            llEmailVerify.setOptionContent(UIUtils.getString(R.string.un_bind))
        }
        // Secondary verification counts as opened only when OTP verification is on and an
        // authenticator is also present; either one alone shows "un_opened".
        if (user.isVerifyOtp && user.hasAuthenticator) {
            llSecondaryVerification.setOptionContent(UIUtils.getString(R.string.opened))
        } else {
            llSecondaryVerification.setOptionContent(UIUtils.getString(R.string.un_opened))
        }
        // LOW uses red, shows the tip and moves llSafeMain down to a 50dp top margin so the tip
        // has room. MEDIUM and HIGH hide the tip and use a 16dp margin. The margin is written into
        // the view's existing RelativeLayout params object.
        val safeLevel = safeLevel()
        when (safeLevel) {
            SafeLevel.LOW -> {
                tvSafeLevel.text = UIUtils.getString(R.string.low)
                tvSafeLevel.setTextColor(UIUtils.getColor(R.color.colorRed))
                tvSafeTip.visible()
                val lp = llSafeMain.layoutParams as RelativeLayout.LayoutParams
                lp.topMargin = UIUtils.dip2px(50)
            }
            SafeLevel.MEDIUM -> {
                tvSafeLevel.text = UIUtils.getString(R.string.medium)
                tvSafeLevel.setTextColor(UIUtils.getColor(R.color.colorYellowLight))
                tvSafeTip.gone()
                val lp = llSafeMain.layoutParams as RelativeLayout.LayoutParams
                lp.topMargin = UIUtils.dip2px(16)
            }
            SafeLevel.HIGH -> {
                tvSafeLevel.text = UIUtils.getString(R.string.high)
                tvSafeLevel.setTextColor(UIUtils.getColor(R.color.colorGreen))
                tvSafeTip.gone()
                val lp = llSafeMain.layoutParams as RelativeLayout.LayoutParams
                lp.topMargin = UIUtils.dip2px(16)
            }
            else -> {}
        }
    }

    // Returns the ViewModel class matching the SettingViewModel type parameter; the overrides
    // above call that ViewModel through mViewModel.
    override fun providerVMClass(): Class<SettingViewModel> {
        return SettingViewModel::class.java
    }

    companion object {
        /**
         * Builds an explicit intent for this screen and starts it from the given activity.
         */
        fun start(context: Activity?) {
            val intent = Intent(context, AccountSafeActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
