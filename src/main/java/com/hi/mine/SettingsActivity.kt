/*
 * Settings hub that rebuilds its login-dependent state on every resume. onResume registers the app
 * bar offset listener, shows or hides sections by GlobalInstance.isLogin(), and fills the version,
 * language and valuation labels. When logged in, it also asks the view model for the user model
 * and biometric state. startObserve stores each emitted user model in GlobalInstance before
 * refreshData repaints the avatar, name, contact, KYC and level from it. The offset listener is
 * added in onResume and removed in onPause, so the title fade only tracks the app bar while the
 * screen is in the foreground.
 */
package com.hi.mine

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import com.hi.common.aop.login.annotation.NeedLogin
import com.hi.common.base.common.CommonService
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.BottomDialog
import com.hi.common.base.dialog.SafeLevel
import com.hi.common.base.dialog.safeLevel
import com.hi.common.base.extension.visibilityState
import com.hi.common.base.model.UserLevel
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.utils.ImageLoader
import com.hi.common.base.utils.LanguageUtil
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.component.router.RouterActivityPath
import com.hi.mine.viewmodel.SettingViewModel
import de.hdodenhof.circleimageview.CircleImageView
import com.hi.ui.ItemOptionLayout
import com.hi.ui.bold.FakeBoldTextView
import com.hi.ui.scrollable.ScrollableLayout
import java.util.Locale
import kotlin.math.abs
import skin.support.SkinCompatManager

class SettingsActivity : BaseActivity<SettingViewModel>(),AppBarLayout.OnOffsetChangedListener {
    private var anim: ValueAnimator? = null


    override fun getLayoutResId(): Int {
        return R.layout.mine_activity_settings
    }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    override fun initView() {
        // The ScrollableLayout helper is given the nested scroll view as the container it works
        // with.
        findViewById<ScrollableLayout>(R.id.scrollable).helper.currentScrollableContainer =
            findViewById<NestedScrollView>(R.id.nestedScrollView)
        setSupportActionBar(findViewById(R.id.tbSettings))
        // The built-in title is hidden because tvSettingsTitle is shown instead, faded in by
        // onOffsetChanged.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun initData() {
    }

    override fun initListener() {
        findViewById<Toolbar>(R.id.tbSettings).setNavigationOnClickListener {
            finish()
        }

        // The avatar and the personal info block both route to the same helper.
        findViewById<CircleImageView>(R.id.ivAvatar).setOnClickListener {
            navigationPersonalInfo()
        }

        findViewById<ConstraintLayout>(R.id.clPersonalInfo).setOnClickListener {
            navigationPersonalInfo()
        }

        findViewById<ItemOptionLayout>(R.id.llAccountSafe).setOnClickListener{
            navigationAccountSafe()
        }

        findViewById<ItemOptionLayout>(R.id.llLockSettings).setOnClickListener{
            navigationUnlockSettings()
        }

        findViewById<ItemOptionLayout>(R.id.llInviteCode).setOnClickListener{
            navigationInviteCode()
        }

        findViewById<ItemOptionLayout>(R.id.llKyc).setOnClickListener{
            navigationKyc()
        }

        findViewById<ItemOptionLayout>(R.id.llLanguage).setOnClickListener{
        }

        findViewById<ItemOptionLayout>(R.id.llLegalMoney).setOnClickListener{
        }

        findViewById<ItemOptionLayout>(R.id.llHelpFeedback).setOnClickListener{
            RouterActivityPath.Web.navigationWeb(CommonService.faq())
        }

        findViewById<LinearLayout>(R.id.llAbout).setOnClickListener{
            AboutActivity.start(this)
        }

        findViewById<LinearLayout>(R.id.llLogout).setOnClickListener{
            // Logout needs confirmation, and only the right-hand button runs the logout steps.
            BottomDialog().isLight(true).setTitle(UIUtils.getString(R.string.logout)).setContent(UIUtils.getString(R.string.confirm_logout_des))
                .setRightContent(UIUtils.getString(R.string.confirm_logout)).setOnRightCallback {
                    mViewModel?.logout()
                    // Global state is cleared right after the view model call, so isLogin-based
                    // checks see a logged-out user from here on.
                    GlobalInstance.instance.clear()
                    ToastUtils.showMiddleToast(UIUtils.getString(R.string.logout_success),true)
                    finish()
                }.show(supportFragmentManager)
        }

    }

    @NeedLogin
    private fun navigationPersonalInfo() {
    }

    @NeedLogin
    private fun navigationAccountSafe() {
        AccountSafeActivity.start(this)
    }

    @NeedLogin
    private fun navigationUnlockSettings() {
    }

    @NeedLogin
    private fun navigationInviteCode() {
    }

    @NeedLogin
    private fun navigationKyc(){
        // With no stored user nothing happens. A status of 2 (labelled passed in refreshData) also
        // skips the certification page.
        GlobalInstance.instance.user?.run {
            if (kycStatus == null || kycStatus != 2) {
                RouterActivityPath.Web.navigationWeb(CommonService.kycCertification())
            }
        }
    }

