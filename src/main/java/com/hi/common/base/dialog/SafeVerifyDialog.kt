/*
 * Decides which security checks a user needs and runs a bottom-sheet dialog that collects SMS,
 * email and OTP codes. safeVerifyType and safeLevel derive a verification mix and a rating from
 * the flags of the global user. SafeVerifyDialog is configured through chained setters before
 * show; initView hides the fields the chosen SafeVerifyType leaves out, the send buttons pick a
 * request by SendVerifyCodeType, and the confirm button passes the three entered codes to the
 * caller. The activeType field is shared state: each send button sets it first, and the request
 * parameters and the countdown started on success both depend on it.
 */
package com.hi.common.base.dialog

import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.hi.common.R
import com.hi.common.base.common.CommonViewModel
import com.hi.common.base.constant.ActiveType
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.gone
import com.hi.common.base.page.BaseDialogFragment
import com.hi.common.base.page.handlerSpecialError
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.http.encrypt.RSAUtils
import com.hi.common.http.progress.CustomProgress
import com.hi.common.http.support.ResponseStatus
import com.hi.component.router.RouterActivityPath
import com.hi.ui.utils.VerifyCodeTimer
import kotlinx.android.synthetic.main.dialog_safe_verify.*
import android.content.DialogInterface
import org.greenrobot.eventbus.EventBus

/**
 * Maps three verification flags to one SafeVerifyType, testing the three-flag case first, then
 * pairs, then single flags.
 */
fun safeVerifyType(
    phoneVerification: Boolean,
    emailVerification: Boolean,
    otpVerification: Boolean,
): SafeVerifyType {
    // Order matters: with all three flags true the earlier pair checks would also match, so ALL
    // must be tested first.
    return if (phoneVerification && emailVerification && otpVerification) {
        SafeVerifyType.ALL
    } else if (phoneVerification && otpVerification) {
        SafeVerifyType.PHONE_OTP
    } else if (emailVerification && otpVerification) {
        SafeVerifyType.EMAIL_OTP
    } else if (phoneVerification && emailVerification) {
        SafeVerifyType.PHONE_EMAIL
    } else if (phoneVerification) {
        SafeVerifyType.PHONE
    } else if (emailVerification) {
        SafeVerifyType.EMAIL
    } else if (otpVerification) {
        SafeVerifyType.OTP
    } else {
        // With no flag set the dialog falls back to SMS only.
        SafeVerifyType.PHONE
    }
}

/**
 * Without a logged-in user in GlobalInstance this returns PHONE; otherwise the user's three
 * verification flags decide.
 */
fun safeVerifyTypeByUser(): SafeVerifyType {
    val user = GlobalInstance.instance.user ?: return SafeVerifyType.PHONE
    return safeVerifyType(
        user.isVerifyPhone,
        user.isVerifyEmail,
        user.isVerifyOtp
    )
}


/**
 * Rates the global user: LOW without a user, otherwise based on phone or email binding, asset key
 * and OTP.
 */
fun safeLevel(): SafeLevel {
    val user = GlobalInstance.instance.user ?: return SafeLevel.LOW
    val isVerifyOtp = user.isVerifyOtp
    val isSetPayPassword = user.hasAssetKey
    val isVerifyPhone = user.isVerifyPhone
    val isVerifyEmail = user.isVerifyEmail
    // HIGH needs a bound phone or email plus both an asset key and OTP; for example email bound,
    // asset key set, OTP off gives MEDIUM.
    return if ((isVerifyPhone || isVerifyEmail) && isSetPayPassword && isVerifyOtp) {
        SafeLevel.HIGH
    } else if ((isVerifyPhone || isVerifyEmail) && (isSetPayPassword || isVerifyOtp)) {
        SafeLevel.MEDIUM
    } else {
        SafeLevel.LOW
    }
}

/**
 * 安全验证弹窗
 * 主要功能：
 * 1.短信验证
 * 2.邮箱验证
 * 3.OTP验证
 * 验证方式可配置显示，按需展示
 */
