/*
 * A dialog whose content view is rebuilt on each show call, so each call can change the message,
 * the simple mode and cancelability.
 */
package com.hi.common.http.progress

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.hi.common.R
import com.hi.common.databinding.DialogProgressBinding

/**
 * The loading dialog: a spinner with the app image and a message, or the spinner alone when
 * simple.
 */
class CustomProgress(context: Context?) : Dialog(context!!, R.style.CustomDialog) {

    fun show(context: Context?, message: String?, isSimple: Boolean, cancelable: Boolean, onCancel: () -> Unit) {
        // Inflates with the given context when there is one, otherwise with the dialog's own.
        val binding = DialogProgressBinding.inflate(LayoutInflater.from(context ?: getContext()))
        binding.ivProgress.visibility = if (isSimple) View.GONE else View.VISIBLE
        // The message is hidden when the dialog is simple, or when the message is null or empty.
        binding.tvProgressDes.visibility = if (isSimple || message.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvProgressDes.text = message
        setContentView(binding.root)
        setCancelable(cancelable)
        // A touch outside never cancels. Back cancels only when cancelable, and that runs
        // onCancel.
        setCanceledOnTouchOutside(false)
        setOnCancelListener { onCancel() }
        show()
    }

    fun stop() {
        // Only dismisses when showing, so calling stop twice does no harm.
        if (isShowing) dismiss()
    }
}
