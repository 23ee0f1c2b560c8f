/*
 * Builds a full-width popup that lists ContactInfoModel rows through SystemOperationAdapter in a
 * RecyclerView, with a separate cancel view below. Tapping a row dismisses the popup, then passes
 * the adapter's Int to the lambda from setSystemOperationListener. Tapping cancel only dismisses.
 * The host Activity window is the shared state: construction dims it to half alpha, and onDismiss
 * restores full alpha and clears the dim flag.
 */
package com.hi.common.base.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hi.common.R
import com.hi.common.base.model.ContactInfoModel

class SystemOperationPopupWindow(
    private val context: Activity?,
    data: MutableList<ContactInfoModel>?,
    hasIcon: Boolean = false,
) : PopupWindow(), PopupWindow.OnDismissListener, View.OnClickListener {

    private val systemOperationAdapter: SystemOperationAdapter
    private val mView: View

    private val rvOperation: RecyclerView
    private val cancel: TextView
    private var systemOperationListener: ((Int) -> Unit)? = null

    interface SystemOperationListener { fun onOperation() }

    fun setSystemOperationListener(systemOperationListener: (Int) -> Unit) {
        this.systemOperationListener = systemOperationListener
    }

    init {
        // Inflated with a null parent, so the layout root's own layout params are not applied; the
        // width and height set below decide the size.
        mView = (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.dialog_system_operation, null)

        rvOperation = mView.findViewById(R.id.rvOperation)
        cancel = mView.findViewById(R.id.tvCancel)

        // A null list becomes an empty mutable list, so the adapter always gets a list and shows
        // no rows.
        systemOperationAdapter = SystemOperationAdapter(data ?: mutableListOf(), hasIcon)
            .apply {
                // The listener field is read at click time, so it may be set after construction;
                // dismissing first closes the popup before the caller reacts.
                setOnItemClickListener {
                    dismiss()
                    systemOperationListener?.invoke(it)
                }
            }

        rvOperation.layoutManager = LinearLayoutManager(context!!)
        rvOperation.adapter = systemOperationAdapter

        cancel.setOnClickListener(this)

        contentView = mView
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

        setAnimationStyle(R.style.popwindow_anim_style)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // A non-null background is what lets a focusable popup close on outside touches and the
        // back key on older platform versions; transparency keeps the layout's look.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The Activity is dimmed as soon as the popup is constructed, not when it is shown;
        // onDismiss is what undoes it.
        backgroundAlpha(context, 0.5f)
        setOnDismissListener(this)
    }

    /**
     * 用来显示在某个锚点之下,安卓7.0及以上把高度设为锚点底部到屏幕底部的距离
     */
    override fun showAsDropDown(anchor: View) {
        // From API 24 the height becomes the space below the anchor's visible bottom, e.g. a 1920
        // px screen with the anchor ending at 300 gives 1620, replacing WRAP_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            height = anchor.resources.displayMetrics.heightPixels - rect.bottom
        }
        super.showAsDropDown(anchor)
    }

    override fun onDismiss() {
        backgroundAlpha(context, 1f)
        // Must follow backgroundAlpha, because that call adds FLAG_DIM_BEHIND again.
        context?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    /**
     * Reassigning attributes makes the window apply the new alpha; with a null Activity or window
     * every step does nothing.
     */
    fun backgroundAlpha(context: Activity?, bgAlpha: Float) {
        val lp = context?.window?.attributes
        lp?.alpha = bgAlpha
        context?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        context?.window?.attributes = lp
    }

    /**
     * 设置触摸内容区域时是否消失
     */
    fun setCancelable(cancelable: Boolean): SystemOperationPopupWindow {
        if (cancelable) {
            mView.setOnTouchListener(onCancelableTouchListener)
        } else {
            mView.setOnTouchListener(null)
        }
        return this
    }

    /**
     * Closes on the first ACTION_DOWN and returns false, so the touch is not consumed here.
     */
    private val onCancelableTouchListener = View.OnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            dismiss()
        }
        false
    }

    /**
     * Only the cancel view registers this click listener, so the operation listener is never
     * called from here.
     */
    override fun onClick(v: View) {
        dismiss()
    }
}