class SafeVerifyDialog(
    private val title: String = UIUtils.getString(R.string.safe_verify),
    private val safeVerifyType: SafeVerifyType = SafeVerifyType.ALL) :
    BaseDialogFragment<CommonViewModel>() {

    /**
     * Countdowns attached to the two send labels; initData creates them, and each send success
     * starts one of them.
     */
    private lateinit var verifyCountTimerSms: VerifyCodeTimer
    private lateinit var verifyCountTimerEmail: VerifyCodeTimer

    /**
     * Created in initView and shown during each send request, stopped in both the success and
     * failure callbacks.
     */
    private lateinit var customProgress: CustomProgress
    override fun getLayoutResId(): Int { return R.layout.dialog_safe_verify }
    /**
     * Receives the SMS, email and OTP codes in that order.
     */
    private var onConfirmCallback: ((String, String, String) -> Unit)? = null
    private var onCancelCallback: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null
    private var onSendSmsCallback: (suspend () -> Boolean)? = null
    private var onSendEmailCallback: (suspend () -> Boolean)? = null

    /**
     * Passed to the symbol and identify send requests, so it must be set before those paths can
     * send; the value "withdrawal" also adds customData fields.
     */
    private var business: String? = null
    private var local: String? = null
    private var phone: String? = null
    private var email: String? = null
    /**
     * Sent with identify requests and passed to the reset-security screen, as an empty string when
     * null.
     */
    private var identify: String? = null
    /**
     * Chooses both the source of the masked contact text in initView and which request the send
     * buttons use.
     */
    private var sendVerifyCodeType: SendVerifyCodeType = SendVerifyCodeType.SYMBOL
    /**
     * Used only when business is "withdrawal": first is the address, second the amount, third the
     * asset label.
     */
    private var customData: Triple<String, String, String>? = null
    /**
     * When false the help line shows plain text instead of the reset-security link.
     */
    private var isCanResetSecurity : Boolean = true
    /**
     * Set by the SMS or email send button before each request; it picks the model parameter, which
     * value is encrypted and which countdown starts.
     */
    private var activeType = ActiveType.PHONE_NUM

    override fun provideVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView() {
        customProgress = CustomProgress(activity)
        etSmsVerify.setText("")
        etOtpVerify.setText("")
        tvTitle.text= title
        setCancelable(false)
        // Picks where the shown contact comes from: the logged-in user, or values passed in
        // through setPhone and setEmail.
        when(sendVerifyCodeType){
            SendVerifyCodeType.SYMBOL ->{ //通过symbol发送验证码
                tvPhone.text= StringUtils.blurPhone(GlobalInstance.instance.user?.mobile)
                tvEmail.text= StringUtils.blurEmail(GlobalInstance.instance.user?.email)
            }
            SendVerifyCodeType.PHONE ->{ //通过手机号发送
                tvPhone.text= StringUtils.blurPhone(phone)
                tvEmail.text= StringUtils.blurEmail(GlobalInstance.instance.user?.email)
            }
            SendVerifyCodeType.EMAIL ->{ //通过邮箱发送
                tvPhone.text= StringUtils.blurPhone(GlobalInstance.instance.user?.mobile)
                tvEmail.text= StringUtils.blurEmail(email)
            }
            SendVerifyCodeType.IDENTIFY ->{ //通过身份认可发送
                // IDENTIFY shows the passed phone and email unmasked, unlike the other branches.
                tvPhone.text= phone
                tvEmail.text= email
            }
        }

        if (isCanResetSecurity){
            var clickStr1=UIUtils.getString(R.string.problems_with_security_verification)
            var clickStr2=UIUtils.getString(R.string.click_here)
            // Builds the help text followed by a tappable link that opens the reset-security
            // screen with identify.
            var spannableStringBuilder=SpannableStringBuilder()
            spannableStringBuilder.append(clickStr1)

            val clickableSpan= SpannableString(clickStr2)
            clickableSpan.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //重置安全项
                    RouterActivityPath.Mine.navigationResetSecurity(identify?:"")
                }

                override fun updateDrawState(ds: TextPaint) { //去掉下划线
                    super.updateDrawState(ds)
                    ds.color = ds.linkColor
                    ds.isUnderlineText = false
                }
            }, 0, clickStr2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            clickableSpan.setSpan(ForegroundColorSpan(UIUtils.getColor(R.color.colorYellowLight)),
                0,clickStr2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(clickableSpan)
            tvProblemsWithSecurityVerification.text=spannableStringBuilder
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            tvProblemsWithSecurityVerification.movementMethod =LinkMovementMethod.getInstance()
            // A transparent highlight keeps the link text from showing a pressed background.
            tvProblemsWithSecurityVerification.highlightColor = UIUtils.getColor(R.color.trans)
        }else{
            tvProblemsWithSecurityVerification.text=UIUtils.getString(R.string.problems_with_security_verification_contact_consultant)
        }

        val dialog = dialog
        if(dialog != null) {
            val window = dialog.window
            if(window != null) {
                window.decorView.setPadding(0, 0, 0, 0)
                val lp = window.attributes
                lp.width =  WindowManager.LayoutParams.MATCH_PARENT
                window.setGravity(Gravity.BOTTOM) // 设置弹窗FrameLayout位置
                window.setWindowAnimations(R.style.BottomDialog_Animation)
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }

        // Hides the label and input group of every channel the type leaves out; ALL keeps all
        // three visible.
        when(safeVerifyType){
            SafeVerifyType.PHONE ->{
                tvEmail.gone()
                clEmailVerify.gone()
                tvGoogle.gone()
                clOtpVerify.gone()
            }
            SafeVerifyType.EMAIL ->{
                tvPhone.gone()
                clSmsVerify.gone()
                tvGoogle.gone()
                clOtpVerify.gone()
            }
            SafeVerifyType.OTP ->{
                tvPhone.gone()
                clSmsVerify.gone()
                tvEmail.gone()
                clEmailVerify.gone()
            }

            SafeVerifyType.PHONE_EMAIL ->{
                tvGoogle.gone()
                clOtpVerify.gone()
            }
            SafeVerifyType.PHONE_OTP ->{
                tvEmail.gone()
                clEmailVerify.gone()
            }
            SafeVerifyType.EMAIL_OTP ->{
                tvPhone.gone()
                clSmsVerify.gone()
            }
            SafeVerifyType.ALL ->{
            }
        }

    }

    /**
     * Wires cancel, reset link, code inputs, send buttons, paste and confirm.
     */
    override fun initListener() {
        ivCancel.setOnClickListener {
            // The cancel callback runs before dismiss, so it fires ahead of the dismiss callback.
            onCancelCallback?.invoke()
            dismiss()
        }

        tvClickThis.setOnClickListener {
            //重置安全项
            RouterActivityPath.Mine.navigationResetSecurity(identify?:"")
        }

        etSmsVerify.addTextChangedListener(object : TextWatcher { //listen smsVerify到text 改变
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every input change re-evaluates the confirm button against all required fields.
            override fun afterTextChanged(s: Editable?) {
                btnConfirm.isEnabled = verifyPassStatus()
            }
        })

        etEmailVerify.addTextChangedListener(object : TextWatcher { //listen emailVerify到text 改变
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                btnConfirm.isEnabled = verifyPassStatus()
            }

        })

        etOtpVerify.addTextChangedListener(object : TextWatcher { //listen googleAuthVerify到text 改变
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                btnConfirm.isEnabled = verifyPassStatus()
            }

        })

        // Sets activeType before sending, because the send methods read it both when building
        // parameters and when choosing which countdown to start.
        tvSendVerifyCode.setOnClickListener { //send short message verifyCode
            activeType=ActiveType.PHONE_NUM
            // For the SMS button, the EMAIL type has no branch of its own and sends through the
            // symbol request.
            when(sendVerifyCodeType){
                SendVerifyCodeType.SYMBOL ->{
                    sendVerifyCodeBySymbol(HashMap())
                }
                SendVerifyCodeType.PHONE ->{
                    sendVerifyCodeByAccount(HashMap())
                }
                SendVerifyCodeType.IDENTIFY ->{
                    sendVerifyCodeByIdentify(HashMap())
                }
                else ->{ sendVerifyCodeBySymbol(HashMap()) }
            }
        }
        tvSendEmailVerifyCode.setOnClickListener {  //send email verifyCode
            activeType=ActiveType.EMAIL
            // For the email button, the PHONE type has no branch of its own and sends through the
            // symbol request.
            when(sendVerifyCodeType){
                SendVerifyCodeType.SYMBOL ->{
                    sendVerifyCodeBySymbol(HashMap())
                }
                SendVerifyCodeType.EMAIL ->{
                    sendVerifyCodeByAccount(HashMap())
                }
                SendVerifyCodeType.IDENTIFY ->{
                    sendVerifyCodeByIdentify(HashMap())
                }
                else ->{ sendVerifyCodeBySymbol(HashMap()) }
            }
        }
        tvPaste.setOnClickListener {
            // Pastes only when the clipboard content passes isNumberRule, then moves the cursor to
            // the end of the OTP field.
            if( StringUtils.isNumberRule(SystemUtil.getClipboardString())){
                SystemUtil.pasteText(etOtpVerify)
                etOtpVerify.setSelection(etOtpVerify.text.toString().length)
            }
        }

        btnConfirm.setOnClickListener {
            // Passes the text of all three fields, including hidden ones, and leaves dismissing to
            // the caller.
            onConfirmCallback?.invoke(etSmsVerify.text.toString(),
                etEmailVerify.text.toString(),
                etOtpVerify.text.toString())
        }
    }

    /**
     * Creates the two countdowns and registers them as lifecycle observers; both must exist before
     * any send succeeds, since the success callbacks start them.
     */
    override fun initData() {
        verifyCountTimerSms = VerifyCodeTimer(context, tvSendVerifyCode)
        verifyCountTimerEmail = VerifyCodeTimer(context, tvSendEmailVerifyCode)
        lifecycle.addObserver(verifyCountTimerSms)
        lifecycle.addObserver(verifyCountTimerEmail)
    }


    /**
     * Only the fields the type shows count; for PHONE_OTP with SMS "123" and OTP empty, the button
     * stays disabled.
     */
    private fun verifyPassStatus(): Boolean =
        when(safeVerifyType){
            SafeVerifyType.PHONE ->{ etSmsVerify.text.toString().isNotEmpty() }
            SafeVerifyType.EMAIL ->{ etEmailVerify.text.toString().isNotEmpty() }
            SafeVerifyType.OTP ->{ etOtpVerify.text.toString().isNotEmpty() }

            SafeVerifyType.PHONE_EMAIL ->{
                etSmsVerify.text.toString().isNotEmpty() &&
                        etEmailVerify.text.toString().isNotEmpty()
            }
            SafeVerifyType.PHONE_OTP ->{
                etSmsVerify.text.toString().isNotEmpty() && etOtpVerify.text.toString().isNotEmpty()
            }
            SafeVerifyType.EMAIL_OTP ->{
                etEmailVerify.text.toString().isNotEmpty() && etOtpVerify.text.toString().isNotEmpty()
            }
            SafeVerifyType.ALL ->{
                etSmsVerify.text.toString().isNotEmpty() &&
                        etEmailVerify.text.toString().isNotEmpty() &&
                        etOtpVerify.text.toString().isNotEmpty()
            }
        }

    fun setBusiness(business: String): SafeVerifyDialog {
        this.business = business
        return this
    }

    fun setLocal(local: String?): SafeVerifyDialog {
        this.local = local
        return this
    }

    fun setPhone(phone: String?): SafeVerifyDialog {
        this.phone = phone
        return this
    }

    fun setEmail(email: String?): SafeVerifyDialog {
        this.email = email
        return this
    }

    fun setIdentify(identify: String?): SafeVerifyDialog {
        this.identify = identify
        return this
    }

    fun setSendVerifyCodeType(sendVerifyCodeType: SendVerifyCodeType): SafeVerifyDialog {
        this.sendVerifyCodeType = sendVerifyCodeType
        return this
    }

    fun setCustomData(customData: Triple<String, String, String>): SafeVerifyDialog {
        this.customData= customData
        return this
    }

    fun setOnConfirmCallback(callback: (String, String, String) -> Unit): SafeVerifyDialog {
        this.onConfirmCallback = callback
        return this
    }

    fun setOnCancelCallback(callback: () -> Unit): SafeVerifyDialog {
        this.onCancelCallback = callback
        return this
    }

    fun setOnDismissCallback(callback: () -> Unit): SafeVerifyDialog {
        this.onDismissCallback = callback
        return this
    }

    fun setOnSendSmsCallback(callback: suspend () -> Boolean): SafeVerifyDialog {
        this.onSendSmsCallback = callback
        return this
    }

    fun setOnSendEmailCallback(callback: suspend () -> Boolean): SafeVerifyDialog {
        this.onSendEmailCallback = callback
        return this
    }


    /**
     * Controls whether initView builds the reset-security link or the plain help text.
     */
    fun isCanResetSecurity(isCanSecurity:Boolean): SafeVerifyDialog {
        this.isCanResetSecurity= isCanSecurity
        return this
    }
    /**
     * The commit allows state loss, so showing after the host has saved its state does not throw.
     * The tag is the current time in milliseconds on first show; a later show keeps the existing tag.
     */
    fun show(fragmentManager:FragmentManager ) {
        val ft = fragmentManager.beginTransaction()
        // Here removal and re-adding share one transaction.
        if (this.isAdded) {
            //移除弹窗 如果弹窗已经显示出来
            ft.remove(this)
        }
        //添加进来
        ft.add(this, tag ?: System.currentTimeMillis().toString())
        //提交事务
        ft.commitAllowingStateLoss()
    }

    /**
     * 通过symbol发送验证码
     */
    private fun sendVerifyCodeBySymbol(params: HashMap<String, Any>) {
        // The progress dialog takes the fragment's cancelable flag, which initView set to false.
        customProgress.show(activity, "", false, isCancelable) { }
        // model is "0" for SMS and "1" for email.
        params["model"]=  if (activeType==ActiveType.PHONE_NUM) "0" else "1"
        if ("withdrawal"==business){
            params["address"]=customData?.first ?: ""
            params["amount"]=customData?.second ?: ""
            params["assetLabel"]=customData?.third ?: ""
        }
        // On success the progress stops, a toast shows and the countdown of the active channel
        // starts.
        mViewModel?.sendVerifyCodeBySymbol(business!!, params,{
            customProgress.stop()
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.send_success), true)
            if (activeType ==ActiveType.PHONE_NUM){
                verifyCountTimerSms.start()
            }else{
                verifyCountTimerEmail.start()
            }
        },{code, msg ->
            customProgress.stop()
            // A Geetest challenge runs first, then the same send is retried with the parameters it
            // hands back.
            if (code == ResponseStatus.GEETEST_NEED.code){
                mViewModel?.showGeetest(activity) {sendVerifyCodeBySymbol(it)}
            }else{
                // All other error codes go to handlerSpecialError.
                handlerSpecialError(code, msg)
            }
        })
    }


    /**
     *  通过手机号或邮箱发送验证码
     */
    private fun sendVerifyCodeByAccount(params: HashMap<String, Any>) {
        customProgress.show(activity, "", false, isCancelable) { }
        //手机通过rsa 加密以下
        val securityMobile = if (activeType==ActiveType.PHONE_NUM) RSAUtils.encrypt(activity,phone) else ""
        //邮箱通过rsa 加密以下
        val securityEmail = if (activeType==ActiveType.EMAIL) RSAUtils.encrypt(activity,email) else ""
        // The area code is sent only for SMS and falls back to an empty string when unset.
        params["local"]=  if (activeType==ActiveType.PHONE_NUM) local ?:"" else ""
        params["mobile"]=  securityMobile
        params["email"]=securityEmail
        mViewModel?.sendVerifyCodeByAccount( params,{
            customProgress.stop()
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.send_success), true)
            if (activeType ==ActiveType.PHONE_NUM){
                verifyCountTimerSms.start()
            }else{
                verifyCountTimerEmail.start()
            }
        },{code, msg ->
            customProgress.stop()
            if (code == ResponseStatus.GEETEST_NEED.code){
                mViewModel?.showGeetest(activity) {sendVerifyCodeByAccount(it)}
            }else{
                handlerSpecialError(code, msg)
            }
        })
    }


    /**
     * Sends through the identify request; like the symbol path, it needs business to be set.
     */
    private fun sendVerifyCodeByIdentify(params: HashMap<String, Any>) { //通过identify 认证发送

        customProgress.show(activity, "", false, isCancelable) { }
        // Uses an empty string when no identify was set.
        params["identify"]=identify ?:""
        params["model"]=  if (activeType==ActiveType.PHONE_NUM) "0" else "1"
        mViewModel?.sendVerifyCodeByIdentify( business!!, params,{
            customProgress.stop()
            ToastUtils.showMiddleToast(UIUtils.getString(R.string.send_success), true)
            if (activeType ==ActiveType.PHONE_NUM){
                verifyCountTimerSms.start()
            }else{
                verifyCountTimerEmail.start()
            }
        },{code, msg ->
            customProgress.stop()
            if (code == ResponseStatus.GEETEST_NEED.code){
                mViewModel?.showGeetest(activity) {sendVerifyCodeByIdentify(it)}
            }else{
                handlerSpecialError(code, msg)
            }
        })
    }



    /**
     * Clearing the fields also fires the text watchers, which disable the confirm button before
     * the dismiss callback runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        etSmsVerify.setText("")
        etEmailVerify.setText("")
        etOtpVerify.setText("")
        this.onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
