/*
 * Bottom-sheet dialog for a new name; callers chain setOnConfirmCallback, show, and read the
 * result from getUsername inside the callback. The confirm click stores the trimmed text before
 * dismissing and calling back, so getUsername is ready by then.
 */
package com.hi.common.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hi.common.databinding.DialogModifyUsernameBinding

/**
 * Asks for a new user name; confirm keeps it for getUsername, closes the dialog and runs the
 * confirm callback.
 */
class ModifyUserNameDialog : DialogFragment() {

    private var confirmCallback: (() -> Unit)? = null
    /**
     * Stays "" until confirm is pressed, so getUsername returns "" before that.
     */
    private var username = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogModifyUsernameBinding.inflate(inflater, container, false).apply {
            dialog?.window?.asBottomSheet()
            btnConfirm.isEnabled = false
            // Blank rather than empty, so text of spaces only keeps the button disabled.
            etLoginUserName.doAfterTextChanged { btnConfirm.isEnabled = !it.isNullOrBlank() }
            ivCancel.setOnClickListener { dismiss() }
            btnConfirm.setOnClickListener {
                // Trimmed, so "  tom " is stored as "tom"; the blank check above guarantees
                // something remains.
                username = etLoginUserName.text.toString().trim()
                dismiss()
                confirmCallback?.invoke()
            }
        }.root

    fun getUsername(): String = username

    fun setOnConfirmCallback(callback: () -> Unit): ModifyUserNameDialog {
        confirmCallback = callback
        return this
    }

    /**
     * Uses the current time as tag, so repeated shows add separate instances; state loss is
     * allowed.
     */
    fun show(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().add(this, System.currentTimeMillis().toString()).commitAllowingStateLoss()
    }
}
