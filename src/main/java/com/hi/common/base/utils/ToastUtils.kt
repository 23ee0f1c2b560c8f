/*
 * Shows three custom toasts from inflated layouts: a centered text toast, a centered toast with a
 * success or failure icon, and a full-width top banner with an icon and a background color. Each
 * toast object is cached in its own field and reused on releases before Android P; from P on, a
 * new Toast is built on every call. The shared view fields are reassigned from the current toast's
 * view on each call, so they hold only the views of the toast shown last. Any show call that
 * throws off the main thread is posted to the main looper and retried there.
 */
package com.hi.common.base.utils

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.hi.common.BaseApplication
import com.hi.common.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ToastUtils {
    /**
     * These hold references to the last shown toast's views; each show method overwrites them
     * before use.
     */
    private var iv_toast: ImageView? = null

    private var toast: Toast? = null
    private var middleToast: Toast? = null
    private var topToast: Toast? = null
    private var tv_toast: TextView? = null
    private var ll_toast: LinearLayout? = null
    /**
     * Records when the most recent toast object was built.
     */
    private var oneTime: Long = 0
    private val twoTime: Long = 0
    private val oldMsg: String? = null


    // 为了模拟顶部的toast
    fun showTopToast(toast: String?, color: Int, success: Boolean) {
        try {
            // Builds a fresh toast on first use or on API 28 and above; otherwise the cached one
            // is updated in place.
            if (topToast == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                topToast = Toast(UIUtils.getContext())
                topToast!!.setGravity(
                    Gravity.TOP or Gravity.CENTER_HORIZONTAL or Gravity.FILL_HORIZONTAL,
                    0,
                    0
                )
                val inflate = LayoutInflater.from(BaseApplication.getAppContext())
                    .inflate(R.layout.layout_top_toast, null)
                // Only the padded layout is needed here. The views are looked up below from the
                // toast's own view, so a reused toast is updated through its own views.
                ll_toast = inflate.findViewById(R.id.ll_toast)
                // On API 19 through 27 the top padding is the status bar height plus 4 dp;
                // otherwise it is 8 dp. The bottom padding is 13 dp in both cases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    ll_toast?.setPadding(
                        inflate.paddingLeft,
                        UIUtils.getStatusBarHeight() + UIUtils.dip2px(4),
                        inflate.paddingRight,
                        UIUtils.dip2px(13)
                    )
                } else {
                    ll_toast?.setPadding(
                        inflate.paddingLeft,
                        UIUtils.dip2px(8),
                        inflate.paddingRight,
                        UIUtils.dip2px(13)
                    )
                }
                topToast!!.view = inflate
                // These flags ask for hidden navigation and a layout behind the system bars.
                topToast!!.view!!.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                oneTime = System.currentTimeMillis()
            }

            val topView = topToast!!.view!!
            tv_toast = topView.findViewById(R.id.tv_toast)
            iv_toast = topView.findViewById(R.id.iv_toast)
            ll_toast = topView.findViewById(R.id.ll_toast)
            if (success) {
                iv_toast!!.setImageResource(R.mipmap.toast_sucess)
            } else {
                iv_toast!!.setImageResource(R.mipmap.toast_error)
            }
            // color is applied as a raw color value, not a resource id.
            ll_toast!!.setBackgroundColor(color)
            tv_toast!!.text = toast
            topToast?.show()
        } catch (e: Exception) {
            // For example, a call from a thread without a Looper lands here. The call is retried
            // on the main thread; on the main thread itself the exception is rethrown.
            if (Looper.myLooper() == Looper.getMainLooper()) throw e
            Handler(Looper.getMainLooper()).post { showTopToast(toast, color, success) }
        }
    }

    /**
     * 显示Toast,居中普通toast
     */
    @JvmStatic
    fun showToast(toastStr: String?) {
        try {
            if (toast == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                toast = Toast(UIUtils.getContext())
                toast!!.setGravity(Gravity.CENTER, 0, 0)
                val inflate =
                    LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.layout_toast, null)
                toast!!.view = inflate
                toast!!.view!!.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                oneTime = System.currentTimeMillis()
            }

            tv_toast = toast!!.view!!.findViewById(R.id.tv_toast)
            tv_toast!!.text = toastStr
            toast?.show()
        } catch (e: Exception) {
            // As with the top toast, a failure off the main thread posts the same call to the main
            // thread; on the main thread the exception propagates.
            if (Looper.myLooper() == Looper.getMainLooper()) throw e
            Handler(Looper.getMainLooper()).post { showToast(toastStr) }
        }
    }

    /**
     * 显示Toast,中间普通toast
     */
    @JvmOverloads
    @JvmStatic
    fun showMiddleToast(toast: String?, success: Boolean, dismissCallback: (() -> Unit)? = null) {
        try {
            if (middleToast == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                middleToast = Toast(UIUtils.getContext())
                middleToast!!.setGravity(Gravity.CENTER, 0, 0)
                val inflate = LayoutInflater.from(BaseApplication.getAppContext())
                    .inflate(R.layout.layout_toast_dialog, null)
                middleToast!!.view = inflate
                middleToast!!.view!!.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                oneTime = System.currentTimeMillis()
            }
            val middleView = middleToast!!.view!!
            tv_toast = middleView.findViewById(R.id.tv_toast)
            iv_toast = middleView.findViewById(R.id.iv_toast)
            ll_toast = middleView.findViewById(R.id.ll_toast)
            if (success) {
                iv_toast!!.setImageResource(R.drawable.ic_success)
            } else {
                iv_toast!!.setImageResource(R.drawable.ic_failure)
            }
            tv_toast!!.text = toast

            middleToast?.show()
            // The callback fires after a fixed 2000 ms on the main dispatcher, whatever the
            // toast's real duration and even if it was cancelled. GlobalScope ties it to no
            // lifecycle.
            if (dismissCallback != null) {
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        delay(2000)
                        dismissCallback()
                    }
                }
            }
        } catch (e: Exception) {
            // The call is retried on the main thread, with dismissCallback.
            if (Looper.myLooper() == Looper.getMainLooper()) throw e
            Handler(Looper.getMainLooper()).post { showMiddleToast(toast, success, dismissCallback) }
        }
    }


    /**
     * Cancels only the centered text toast from showToast; the middle and top toasts are left
     * showing.
     */
    fun hideToast() {
        toast?.cancel()
    }

}
