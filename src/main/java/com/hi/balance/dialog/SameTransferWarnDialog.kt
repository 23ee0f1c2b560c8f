/*
 * Shows a centered dialog warning that a transfer-out repeats an earlier one, filling an amount
 * and currency label into a string resource. Callers chain setValue and the callback setters, then
 * call show; the values are read only when the view is created, so they must be set before show.
 * These fields are plain members, not written to a Bundle, so a system-recreated instance starts
 * with them null. Continue dismisses and then runs its callback, while history runs its callback
 * and leaves the dialog open.
 */
package com.hi.balance.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hi.balance.R
import com.hi.common.base.utils.UIUtils

class SameTransferWarnDialog : DialogFragment() {
    private var onContinueCallback: (() -> Unit)? = null
    private var onHistoryCallback: (() -> Unit)? = null

    private var amount: String? = null
    private var currencyLabel: String? = null

    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so these calls are applied after initView's
        // isCancelable = false and leave the dialog closable by back press and outside touch.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.balance_dialog_same_transfer_out, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        isCancelable = false

        val window = dialog?.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            // Width is 80% of the screen width, truncated to an integer: a 1080 px screen gives
            // 864 px.
            window.attributes.width = (UIUtils.getScreenWidth(window.context) * 0.8f).toInt()
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // The amount and the currency label fill the resource's format arguments in that order; if
        // setValue was never called, both arguments are null.
        requireView().findViewById<TextView>(R.id.tvContent).text =
            String.format(
                UIUtils.getString(R.string.balance_same_transfer_out_tip),
                amount, currencyLabel
            )
    }

    private fun initListener() {
        // Closing only dismisses; neither callback runs.
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }

        // History does not dismiss, so the dialog stays open behind whatever the callback shows.
        requireView().findViewById<Button>(R.id.btnHistory).setOnClickListener { onHistoryCallback?.invoke() }

        requireView().findViewById<Button>(R.id.btnContinue).setOnClickListener {
            dismiss()
            onContinueCallback?.invoke()
        }
    }

    fun setValue(amount: String, currencyLabel: String): SameTransferWarnDialog {
        this.amount = amount
        this.currencyLabel = currencyLabel
        return this
    }

    fun setOnHistoryCallback(callback: () -> Unit): SameTransferWarnDialog {
        this.onHistoryCallback = callback
        return this
    }

    fun setOnContinueCallback(callback: () -> Unit): SameTransferWarnDialog {
        this.onContinueCallback = callback
        return this
    }

    /**
     * If this instance is already attached, it is removed synchronously in a separate transaction
     * before the transaction begun above adds it again. The tag is the current time in
     * milliseconds, so each show uses a new tag; committing with state loss allowed means the
     * change is not blocked after the host has saved its state.
     */
    fun show(fragmentManager: FragmentManager) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        if (isAdded) {
            fragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }
        fragmentTransaction.add(this, System.currentTimeMillis().toString())
        fragmentTransaction.commitAllowingStateLoss()
    }
}
