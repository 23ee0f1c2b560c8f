/*
 * Filters repeated taps by wrapping executions of View.OnClickListener.onClick and
 * AdapterView.OnItemClickListener.onItemClick in one around advice. The last accepted click time
 * lives in a single companion field, so a tap on any hooked listener can block a tap on another
 * within the window.
 */
package com.hi.common.aop.duplicate

import android.util.Log
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

/**
 * 防止按钮重复点击的 AOP切面
 */
@Aspect
class DuplicateClickAspect {
    @Pointcut(ON_CLICK_IN_BUTTON)
    fun onClickInButton() {
    }

    @Pointcut(ON_CLICK_IN_LISTVIEW)
    fun onClickInListView() {
    }

    @Around("onClickInButton() || onClickInListView()")
    fun duplicateClickHook(joinPoint: ProceedingJoinPoint) {
        // The stored time starts at 0, so the first click passes. For example, with the last click
        // at 1000 ms and now at 1500 ms, 500 < 600, so the click is dropped.
        if (System.currentTimeMillis() - sLastClick!! >= FILTER_TIME) {
            // 允许点击
            sLastClick = System.currentTimeMillis()
            try {
                joinPoint.proceed()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        } else {
            Log.e(TAG, "重复点击，已过滤")
        }
    }

    companion object {
        private const val ON_CLICK_IN_BUTTON =
            "execution(* android.view.View.OnClickListener.onClick(..))"
        private const val ON_CLICK_IN_LISTVIEW =
            "execution(* android.widget.AdapterView.OnItemClickListener.onItemClick(..))"
        private val TAG = DuplicateClickAspect::class.java.simpleName
        private var sLastClick: Long? = 0L
        private const val FILTER_TIME: Long = 600
    }
}
