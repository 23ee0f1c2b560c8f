/*
 * Counts down on a TextView, disabling it and showing the whole seconds left on each tick, then
 * re-enabling it with a resend label that depends on the current language. It can also cancel
 * itself when an observed lifecycle is destroyed.
 */
package com.hi.ui.utils

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class VerifyCodeTimer(private val context: Context?, private val view: TextView,millisInFuture:Long = 60000,countDownInterval:Long = 1000) :
    CountDownTimer(millisInFuture,countDownInterval), LifecycleObserver {

    override fun onFinish() {
        cancel()
        view.isEnabled = true
        if (UIUtils.isCurrentLanguageZh(context)) {
            view.text = "重新发送"
        } else {
            view.text = "ReSend"
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        view.isEnabled = false
        // Integer division truncates, so 59,400 ms left shows "59s".
        val time = (millisUntilFinished / 1000).toInt()
        val result = "${time}s"
        view.text = result
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(){
        cancel()
    }
}
