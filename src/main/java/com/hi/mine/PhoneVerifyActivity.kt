/*
 * Shows the signed-in user's masked phone number and a switch that turns phone verification on or
 * off. Flipping the switch opens a SafeVerifyDialog, and its confirm callback stores the entered
 * codes and calls openPhone or closePhone, which send them through SettingViewModel. On success,
 * the shared user's isVerifyPhone flag is updated and saved under "user_info" before the switch is
 * set. On a Geetest challenge, the request is repeated with the map that challenge returns.
 * Cancelling the dialog moves the switch back, and the listener's flag checks keep these
 * programmatic changes from opening another dialog.
 */
package com.hi.mine

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import com.google.gson.Gson
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.dialog.SafeVerifyDialog
import com.hi.common.base.dialog.safeVerifyType
import com.hi.common.base.dialog.safeVerifyTypeByUser
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.support.ResponseStatus
import com.hi.mine.viewmodel.SettingViewModel
import com.hi.ui.ItemOptionLayout
import com.hi.ui.MarqueeTextView
import com.kyleduo.switchbutton.SwitchButton

class PhoneVerifyActivity : BaseActivity<SettingViewModel>() {
    /**
     * Assigned each time a dialog is shown, so the success callbacks dismiss the most recent one;
     * it must be set before openPhone or closePhone runs.
     */
    private lateinit var dialog: SafeVerifyDialog
    /**
     * Codes from the last confirmed dialog, kept in fields so a Geetest retry can resend them
     * without asking the user again.
     */
    private var smsCode = ""
    private var emailCode = ""
    private var otpCode = ""

    override fun getLayoutResId(): Int = R.layout.mine_activity_modify_phone_toogle

    override fun initView() {
        setCollapsingTitle(UIUtils.getString(R.string.mine_phone_verify))
        findViewById<MarqueeTextView>(R.id.tvSafeTip).text = UIUtils.getString(R.string.mine_safe_verify_change_tip)
    }

