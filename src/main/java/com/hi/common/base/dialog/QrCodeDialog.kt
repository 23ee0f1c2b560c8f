/*
 * Shows a centred dialog with a QR image loaded from a URL and a WeChat number that can be copied.
 * Callers chain setWeChatNumber and setImageQrCode, then show; initView reads both fields once
 * when the view is created, so values set afterwards are not displayed. The close icon dismisses
 * the dialog and the copy button puts the stored number on the clipboard with a toast.
 */
package com.hi.common.base.dialog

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
import com.hi.common.R
import com.hi.common.base.extension.load
import com.hi.common.base.utils.SystemUtil
import com.hi.common.base.utils.ToastUtils
import com.hi.common.base.utils.UIUtils

class QrCodeDialog : DialogFragment() {

    private var weChatNumber: String? = null
    private var qrCode: String? = null

    private var onConfirmCallback: (() -> Unit)? = null

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_qr_code, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // onStart runs afterwards and makes the dialog itself cancelable again, so outside taps
        // and the back key close it.
        isCancelable = false
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            val windowParams = it.attributes
            // The window takes 80 percent of the screen width; a 1080 px wide screen gives 864 px.
            windowParams.width = (UIUtils.getScreenWidth(it.context) * 0.8f).toInt()
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }

        //二维码
        val ivCode = requireView().findViewById<ImageView>(R.id.ivQrCode)
        ivCode.load(qrCode)

        //微信号
        val tvWeChat = requireView().findViewById<TextView>(R.id.tvWeChatNumber)
        // The wechat_number string resource is used as a format pattern with the stored number as
        // its argument.
        tvWeChat.text = String.format(UIUtils.getString(R.string.wechat_number), weChatNumber)
    }

    private fun initListener() {
        //关闭
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        //拷贝微信号
        requireView().findViewById<Button>(R.id.btnCopy).setOnClickListener {
            // Copies the stored number, not the text of the label.
            SystemUtil.copyText(weChatNumber)
            ToastUtils.showMiddleToast(
                UIUtils.getString(R.string.copy_success),
                true
            )
        }
    }

    fun setWeChatNumber(weChat: String): QrCodeDialog {
        this.weChatNumber = weChat
        return this
    }

    /**
     * Stores the image URL that initView passes to the load extension.
     */
    fun setImageQrCode(url: String): QrCodeDialog {
        this.qrCode = url
        return this
    }

    fun setOnConfirmCallback(callback: (() -> Unit)): QrCodeDialog {
        this.onConfirmCallback = callback
        return this
    }

    /**
     * If already added, a separate immediate transaction removes it first; the re-add uses a fresh
     * time-based tag and tolerates state loss.
     */
    fun show(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        if (this.isAdded) {
            fragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }
        transaction.add(this, System.currentTimeMillis().toString())
        transaction.commitAllowingStateLoss()
    }

}
