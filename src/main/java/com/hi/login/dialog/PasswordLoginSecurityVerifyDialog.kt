/*
 * Shows a bottom-anchored dialog that the user cannot cancel, where the user enters the
 * second-step verification codes after a password login and then submits them. The caller passes a
 * LoginModel through setData before showing. initView derives safeVerifyType from that model's
 * flags and activeType, then hides the rows that type does not use. initData relies on initView
 * having run first, because safeVerifyType is lateinit and it reads that value to decide whether
 * to send a code at once. Both request methods show a progress overlay, call LoginViewModel, and
 * re-run themselves with new params when the server answers GEETEST_NEED; a successful submit
 * hands the UserModel to the registered callback.
 */
package com.hi.login.dialog

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputEditText
import com.hi.common.base.constant.ActiveType
import com.hi.common.base.dialog.SafeVerifyType
import com.hi.common.base.extension.gone
import com.hi.common.base.model.UserModel
import com.hi.common.base.page.BaseDialogFragment
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.progress.CustomProgress
import com.hi.common.http.support.ResponseStatus
import com.hi.component.router.RouterActivityPath
import com.hi.login.R
import com.hi.login.model.LoginModel
import com.hi.login.viewmodel.LoginViewModel
import com.hi.ui.utils.VerifyCodeTimer
import org.greenrobot.eventbus.EventBus

/**
 * Bottom-sheet dialog that asks for the second-step codes after a password login. The caller's
 * identify is sent with every request, and activeType picks the preferred code channel. The
 * defaults give the no-argument constructor that the fragment manager uses when it restores the
 * dialog.
 */