    override fun initListener() {
        // Phone verification can only be toggled once email verification is enabled
        findViewById<SwitchButton>(R.id.sbPhoneVerify).setOnTouchListener { _, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                // Returning true consumes ACTION_DOWN, so the switch never receives the rest of
                // the gesture and does not flip; with no user loaded the touch passes through.
                val user = GlobalInstance.instance.user
                if (user != null && !user.isVerifyEmail) {
                    ToastUtils.showToast(UIUtils.getString(R.string.mine_turn_on_email_first))
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
        // Fires for user taps and for every setChecked call in this class; comparing b against
        // isVerifyPhone means a change that already matches the saved state shows no dialog.
        findViewById<SwitchButton>(R.id.sbPhoneVerify).setOnCheckedChangeListener { _, b ->
            val user = GlobalInstance.instance.user
            if (b) {
                if (user != null && !user.isVerifyPhone) {
                    // Opening builds the dialog's verify type from the user's email and OTP flags,
                    // while closing uses safeVerifyTypeByUser().
                    dialog = SafeVerifyDialog(
                        safeVerifyType = safeVerifyType(true, user?.isVerifyEmail ?: false, user?.isVerifyOtp ?: false)
                    ).setBusiness("open-account-auth").setOnConfirmCallback { sms, email, otp ->
                        smsCode = sms
                        emailCode = email
                        otpCode = otp
                        openPhone(hashMapOf())
                    }.setOnCancelCallback { close() }
                    // Cancel calls close(), which unchecks the switch; that re-enters this
                    // listener with b false, and since isVerifyPhone is still false no close
                    // dialog appears.
                    dialog.show(supportFragmentManager)
                }
            } else {
                if (user != null && user.isVerifyPhone) {
                    dialog = SafeVerifyDialog(
                        safeVerifyType = safeVerifyTypeByUser()
                    ).setBusiness("close-account-auth").setOnConfirmCallback { sms, email, otp ->
                        smsCode = sms
                        emailCode = email
                        otpCode = otp
                        closePhone(hashMapOf())
                    }.setOnCancelCallback { findViewById<SwitchButton>(R.id.sbPhoneVerify).setChecked(true) }
                    // Cancelling a close turns the switch back on; the resulting call with b true
                    // finds isVerifyPhone still true and shows nothing.
                    dialog.show(supportFragmentManager)
                }
            }
        }
    }

    override fun isSupportCollapsingToolbar(): Boolean = true

    override fun initData() {
        // Displays a plus sign and the country code, then the mobile number passed through
        // StringUtils.blurPhone.
        findViewById<ItemOptionLayout>(R.id.llPhoneNum).setOptionContent(
            "+" + GlobalInstance.instance.user?.country
                    + " " + StringUtils.blurPhone(GlobalInstance.instance.user?.mobile)
        )
        // Sets the switch from the saved flag; the listener's checks match this state, so no
        // dialog opens.
        findViewById<SwitchButton>(R.id.sbPhoneVerify).setChecked(
            GlobalInstance.instance.user?.isVerifyPhone ?: false
        )
    }

    override fun providerVMClass(): Class<SettingViewModel> = SettingViewModel::class.java

    private fun close() {
        findViewById<SwitchButton>(R.id.sbPhoneVerify).setChecked(false)
    }

    /**
     * The map is empty when called from the dialog, or carries what the Geetest step supplies;
     * model and the stored codes are written on top of it on each call.
     */
    private fun openPhone(map: HashMap<String, String>) {
        showProgressDialog()
        map["model"] = "0"
        map["smsCaptcha"] = smsCode
        map["emailCaptcha"] = emailCode
        map["otpCaptcha"] = otpCode
        mViewModel?.openVerify(map, {
            dismissProgressDialog()
            dialog.dismiss()
            // The flag is changed before setChecked(true), so the listener call this triggers sees
            // verification already on and opens no dialog; the updated user is then saved as JSON
            // under "user_info".
            val user = GlobalInstance.instance.user!!
            user.isVerifyPhone = true
            MMKVUtils.encode("user_info", Gson().toJson(user))
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.open_success), true)
            findViewById<SwitchButton>(R.id.sbPhoneVerify).setChecked(true)
        }, { code, msg ->
            dismissProgressDialog()
            // A Geetest requirement shows the challenge and calls openPhone again with its map;
            // all other errors go to handlerSpecialError.
            if (code == ResponseStatus.GEETEST_NEED.code) {
                mViewModel?.showGeetest(this) {
                    openPhone(it)
                }
            } else {
                handlerSpecialError(code, msg)
            }
        })
    }

    /**
     * Mirrors openPhone for disabling, using closeVerify and clearing isVerifyPhone before
     * unchecking the switch.
     */
    private fun closePhone(map: HashMap<String, String>) {
        showProgressDialog()
        map["model"] = "0"
        map["smsCaptcha"] = smsCode
        map["emailCaptcha"] = emailCode
        map["otpCaptcha"] = otpCode
        mViewModel?.closeVerify(map, {
            dismissProgressDialog()
            dialog.dismiss()
            val user = GlobalInstance.instance.user!!
            user.isVerifyPhone = false
            MMKVUtils.encode("user_info", Gson().toJson(user))
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.close_success), true)
            findViewById<SwitchButton>(R.id.sbPhoneVerify).setChecked(false)
        }, { code, msg ->
            dismissProgressDialog()
            if (code == ResponseStatus.GEETEST_NEED.code) {
                mViewModel?.showGeetest(this) {
                    closePhone(it)
                }
            } else {
                handlerSpecialError(code, msg)
            }
        })
    }

    companion object {
        /**
         * With a null context the Intent is still built but nothing is started.
         */
        fun start(context: Activity?) {
            val intent = Intent(context, PhoneVerifyActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
