/*
 * A bottom-anchored, full-width dialog where the user types an IP address. The confirm button is
 * enabled only while the field is non-empty. On confirm the text is passed to the callback set
 * through setOnConfirmCallback. The dialog does not dismiss itself on confirm, and dismissing
 * clears the field, so a reused instance reopens empty.
 */
package com.hi.mine

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.hi.common.base.common.CommonViewModel
import com.hi.common.base.delegate.FragmentViewBindingDelegate
import com.hi.common.base.page.BaseDialogFragment
import com.hi.mine.databinding.MineDialogEditIpAddressBinding

class EditIpAddressDialog : BaseDialogFragment<CommonViewModel>() {

    /**
     * Null until setOnConfirmCallback is called; confirming without one does nothing.
     */
    private var onConfirmCallback: ((ipAddress: String) -> Unit)? = null
    private val binding: MineDialogEditIpAddressBinding by FragmentViewBindingDelegate(
        MineDialogEditIpAddressBinding::class.java, this
    )

    override fun provideVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        binding.etIpAddress.requestFocus()
        val dialog = dialog
        if (dialog != null) {
            // Zero padding plus MATCH_PARENT width lets the content span the screen edge to edge
            // at the bottom, over a transparent background.
            dialog.window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.BottomDialog_Animation)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.ivCancel.setOnClickListener { dismiss() }
        binding.etIpAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The initial state of btnConfirm comes from the layout; this only updates it as
                // the text changes.
                binding.btnConfirm.isEnabled = !s.isNullOrEmpty()
            }
        })
        binding.btnConfirm.setOnClickListener {
            // Confirming leaves the dialog open, so closing it is up to the callback.
            onConfirmCallback?.invoke(binding.etIpAddress.text.toString())
        }
    }

    /**
     * Returns this so it can be chained before show.
     */
    fun setOnConfirmCallback(callback: (ipAddress: String) -> Unit): EditIpAddressDialog {
        this.onConfirmCallback = callback
        return this
    }

    fun show(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        // An already added instance is removed synchronously first, so the add below attaches it
        // afresh rather than to a fragment still in the manager.
        if (isAdded) {
            fragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }
        // The tag is the current time in milliseconds, so each show uses a new tag.
        transaction.add(this, System.currentTimeMillis().toString())
        transaction.commitAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared before the base dismissal so the next show of this instance starts with an empty
        // field and a button the watcher has re-disabled.
        binding.etIpAddress.setText("")
        super.onDismiss(dialog)
    }
}
