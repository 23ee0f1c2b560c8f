/*
 * Gates return to the app behind a gesture pattern for the signed-in user, who is shown by avatar
 * and a masked phone number or email. Each drawn pattern goes from LockPatternView to the
 * listener, which checks it through GlobalInstance's lock utilities. A match sets RESULT_OK and
 * closes the screen. A miss updates the shared failure counter, which chooses between a retry
 * message, a delayed clear, the timed lockout runnable, or wiping the lock and sending the user to
 * login. initView must run before any check, because it loads the shake animation used on a miss.
 */
package com.hi.happy

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.visible
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.ImageLoader
import com.hi.common.base.utils.StringUtils
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils
import com.hi.common.base.utils.lock.LockPatternView
import com.hi.component.router.RouterActivityPath
import com.hi.ui.utils.StatusBarUtils
import kotlinx.android.synthetic.main.activity_biometric.*

/**
 * @desc : app 打开生物识别
 */
class BiometricActivity: BaseActivity<BaseViewModel>() {

    companion object {
        /**
         * The new-task flag starts the screen in its own task. The caller's activity is only used
         * to build the intent.
         */
        fun start(context: Activity?) {
            val intent = Intent(context, BiometricActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(intent)
        }
    }

    /**
     * 抖动动画
     */
    private lateinit var shakeAnim : Animation
    // Created during construction, so it posts attemptLockout to the main thread, where views may
    // be touched.
    private val handler = Handler()
    /**
     * 失败尝试次数
     */
    var failedPatternAttemptsSinceLastTimeout = 0
    // Kept so that onDestroy can cancel a running countdown.
    private var countDownTimer :CountDownTimer?= null

    /**
     * 连续失败后锁定手势输入并倒计时
     */
    private val attemptLockout: Runnable = Runnable {
        lockPatternView.clearPattern()
        lockPatternView.isEnabled = false
        // Runs for 30001 ms with a tick each second. The first tick sees about 30001 ms, so
        // 30001/1000 - 1 = 29 seconds are shown.
        countDownTimer = object : CountDownTimer(30*1000 + 1, 1000) {
            override fun onFinish() {
                // Input is enabled again and the counter is reset, so the next round gets the full
                // 5 tries.
                lockPatternView.isEnabled = true
                failedPatternAttemptsSinceLastTimeout = 0
            }

            override fun onTick(millisUntilFinished: Long) {
                val time = (millisUntilFinished / 1000 - 1).toInt()
                if (time > 0) {
                    tvDes.text = String.format(UIUtils.getString(R.string.lockpattern_second_retry),time)
                } else {
                    // A null or empty mobile number falls back to the masked email; otherwise the
                    // masked phone is shown.
                    tvDes.text = if(GlobalInstance.instance.user?.mobile.isNullOrEmpty()) StringUtils.blurEmail(GlobalInstance.instance.user?.email) else StringUtils.blurPhone(GlobalInstance.instance.user?.mobile)
                    tvDes.setTextColor(UIUtils.getColor(R.color.colorFontBlack))
                }
            }
        }.start()
    }

    /**
     * 清除手势
     */
    private val mClearPatternRunnable: Runnable = Runnable {
        lockPatternView.clearPattern()
    }

    private val mChooseNewLockPatternListener: LockPatternView.OnPatternListener = object : LockPatternView.OnPatternListener {
        override fun onPatternStart() {
            // Drops any pending delayed clear, so it cannot wipe a pattern that is still being
            // drawn.
            lockPatternView.removeCallbacks(mClearPatternRunnable)
        }

        override fun onPatternCleared() {
            lockPatternView.removeCallbacks(mClearPatternRunnable)
        }

        override fun onPatternCellAdded(pattern: List<LockPatternView.Cell>?) {}

        override fun onPatternDetected(pattern: List<LockPatternView.Cell>?) {
            if (pattern == null) return
            if (GlobalInstance.instance.getLockPatternUtils(this@BiometricActivity).checkPattern(pattern)) {
                lockPatternView.displayMode = LockPatternView.DisplayMode.Correct
                setResult(RESULT_OK)
                finish()
            } else {
                lockPatternView.displayMode = LockPatternView.DisplayMode.Wrong
                // Patterns shorter than 4 cells only raise a toast and do not use up an attempt.
                if (pattern.size >= 4) {
                    failedPatternAttemptsSinceLastTimeout++
                    val retry = 5 - failedPatternAttemptsSinceLastTimeout
                    if (retry >= 0) {
                        // At the fifth counted miss the stored pattern and gesture flag are
                        // cleared and the user goes to login. The return skips the delayed clear
                        // below.
                        if (retry == 0) {
                            GlobalInstance.instance.getLockPatternUtils(this@BiometricActivity).clearLock()
                            GlobalInstance.instance.setGesture(false)
                            ToastUtils.showToast(UIUtils.getString(R.string.lockpattern_relogin))
                            RouterActivityPath.Main.navigationSplashLogin()
                            finish()
                            return
                        }

                        tvDes.text = String.format(UIUtils.getString(R.string.lockpattern_password_error),retry)
                        tvDes.setTextColor(UIUtils.getColor(R.color.colorRed))
                        tvDes.startAnimation(shakeAnim)
                    }

                } else {
                    ToastUtils.showToast(UIUtils.getString(R.string.lockpattern_length_error))
                }
                // The wrong pattern stays visible for a moment: 2 s before the lockout, otherwise
                // 1.5 s before it is cleared.
                if (failedPatternAttemptsSinceLastTimeout >= 5) {
                    handler.postDelayed(attemptLockout, 2000)
                } else {
                    lockPatternView.postDelayed(mClearPatternRunnable, 1500)
                }
            }
        }
    }

    override var isSwipeBack: Boolean
        get() = isSwipeBackEnabled
        set(isSwipeBack) {
            this.isSwipeBackEnabled = isSwipeBack
        }

    // False by default, so swipe-back stays off unless the setter enables it.
    private var isSwipeBackEnabled = false

    override fun initView() {
        StatusBarUtils.changeStatusBarTextColor(this,true)
        lockPatternView.isTactileFeedbackEnabled = true
        shakeAnim = AnimationUtils.loadAnimation(this,R.anim.shake_x)
        tvDes.text = if(GlobalInstance.instance.user?.mobile.isNullOrEmpty()) StringUtils.blurEmail(GlobalInstance.instance.user?.email) else StringUtils.blurPhone(GlobalInstance.instance.user?.mobile)
        tvDes.setTextColor(UIUtils.getColor(R.color.colorFontBlack))
    }

    override fun initListener() {
        lockPatternView.setOnPatternListener(mChooseNewLockPatternListener)
        llBiometric.setOnClickListener {

        }
        tvLoginOtherAccount.setOnClickListener {
            // Leaving through login is the only exit besides a correct pattern, since the back key
            // is consumed.
            RouterActivityPath.Main.navigationSplashLogin()
            finish()
        }
    }

    override fun initData() {
        ImageLoader.load(ivAvatar,GlobalInstance.instance.user?.avatar,R.mipmap.ic_default_avatar)
        // The gesture panel wins. The biometric entry appears only when no gesture is set and
        // biometrics are enabled.
        if(GlobalInstance.instance.hasGesture()) {
            clGesture.visible()
        } else {
            clGesture.gone()
            if(GlobalInstance.instance.hasBiometric()) {
                llBiometric.visible()
            } else {
                llBiometric.gone()
            }
        }

        GlobalInstance.instance.hasBiometric()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so that onTick and onFinish do not touch views after the activity is
        // destroyed.
        countDownTimer?.cancel()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming back keeps the user from dismissing the gate without passing it.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true
        return super.onKeyDown(keyCode, event)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_biometric
    }

    override fun isImmersionStatusBar(): Boolean {
        return false
    }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }
}
