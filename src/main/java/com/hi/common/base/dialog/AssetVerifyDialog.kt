package com.hi.common.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hi.common.R
import com.hi.common.databinding.DialogAssetVerifyBinding
import com.hi.component.router.RouterActivityPath

/**
 * Asks for the asset (pay) password; confirm hands it to the confirm callback and leaves the
 * dialog open until the caller dismisses it.
 */
class AssetVerifyDialog : DialogFragment() {

    private var confirmCallback: ((password: String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogAssetVerifyBinding.inflate(inflater, container, false).apply {
            dialog?.window?.asBottomSheet()
            btnConfirm.isEnabled = false
            etAssetPassword.doAfterTextChanged { btnConfirm.isEnabled = !it.isNullOrEmpty() }
            ivCancel.setOnClickListener { dismiss() }
            tvForgetAssetPwd.setOnClickListener { RouterActivityPath.Mine.navigationResetAssets() }
            btnConfirm.setOnClickListener { confirmCallback?.invoke(etAssetPassword.text.toString()) }
        }.root

    fun setOnConfirmCallback(callback: (password: String) -> Unit): AssetVerifyDialog {
        confirmCallback = callback
        return this
    }

    fun show(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().add(this, System.currentTimeMillis().toString()).commitAllowingStateLoss()
    }
}

/**
 * Full width at the bottom of the screen, on a see-through window so the layout's own background
 * shows.
 */
internal fun Window.asBottomSheet() {
    decorView.setPadding(0, 0, 0, 0)
    attributes.width = WindowManager.LayoutParams.MATCH_PARENT
    setGravity(Gravity.BOTTOM)
    setWindowAnimations(R.style.BottomDialog_Animation)
    setBackgroundDrawableResource(android.R.color.transparent)
}
