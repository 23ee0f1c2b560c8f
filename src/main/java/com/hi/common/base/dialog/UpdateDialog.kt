/*
 * Shows a bottom update dialog whose title, text and button labels come from chained setters
 * called before the view is built. initView copies those values onto the layout, falling back to
 * the layout's own text for any null value, and BottomDialogStyle picks which buttons appear. The
 * fragment is registered with EventBusUtil from onCreateView until onDestroyView. While
 * registered, DOWNLOAD_PROGRESS events turn the center button into a disabled percentage counter
 * that becomes an update-now button at 100. The left button runs leftCallback, while center and
 * right both run rightCallback, each after dismissing.
 */
package com.hi.common.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.hi.common.R
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.inVisible
import com.hi.common.base.extension.visible
import com.hi.common.base.utils.UIUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UpdateDialog : DialogFragment() {
    private var isLight = true//是否浅色主题
    private var title: String? = null
    private var content: String? = null
    private var leftContent: String? = null
    private var rightContent: String? = null

    private var leftCallback: (() -> Unit)? = null
    private var rightCallback: (() -> Unit)? = null
    private var centerCallback: (() -> Unit)? = null

    private var dialogStyle: BottomDialogStyle = BottomDialogStyle.NORMAL
    private var isShowBack = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registers each time a view is created, pairing with the unregister in onDestroyView so
        // events arrive only while a view exists.
        EventBusUtil.register(this)
        return inflater.inflate(R.layout.dialog_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        isCancelable = false
        dialog?.window?.let {
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.BottomDialog_Animation)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // A setter that was not called leaves its field null, so the layout's own text is written
        // back unchanged, e.g. no setTitle keeps tvTitle's text.
        requireView().findViewById<TextView>(R.id.tvTitle).text = title ?: requireView().findViewById<TextView>(R.id.tvTitle).text.toString()
        requireView().findViewById<TextView>(R.id.tvContent).text = content ?: requireView().findViewById<TextView>(R.id.tvContent).text.toString()
        requireView().findViewById<Button>(R.id.btnLeft).text = leftContent ?: requireView().findViewById<Button>(R.id.btnLeft).text.toString()
        requireView().findViewById<Button>(R.id.btnRight).text = rightContent ?: requireView().findViewById<Button>(R.id.btnRight).text.toString()
        // The center button takes rightContent, or the right button's current text when that is
        // null, so its label mirrors the right button.
        requireView().findViewById<Button>(R.id.btnCenter).text = rightContent ?: requireView().findViewById<Button>(R.id.btnRight).text.toString()
        // NORMAL shows left and right, CONFIRM_BUTTON shows only the center, CANCEL_BUTTON hides
        // all three; any other style keeps the layout's default visibility.
        when (dialogStyle) {
            BottomDialogStyle.NORMAL -> {
                requireView().findViewById<Button>(R.id.btnLeft).visible()
                requireView().findViewById<Button>(R.id.btnRight).visible()
                requireView().findViewById<Button>(R.id.btnCenter).gone()
            }
            BottomDialogStyle.CANCEL_BUTTON -> {
                requireView().findViewById<Button>(R.id.btnLeft).gone()
                requireView().findViewById<Button>(R.id.btnRight).gone()
                requireView().findViewById<Button>(R.id.btnCenter).gone()
            }

            BottomDialogStyle.CONFIRM_BUTTON -> {
                requireView().findViewById<Button>(R.id.btnLeft).gone()
                requireView().findViewById<Button>(R.id.btnRight).gone()
                requireView().findViewById<Button>(R.id.btnCenter).visible()
            }
            else -> {}
        }
        // The close icon appears only when isShowBack(true) was called before the view was built.
        if (isShowBack)
            requireView().findViewById<ImageView>(R.id.ivClose).visible()
        else
            requireView().findViewById<ImageView>(R.id.ivClose).inVisible()
    }

    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        // Each button dismisses before running its callback, so the dialog is already closing when
        // the caller acts.
        requireView().findViewById<Button>(R.id.btnLeft).setOnClickListener {
            dismiss()
            leftCallback?.invoke()
        }
        // Center and right share rightCallback, so setOnRightCallback drives both buttons.
        requireView().findViewById<Button>(R.id.btnCenter).setOnClickListener {
            dismiss()
            rightCallback?.invoke()
        }
        requireView().findViewById<Button>(R.id.btnRight).setOnClickListener {
            dismiss()
            rightCallback?.invoke()
        }
    }

    fun isLight(isLight: Boolean): UpdateDialog {
        this.isLight = isLight
        return this
    }

    fun isShowBack(isShowBack: Boolean): UpdateDialog {
        this.isShowBack = isShowBack
        return this
    }

    fun dialogStyle(style: BottomDialogStyle): UpdateDialog {
        this.dialogStyle = style
        return this
    }

    fun setTitle(title: String): UpdateDialog {
        this.title = title
        return this
    }

    fun setContent(content: String): UpdateDialog {
        this.content = content
        return this
    }

    fun setLeftContent(leftContent: String): UpdateDialog {
        this.leftContent = leftContent
        return this
    }

    fun setRightContent(rightContent: String): UpdateDialog {
        this.rightContent = rightContent
        return this
    }

    fun setOnLeftCallback(callback: () -> Unit): UpdateDialog {
        this.leftCallback = callback
        return this
    }

    fun setOnRightCallback(callback: () -> Unit): UpdateDialog {
        this.rightCallback = callback
        return this
    }

    fun show(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        // Removal and re-adding go into one transaction; the fragment's existing tag is reused,
        // otherwise the current time in milliseconds becomes the tag.
        if (isAdded) transaction.remove(this)
        transaction.add(this, tag ?: System.currentTimeMillis().toString())
        transaction.commitAllowingStateLoss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBus(event: Event<Any>?) {
        // A null event is ignored; other event codes fall through without touching the view.
        if (event == null) {
            return
        }
        if (event.code == EventCode.DOWNLOAD_PROGRESS) {
            // Every progress event disables the center button and shows the data with a percent
            // sign, e.g. data 42 gives "42%". Only data equal to the Int 100 enables it again and
            // restores the update-now label.
            requireView().findViewById<Button>(R.id.btnCenter).isEnabled = false
            requireView().findViewById<Button>(R.id.btnCenter).text = "${event.data}%"
            if (100 == event.data) {
                requireView().findViewById<Button>(R.id.btnCenter).isEnabled = true
                requireView().findViewById<Button>(R.id.btnCenter).text = UIUtils.getString(R.string.version_update_now)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering as the view is destroyed keeps progress events from calling requireView on
        // a fragment without a view.
        EventBusUtil.unregister(this)
    }
}
