/*
 * Bottom-sheet dialog; callers chain setOnButtonCallback and then show. onCreateView wires the
 * checkbox to the button's enabled state, and the button click closes the dialog before running
 * the stored callback.
 */
package com.hi.common.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hi.common.base.common.CommonService
import com.hi.common.databinding.DialogAssetMigrationBinding
import com.hi.component.router.RouterActivityPath

/**
 * Asks a user whose assets must be migrated to agree to the migration terms; the button is
 * enabled once the box is ticked and then runs the button callback.
 */
class AssetMigrationDialog : DialogFragment() {

    /**
     * Kept only in this field, so a dialog the fragment manager recreates has no callback, and the
     * button then only dismisses.
     */
    private var buttonCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogAssetMigrationBinding.inflate(inflater, container, false).apply {
            // The dialog's window already exists when onCreateView runs, so the sheet layout
            // applies here.
            dialog?.window?.asBottomSheet()
            btnCenter.isEnabled = false
            checkbox.setOnCheckedChangeListener { _, isChecked -> btnCenter.isEnabled = isChecked }
            tvAgreement.setOnClickListener { RouterActivityPath.Web.navigationWeb(CommonService.assetTransfer()) }
            btnCenter.setOnClickListener {
                // Dismisses before the callback, so the callback may open the next screen or
                // dialog.
                dismiss()
                buttonCallback?.invoke()
            }
        }.root

    fun setOnButtonCallback(callback: () -> Unit): AssetMigrationDialog {
        buttonCallback = callback
        return this
    }

    fun show(fragmentManager: FragmentManager) {
        // Each show uses the current time as tag, so repeated shows add separate instances;
        // committing with state loss allowed lets it show after state is saved, at the risk of
        // losing it on restore.
        fragmentManager.beginTransaction().add(this, System.currentTimeMillis().toString()).commitAllowingStateLoss()
    }
}