    override fun providerVMClass(): Class<SettingViewModel>? {
        return SettingViewModel::class.java
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The title alpha grows with the collapse distance. At offset 0 the title is fully
        // transparent, and at an offset equal in pixels to 54dp (for example -162 at a density of
        // 3) it reaches 1.0.
        val alpha = abs(verticalOffset) * 1.0f / UIUtils.dip2px(54)
        findViewById<FakeBoldTextView>(R.id.tvSettingsTitle).alpha = alpha
    }

    override fun onResume() {
        super.onResume()
        // This pairs with the removal in onPause, so each resume adds one registration that the
        // next pause takes away.
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(this)
        // The login tip shows only when logged out, while the login info and the logout row show
        // only when logged in.
        findViewById<TextView>(R.id.tvLoginTip).visibilityState(!GlobalInstance.instance.isLogin())
        findViewById<ConstraintLayout>(R.id.clLoginInfo).visibilityState( GlobalInstance.instance.isLogin())
        findViewById<LinearLayout>(R.id.llLogout).visibilityState( GlobalInstance.instance.isLogin())
        findViewById<TextView>(R.id.tvVersionName).text = SystemUtil.getVerName()
        findViewById<ImageView>(R.id.ivVersionUpdateTip).visibilityState(GlobalInstance.instance.isVersionUpdate)
        // Chinese is shown only on an exact match with Locale.CHINESE, which has no country. A
        // locale such as zh_CN fails equals and is labelled English.
        findViewById<ItemOptionLayout>(R.id.llLanguage).setOptionContent(if (LanguageUtil.getUserLocale() == Locale.CHINESE) UIUtils.getString(R.string.simplified_chinese) else UIUtils.getString(R.string.english))
        findViewById<ItemOptionLayout>(R.id.llLegalMoney).setOptionContent(GlobalInstance.instance.getCurrentValuation())
        if (GlobalInstance.instance.isLogin()) {
            // The account-safety tip appears only when safeLevel() reports LOW.
            findViewById<ItemOptionLayout>(R.id.llAccountSafe).setViewTipVisibility(safeLevel() == SafeLevel.LOW)
            mViewModel?.getUserModel()
            mViewModel?.updateBiometric()
            // The cached user is painted at once, and the observer repaints it when the requested
            // model arrives.
            refreshData()
        } else {
            // When logged out, only the KYC label is cleared; the other user fields keep whatever
            // they last showed.
            findViewById<ItemOptionLayout>(R.id.llKyc).setOptionContent("")
        }
    }

    override fun startObserve() {
        super.startObserve()
        // The new model is written to GlobalInstance first because refreshData reads the user from
        // there, not from the observed value.
        mViewModel?.userModel?.observe(this, Observer {
            GlobalInstance.instance.user = it
            refreshData()
        })
    }

    private fun refreshData(){
        // Nothing is repainted when no user is stored.
        GlobalInstance.instance.user?.run{
            ImageLoader.load(findViewById<CircleImageView>(R.id.ivAvatar),avatar,R.mipmap.ic_default_avatar)
            findViewById<TextView>(R.id.tvName).text = if(username.isNullOrEmpty()) UIUtils.getString(R.string.name_not_set) else username
            // When a mobile number exists, the label reads "+" plus the country and the blurred
            // number, for example country 86 gives "+86 " followed by the blurred digits.
            // Otherwise the blurred email is shown.
            findViewById<TextView>(R.id.tvPhone).text = if(mobile.isNullOrEmpty()) StringUtils.blurEmail(email) else "+$country ${StringUtils.blurPhone(mobile)}"
            findViewById<ItemOptionLayout>(R.id.llKyc).setOptionContent(
                when(kycStatus){
                    2->UIUtils.getString(R.string.passed)
                    3->UIUtils.getString(R.string.application_submitted)
                    else->	UIUtils.getString(R.string.go_certification)
                }
            )
            // A level outside these three cases leaves tvLevel unchanged.
            when(GlobalInstance.instance.userLevel){
                UserLevel.NORMAL_USER->{
                    findViewById<TextView>(R.id.tvLevel).text = UIUtils.getString(R.string.private_level_general_des)
                }
                UserLevel.GOLD_USER->{
                    findViewById<TextView>(R.id.tvLevel).text = UIUtils.getString(R.string.private_level_normal_des)
                }
                UserLevel.BLACK_GOLD_USER->{
                    findViewById<TextView>(R.id.tvLevel).text = UIUtils.getString(R.string.private_level_vip_des)
                }
            }
        }
    }

    private fun applySkin(){
        // The "normal" skin is loaded when there is no user or the user is GOLD_USER; any other
        // level restores the default theme.
        if(GlobalInstance.instance.user == null || GlobalInstance.instance.userLevel == UserLevel.GOLD_USER) {
            //加载主题资源
            SkinCompatManager.getInstance().loadSkin("normal", object : SkinCompatManager.SkinLoaderListener {
                override fun onStart() {

                }

                override fun onSuccess() {

                }

                override fun onFailed(errMsg: String?) {

                }
            },1)
        }else{
            //加载默认主题资源
            SkinCompatManager.getInstance().restoreDefaultTheme()
        }
    }

    override fun onPause() {
        super.onPause()
        // This undoes the registration made in onResume.
        findViewById<AppBarLayout>(R.id.appBarLayout).removeOnOffsetChangedListener(this)
    }

    companion object{
        fun start(context: Activity?) {
            // A null context makes this a no-op through the safe call.
            context?.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

}
