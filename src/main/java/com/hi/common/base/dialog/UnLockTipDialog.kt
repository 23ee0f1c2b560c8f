/*
 * Shows a bottom-anchored unlock tip with a checkbox and two buttons, keeping the checkbox state
 * in isChecked. The left button saves that flag under a fixed MMKV key and closes. The right
 * button closes and hands the same flag to the callback from setOnConfirmCallback. Setters return
 * the dialog for chaining, and show adds the fragment under a time-based tag.
 */
package com.hi.common.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.hi.common.R
import com.hi.common.base.utils.MMKVUtils

class UnLockTipDialog : DialogFragment() {

    private var isChecked = false
    private var confirmCallback:((isChecked:Boolean)->Unit)? = null

    private var content:String? = null

    override fun onStart() {
        super.onStart()
        // onStart runs after initView has set isCancelable to false, and these calls act on the
        // dialog itself afterwards, so back and outside taps can still close it.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_unlock_tip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        isCancelable = false
        dialog?.window?.let {
            // Zero decor padding plus MATCH_PARENT width lets the layout span the full bottom
            // edge.
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.BottomDialog_Animation)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun initListener() {
        // The flag starts false and changes only through this listener; it is not read back from
        // MMKV.
        requireView().findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { _, isChecked -> this.isChecked = isChecked}
        requireView().findViewById<Button>(R.id.btnLeft).setOnClickListener {
            // Only the left button persists the flag; the right button passes it on without
            // saving.
            MMKVUtils.encode("key_is_hide_tip_unlock", isChecked)
            dismiss()
        }
        requireView().findViewById<Button>(R.id.btnRight).setOnClickListener {
            dismiss()
            confirmCallback?.invoke(isChecked)
        }
    }

    fun setContent(content: String):UnLockTipDialog {
        this.content = content
        return this
    }

    fun setOnConfirmCallback(callback: (isChecked: Boolean) -> Unit):UnLockTipDialog {
        this.confirmCallback = callback
        return this
    }

    fun show(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        // A fragment that is already added is removed in its own transaction, which runs
        // immediately, so adding it again does not fail as already added.
        if (isAdded) fragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        transaction.add(this, System.currentTimeMillis().toString())
        // Allowing state loss lets this commit run after the host saved its state, at the cost of
        // the dialog not being restored.
        transaction.commitAllowingStateLoss()
    }


}