class PasswordLoginSecurityVerifyDialog(private val identify: String? = null, private val activeType: ActiveType = ActiveType.PHONE_NUM) :
    BaseDialogFragment<LoginViewModel>() {

    override fun getLayoutResId(): Int = R.layout.login_dialog_password_login_security_verify

    /**
     * Masked contacts and verify flags from the login step. If it is still null when initView
     * runs, the masked texts are set to null and every flag counts as false.
     */
    private var data: LoginModel? = null

    /**
     * Invoked only from the success branch of passwordLoginSecurityAuth; the dialog does not
     * dismiss itself there.
     */
    private var onLoginSuccessCallback: ((UserModel) -> Unit)? = null

    /**
     * Created in initView; sendVerifyCode and passwordLoginSecurityAuth show it before each
     * request and stop it in both outcomes.
     */
    private lateinit var customProgress: CustomProgress

    /**
     * Assigned once in initView; initData, verifyPassStatus and sendVerifyCode read it, so calling
     * any of them before initView throws.
     */
    private lateinit var safeVerifyType: SafeVerifyType

    /**
     * Bound to the SMS send button in initData and added as a lifecycle observer; sendVerifyCode
     * starts it for every type except EMAIL.
     */
    private lateinit var verifyCountTimerSms: VerifyCodeTimer

    /**
     * Bound to the email send button; sendVerifyCode starts it only when safeVerifyType is EMAIL.
     */
    private lateinit var verifyCountTimerEmail: VerifyCodeTimer

    override fun initView() {

        customProgress = CustomProgress(activity)

        requireView().findViewById<TextInputEditText>(R.id.etSmsVerify).setText("")

        requireView().findViewById<TextInputEditText>(R.id.etOtpVerify).setText("")

        // Blocks dismissal by back press or outside touch; the same false value is passed to
        // customProgress.show, so the progress overlay cannot be cancelled either.
        isCancelable = false

        requireView().findViewById<TextView>(R.id.tvPhone).text = data?.maskMobile

        requireView().findViewById<TextView>(R.id.tvEmail).text = data?.maskEmail

        // Removes the decor padding and makes the window full width, bottom aligned and
        // transparent, so the layout itself draws the sheet.
        dialog?.window?.apply {

            decorView.setPadding(0, 0, 0, 0)

            attributes.width = WindowManager.LayoutParams.MATCH_PARENT

            setGravity(Gravity.BOTTOM)

            setWindowAnimations(R.style.BottomDialog_Animation)

            setBackgroundDrawableResource(android.R.color.transparent)
        }

        //如果谷歌验证码开启了，不判断其他的了，直接显示谷歌验证码
        //其它的直接根据接口返回的值来
        safeVerifyType = if (data?.isVerifyOtp == true) SafeVerifyType.OTP else {
            // Example: activeType EMAIL with isVerifyEmail false gives PHONE even when
            // isVerifyPhone is also false. This assignment produces only OTP, PHONE or EMAIL.
            when (activeType) {
                ActiveType.PHONE_NUM -> {
                    //手机号不能为空，如果邮箱也不为空，优先手机，否则就是邮箱
                    if (data?.isVerifyPhone == true) {
                        SafeVerifyType.PHONE
                    } else {
                        SafeVerifyType.EMAIL
                    }
                }
                ActiveType.EMAIL -> {
                    //邮箱不能为空，如果手机号也不为空，优先邮箱，否则就是手机号
                    if (data?.isVerifyEmail == true) {
                        SafeVerifyType.EMAIL
                    } else {
                        SafeVerifyType.PHONE
                    }
                }
            }
        }

        // Each branch hides the label and input row of every channel that type does not use; ALL
        // falls to else and leaves all rows visible.
        when (safeVerifyType) {

            SafeVerifyType.PHONE -> {//显示手机号
                requireView().findViewById<TextView>(R.id.tvEmail).gone()
                requireView().findViewById<ConstraintLayout>(R.id.clEmailVerify).gone()
                requireView().findViewById<TextView>(R.id.tvGoogle).gone()
                requireView().findViewById<ConstraintLayout>(R.id.clOtpVerify).gone()
            }

            SafeVerifyType.EMAIL -> {//显示邮箱验证码
                requireView().findViewById<TextView>(R.id.tvPhone).gone()
                requireView().findViewById<ConstraintLayout>(R.id.clSmsVerify).gone()
                requireView().findViewById<TextView>(R.id.tvGoogle).gone()
                requireView().findViewById<ConstraintLayout>(R.id.clOtpVerify).gone()
            }

            SafeVerifyType.OTP -> {//显示谷歌验证码
                requireView().findViewById<TextView>(R.id.tvPhone).gone()
                requireView().findViewById<ConstraintLayout>(R.id.clSmsVerify).gone()
                requireView().findViewById<TextView>(R.id.tvEmail).gone()
                requireView().findViewById<ConstraintLayout>(R.id.clEmailVerify).gone()
            }

            SafeVerifyType.PHONE_EMAIL -> {//显示手机+邮箱
                requireView().findViewById<TextView>(R.id.tvGoogle).gone()
                requireView().findViewById<ConstraintLayout>(R.id.clOtpVerify).gone()
            }

            SafeVerifyType.PHONE_OTP -> {//显示手机+谷歌的
                requireView().findViewById<TextView>(R.id.tvEmail).gone()
                requireView().findViewById<ConstraintLayout>(R.id.clEmailVerify).gone()
            }

            SafeVerifyType.EMAIL_OTP -> {//显示邮箱+谷歌的
                requireView().findViewById<TextView>(R.id.tvPhone).gone()
                requireView().findViewById<ConstraintLayout>(R.id.clSmsVerify).gone()
            }

            else -> {

            }
        }


    }

    override fun initListener() {

        // Dismissing runs onDismiss, which clears all three code fields.
        requireView().findViewById<ImageView>(R.id.ivCancel).setOnClickListener {
            dismiss()
        }

        //跳转到重置安全验证
        requireView().findViewById<TextView>(R.id.tvClickThis).setOnClickListener {
            // An absent identify is passed as an empty string.
            RouterActivityPath.Mine.navigationResetSecurity(identify ?: "")
        }

        requireView().findViewById<TextInputEditText>(R.id.etSmsVerify).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each watcher re-evaluates all required fields, not just its own, so the confirm
            // button reflects the combined state.
            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<Button>(R.id.btnConfirm).isEnabled = verifyPassStatus()
            }
        })

        requireView().findViewById<TextInputEditText>(R.id.etEmailVerify).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                requireView().findViewById<Button>(R.id.btnConfirm).isEnabled = verifyPassStatus()
            }
        })

        requireView().findViewById<TextInputEditText>(R.id.etOtpVerify).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                requireView().findViewById<Button>(R.id.btnConfirm).isEnabled = verifyPassStatus()
            }
        })

        requireView().findViewById<TextView>(R.id.tvSendVerifyCode).setOnClickListener {

            // A fresh map each tap, because sendVerifyCode writes identify and model into the map
            // it receives.
            sendVerifyCode(HashMap())
        }

        // Same call as the SMS button; which timer starts depends on safeVerifyType, not on which
        // button was tapped.
        requireView().findViewById<TextView>(R.id.tvSendEmailVerifyCode).setOnClickListener {
            sendVerifyCode(HashMap())
        }

        requireView().findViewById<TextView>(R.id.tvPaste).setOnClickListener {
            // Pastes only when StringUtils.isNumberRule accepts the clipboard text, then moves the
            // cursor to the end of the pasted code.
            if (StringUtils.isNumberRule(SystemUtil.getClipboardString())) {
                SystemUtil.pasteText(requireView().findViewById<TextInputEditText>(R.id.etOtpVerify))
                requireView().findViewById<TextInputEditText>(R.id.etOtpVerify).setSelection(
                    requireView().findViewById<TextInputEditText>(R.id.etOtpVerify).text.toString().length
                )
            }
        }

        requireView().findViewById<Button>(R.id.btnConfirm).setOnClickListener {

            // Submits a fresh map; passwordLoginSecurityAuth fills in every field value.
            passwordLoginSecurityAuth(HashMap())
        }
    }

    override fun initData() {

        // The timers take over the send buttons so that a countdown can be shown on them;
        // registering them as lifecycle observers lets them follow the dialog's lifecycle.
        verifyCountTimerSms = VerifyCodeTimer(context, requireView().findViewById<TextView>(R.id.tvSendVerifyCode))

        verifyCountTimerEmail = VerifyCodeTimer(context, requireView().findViewById<TextView>(R.id.tvSendEmailVerifyCode))

        lifecycle.addObserver(verifyCountTimerSms)

        lifecycle.addObserver(verifyCountTimerEmail)

        //如果需要谷歌，就不需要发送验证码, 其他的都需要,进来就发送验证码
        if (safeVerifyType != SafeVerifyType.OTP) {
            // isInit true suppresses the "sent" toast for this automatic send; the countdown still
            // starts.
            sendVerifyCode(HashMap(), true)
        }
    }


    /**
     * 判断验证码验证状态
     */
    private fun verifyPassStatus(): Boolean {
        // Returns true only when every field the type needs is non-empty; content is not checked.
        // Example: PHONE_OTP with SMS "123456" and OTP empty returns false.
        when (safeVerifyType) {

            SafeVerifyType.PHONE -> {
                if (requireView().findViewById<TextInputEditText>(R.id.etSmsVerify).text.toString().isNotEmpty()) return true
            }
            SafeVerifyType.EMAIL -> {
                if (requireView().findViewById<TextInputEditText>(R.id.etEmailVerify).text.toString().isNotEmpty()) return true
            }
            SafeVerifyType.OTP -> {
                if (requireView().findViewById<TextInputEditText>(R.id.etOtpVerify).text.toString().isNotEmpty()) return true
            }
            SafeVerifyType.PHONE_EMAIL -> {
                if (requireView().findViewById<TextInputEditText>(R.id.etSmsVerify).text.toString()
                        .isNotEmpty() && requireView().findViewById<TextInputEditText>(
                        R.id.etEmailVerify
                    ).text.toString().isNotEmpty()
                ) return true
            }
            SafeVerifyType.PHONE_OTP -> {
                if (requireView().findViewById<TextInputEditText>(R.id.etSmsVerify).text.toString()
                        .isNotEmpty() && requireView().findViewById<TextInputEditText>(
                        R.id.etOtpVerify
                    ).text.toString().isNotEmpty()
                ) return true
            }
            SafeVerifyType.EMAIL_OTP -> {
                if (requireView().findViewById<TextInputEditText>(R.id.etEmailVerify).text.toString()
                        .isNotEmpty() && requireView().findViewById<TextInputEditText>(
                        R.id.etOtpVerify
                    ).text.toString().isNotEmpty()
                ) return true
            }
            SafeVerifyType.ALL -> {
                if (requireView().findViewById<TextInputEditText>(R.id.etSmsVerify).text.toString().isNotEmpty() &&
                    requireView().findViewById<TextInputEditText>(
                        R.id.etEmailVerify
                    ).text.toString().isNotEmpty() &&
                    requireView().findViewById<TextInputEditText>(
                        R.id.etOtpVerify
                    ).text.toString().isNotEmpty()
                ) return true
            }


        }


        // Reached when a required field is still empty.
        return false
    }


    /**
     * 发送验证码
     */
    private fun sendVerifyCode(params: HashMap<String, Any>, isInit: Boolean = false) {

        customProgress.show(activity, "", false, isCancelable) {}

        params["identify"] = identify ?: ""

        // "1" only for EMAIL; PHONE and OTP both send "0". This comes from safeVerifyType, while
        // passwordLoginSecurityAuth derives model from activeType, so the two can differ when the
        // email branch was taken as a fallback under PHONE_NUM.
        params["model"] = if (safeVerifyType == SafeVerifyType.EMAIL) "1" else "0"

        // Uses the "login" scene. On success it stops the progress, shows a toast unless isInit is
        // set, and starts the matching countdown.
        mViewModel?.getCaptchaBeforeLogin("login", params, success = {
            //关停
            customProgress.stop()
            if (!isInit) {
                //显示toast
                ToastUtils.showMiddleToast(UIUtils.getString(R.string.send_success), true)
            }

            if (safeVerifyType == SafeVerifyType.EMAIL) {
                //开始倒计时
                verifyCountTimerEmail.start()
            } else {
                verifyCountTimerSms.start()
            }

        }, error = { i, s ->
            customProgress.stop()
            if (i == ResponseStatus.GEETEST_NEED.code) {
                // After the challenge, the send repeats with the map that showGeetest hands to the
                // operation; isInit takes its default of false, so the toast appears on that
                // retry.
                mViewModel?.showGeetest(activity, operation = {
                    sendVerifyCode(it)
                })

            } else {
                // Any other error code goes to the shared special-error handler.
                handlerSpecialError(i, s)
            }
        })
    }


    /**
     * 提交登录
     */
    private fun passwordLoginSecurityAuth(params: HashMap<String, Any>) {

        customProgress.show(activity, "", false, isCancelable) {}

        // Example: activeType EMAIL sends "1"; PHONE_NUM sends "0" regardless of which rows are
        // visible.
        params["model"] = if (activeType == ActiveType.EMAIL) "1" else "0"

        params["identify"] = identify ?: ""

        // All three fields are sent whatever the type; hidden fields send their current text,
        // which initView and onDismiss reset to empty.
        params["smsCaptcha"] = requireView().findViewById<TextInputEditText>(R.id.etSmsVerify).text.toString()

        params["emailCaptcha"] = requireView().findViewById<TextInputEditText>(R.id.etEmailVerify).text.toString()

        params["otpCaptcha"] = requireView().findViewById<TextInputEditText>(R.id.etOtpVerify).text.toString()

        mViewModel?.passwordLoginSecurityAuth(params, success = {
            customProgress.stop()

            onLoginSuccessCallback?.invoke(it)


        }, error = { i, s ->
            customProgress.stop()

            if (i == ResponseStatus.GEETEST_NEED.code) {
                // Retries with the map returned by the challenge; the code fields are read again
                // on that call.
                mViewModel?.showGeetest(activity, operation = {
                    passwordLoginSecurityAuth(it)
                })
            } else {
                handlerSpecialError(i, s)
            }
        })
    }


    override fun provideVMClass(): Class<LoginViewModel>? {

        return LoginViewModel::class.java
    }

    /**
     * Must be called before the view is created, because initView reads the model once and does
     * not read it again.
     */
    fun setData(data: LoginModel): PasswordLoginSecurityVerifyDialog {
        this.data = data
        return this
    }

    /**
     * Returns this so that the call can be chained with setData and show.
     */
    fun setOnLoginSuccessCallback(callback: (UserModel) -> Unit): PasswordLoginSecurityVerifyDialog {
        onLoginSuccessCallback = callback
        return this
    }

    /**
     * If this instance is already attached, it is first removed synchronously in a separate
     * transaction. It is then re-added under a tag taken from the current millisecond time.
     * Allowing state loss lets the commit go through after the host has saved its state instead of
     * throwing.
     */
    fun show(fragmentManager: FragmentManager) {
        val ft = fragmentManager.beginTransaction()
        if (this.isAdded) {
            fragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }
        ft.add(this, System.currentTimeMillis().toString())
        ft.commitAllowingStateLoss()
    }


    /**
     * Clears all three fields before the base dismissal; requireView throws if the view has
     * already been destroyed.
     */
    override fun onDismiss(dialog: DialogInterface) {

        requireView().findViewById<TextInputEditText>(R.id.etSmsVerify).setText("")
        requireView().findViewById<TextInputEditText>(R.id.etEmailVerify).setText("")
        requireView().findViewById<TextInputEditText>(R.id.etOtpVerify).setText("")

        super.onDismiss(dialog)
    }

    /**
     * Unregisters from the default EventBus only after the base class has finished its own destroy
     * handling.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
