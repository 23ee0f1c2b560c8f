/*
 * Spins the view endlessly from 0 to 360 degrees, restarting each turn, with one turn lasting the
 * given milliseconds (default 500).
 */
package com.hi.common.base.extension

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * 旋转动画
 */
fun View.rotationAnim(durationByMillisecond: Long = 500) {
    val anim: ObjectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f)
    anim.repeatCount = ValueAnimator.INFINITE
    anim.repeatMode = ValueAnimator.RESTART
    anim.duration = durationByMillisecond
    anim.start()
}
