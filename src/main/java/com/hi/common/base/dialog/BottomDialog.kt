/*
 * A bottom-anchored confirmation dialog that is set up through chained setters, each storing one
 * value and returning the same instance. The settings are read when the view is created:
 * onViewCreated calls initView, which sizes and places the window, fills in the texts, applies the
 * light or dark color set and picks the visible buttons from the style. It then calls
 * initListener, which wires the close icon and the four buttons. onStart runs afterwards and turns
 * cancelling back on only when isCanBack is set. show adds the fragment under a fresh tag,
 * removing it first if it is already added.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.hi.common.R
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.inVisible
import com.hi.common.base.extension.visible
import com.hi.common.base.utils.UIUtils

class BottomDialog : DialogFragment() {

    /**
     * The setters below only store these values. initView reads them once per created view and
     * onStart reads isCanBack on each start, so setters called after the view exists do not change
     * what is already shown.
     */
    private var isLight: Boolean = true

    private var dialogStyle: BottomDialogStyle = BottomDialogStyle.NORMAL

    /**
     * Icon for the close view when isLight is true; null falls back to ic_back_black.
     */
    private var backImageDark: Int? = null

    /**
     * Icon for the close view in dark mode; null falls back to ic_back.
     */
    private var backImageLight: Int? = null

    private var isShowBack: Boolean = false

    /**
     * Controls only the enabled state of btnCenter; the other buttons keep their inflated state.
     */
    private var isEnableButton: Boolean = true

    private var isCanBack: Boolean = true
    /**
     * A null title keeps the layout's own title text, and the same null fallback applies to
     * content and both button labels.
     */
    private var title: String? = null
    private var isHideTitle: Boolean = false
    private var content: String? = null
    private var leftContent: String? = null
    private var rightContent: String? = null

    /**
     * A null callback just dismisses. The center buttons reuse these callbacks: btnCenterGray
     * calls leftCallback and btnCenter calls rightCallback.
     */
    private var closeCallback: (() -> Unit)? = null
    private var leftCallback: (() -> Unit)? = null
    private var rightCallback: (() -> Unit)? = null

    /**
     * 是否是亮色模式
     */
    fun isLight(isLight: Boolean): BottomDialog {
        this.isLight = isLight
        return this
    }

    /**
     * 设置亮色模式下使用的返回图标
     */
    fun setBackImageDark(backImage: Int): BottomDialog {
        this.backImageDark = backImage
        return this
    }

    /**
     * 设置暗色模式下使用的返回图标
     */
    fun setBackImageLight(backImage: Int): BottomDialog {
        this.backImageLight = backImage
        return this
    }

    /**
     * 是否展示返回按钮
     */
    fun isShowBack(isShowBack: Boolean): BottomDialog {
        this.isShowBack = isShowBack
        return this
    }

    /**
     * 是否可以点击按钮
     */
    fun isEnableButton(isEnableButton: Boolean): BottomDialog {
        this.isEnableButton = isEnableButton
        return this
    }

    /**
     * 是否可以取消
     */
    fun isCanBack(isCanBack: Boolean): BottomDialog {
        this.isCanBack = isCanBack
        return this
    }

    /**
     * 设置展示的样式，主要针对按钮
     */
    fun dialogStyle(dialogStyle: BottomDialogStyle): BottomDialog {
        this.dialogStyle = dialogStyle
        return this
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String): BottomDialog {
        this.title = title
        return this
    }

    /**
     * 隐藏标题
     */
    fun hideTitle(): BottomDialog {
        this.isHideTitle = true
        return this
    }

    /**
     * 设置内容
     */
    fun setContent(content: String): BottomDialog {
        this.content = content
        return this
    }

    /**
     * 设置左侧按钮文本
     */
    fun setLeftContent(leftContent: String): BottomDialog {
        this.leftContent = leftContent
        return this
    }

    /**
     * 设置右侧按钮文本
     */
    fun setRightContent(rightContent: String): BottomDialog {
        this.rightContent = rightContent
        return this
    }

    /**
     * 设置点击左侧按钮
     */
    fun setOnLeftCallback(callback: () -> Unit): BottomDialog {
        this.leftCallback = callback
        return this
    }

    /**
     * 设置点击关闭按钮
     */
    fun setOnCloseCallback(callback: () -> Unit): BottomDialog {
        this.closeCallback = callback
        return this
    }

    /**
     * 设置点击右侧按钮
     */
    fun setOnRightCallback(callback: () -> Unit): BottomDialog {
        this.rightCallback = callback
        return this
    }

    override fun onStart() {
        super.onStart()
        // initView has already set isCancelable to false, so when isCanBack is false the dialog
        // stays non-cancelable. Otherwise back press and outside touches cancel it.
        if (!isCanBack) {
            return
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must contain every id looked up in initView and initListener, because the
        // findViewById results are used directly.
        return inflater.inflate(R.layout.dialog_common_bottom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    private fun initView() {
        // Starts non-cancelable; onStart may turn cancelling back on afterwards.
        isCancelable = false
        dialog?.window?.let {
            // Zero decor padding plus MATCH_PARENT width let the window span the screen width, and
            // the transparent background lets the rounded drawable of clMain show.
            it.decorView.setPadding(0, 0, 0, 0)
            it.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            //底部弹出
            it.setGravity(Gravity.BOTTOM)
            it.setWindowAnimations(R.style.BottomDialog_Animation)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // Each text takes the stored value or, when that is null, keeps the text the layout
        // already has.
        requireView().findViewById<TextView>(R.id.tvTitle).text = title ?: requireView().findViewById<TextView>(R.id.tvTitle).text.toString()
        requireView().findViewById<TextView>(R.id.tvContent).text = content ?: requireView().findViewById<TextView>(R.id.tvContent).text.toString()
        requireView().findViewById<Button>(R.id.btnLeft).text = leftContent ?: requireView().findViewById<Button>(R.id.btnLeft).text.toString()
        // The gray center button shares the left label but falls back to the layout text of
        // btnLeft rather than its own. btnCenter mirrors the right label the same way.
        requireView().findViewById<Button>(R.id.btnCenterGray).text = leftContent ?: requireView().findViewById<Button>(R.id.btnLeft).text.toString()
        requireView().findViewById<Button>(R.id.btnRight).text = rightContent ?: requireView().findViewById<Button>(R.id.btnRight).text.toString()
        requireView().findViewById<Button>(R.id.btnCenter).text = rightContent ?: requireView().findViewById<Button>(R.id.btnRight).text.toString()
        // isLight picks between two fixed color sets. Each branch styles all four buttons, so
        // whichever buttons the style shows match the mode.
        if (isLight) {
            requireView().findViewById<ImageView>(R.id.ivClose).setImageResource(backImageDark ?: R.drawable.ic_back_black)
            requireView().findViewById<ConstraintLayout>(R.id.clMain).setBackgroundResource(R.drawable.bg_top_corners_20_white)
            requireView().findViewById<TextView>(R.id.tvContent).setTextColor(UIUtils.getColor(R.color.colorFontBlack))
            requireView().findViewById<Button>(R.id.btnLeft).setBackgroundResource(R.drawable.selector_button_solid_lin_gray)
            requireView().findViewById<Button>(R.id.btnLeft).setTextColor(UIUtils.getColor(R.color.colorFontBlack))
            requireView().findViewById<Button>(R.id.btnCenterGray).setBackgroundResource(R.drawable.selector_button_solid_lin_gray)
            requireView().findViewById<Button>(R.id.btnCenterGray).setTextColor(UIUtils.getColor(R.color.colorFontBlack))
            requireView().findViewById<Button>(R.id.btnRight).setBackgroundResource(R.drawable.selector_button_solid_black)
            requireView().findViewById<Button>(R.id.btnRight).setTextColor(UIUtils.getColorStateList(R.color.selector_text_button_yellow))
            requireView().findViewById<Button>(R.id.btnCenter).setBackgroundResource(R.drawable.selector_button_solid_black)
            requireView().findViewById<Button>(R.id.btnCenter).setTextColor(UIUtils.getColorStateList(R.color.selector_text_button_yellow))
        } else {
            requireView().findViewById<ImageView>(R.id.ivClose).setImageResource(backImageLight ?: R.drawable.ic_back)
            requireView().findViewById<ConstraintLayout>(R.id.clMain).setBackgroundResource(R.drawable.bg_dialog)
            requireView().findViewById<TextView>(R.id.tvContent).setTextColor(UIUtils.getColor(R.color.colorBackground))
            requireView().findViewById<Button>(R.id.btnLeft).setBackgroundResource(R.drawable.selector_button_solid_gray)
            requireView().findViewById<Button>(R.id.btnLeft).setTextColor(UIUtils.getColor(R.color.colorYellow))
            requireView().findViewById<Button>(R.id.btnCenterGray).setBackgroundResource(R.drawable.selector_button_solid_gray)
            requireView().findViewById<Button>(R.id.btnCenterGray).setTextColor(UIUtils.getColor(R.color.colorYellow))
            requireView().findViewById<Button>(R.id.btnRight).setBackgroundResource(R.drawable.selector_button_solid_yellow)
            requireView().findViewById<Button>(R.id.btnRight).setTextColor(UIUtils.getColorStateList(R.color.selector_text_trans))
            requireView().findViewById<Button>(R.id.btnCenter).setBackgroundResource(R.drawable.selector_button_solid_yellow)
            requireView().findViewById<Button>(R.id.btnCenter).setTextColor(UIUtils.getColorStateList(R.color.selector_text_trans))
        }
        // NO_TITLE reaches the empty else branch, so button visibility stays as inflated. The
        // other styles show either the left/right pair or a single center button.
        when (dialogStyle) {
            BottomDialogStyle.NORMAL -> {
                requireView().findViewById<Button>(R.id.btnLeft).visible()
                requireView().findViewById<Button>(R.id.btnRight).visible()
                requireView().findViewById<Button>(R.id.btnCenter).gone()
                requireView().findViewById<Button>(R.id.btnCenterGray).gone()
            }
            BottomDialogStyle.CANCEL_BUTTON -> {
                requireView().findViewById<Button>(R.id.btnLeft).gone()
                requireView().findViewById<Button>(R.id.btnRight).gone()
                requireView().findViewById<Button>(R.id.btnCenter).gone()
                requireView().findViewById<Button>(R.id.btnCenterGray).visible()
            }
            BottomDialogStyle.CONFIRM_BUTTON -> {
                requireView().findViewById<Button>(R.id.btnLeft).gone()
                requireView().findViewById<Button>(R.id.btnRight).gone()
                requireView().findViewById<Button>(R.id.btnCenter).visible()
                requireView().findViewById<Button>(R.id.btnCenterGray).gone()
            }
            else -> {
            }
        }
        if (isShowBack) {
            requireView().findViewById<ImageView>(R.id.ivClose).visible()
        } else {
            requireView().findViewById<ImageView>(R.id.ivClose).inVisible()
        }
        requireView().findViewById<Button>(R.id.btnCenter).isEnabled = isEnableButton
        // Runs after the isShowBack check, so hiding the title also removes the close icon even
        // when isShowBack is true.
        if (isHideTitle) {
            requireView().findViewById<ImageView>(R.id.ivClose).gone()
            requireView().findViewById<TextView>(R.id.tvTitle).gone()
        }
    }

    private fun initListener() {
        // Each listener calls dismiss() first and then its callback, so the callback runs with the
        // dialog already being dismissed.
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
            closeCallback?.invoke()
        }
        requireView().findViewById<Button>(R.id.btnLeft).setOnClickListener {
            dismiss()
            leftCallback?.invoke()
        }

        requireView().findViewById<Button>(R.id.btnCenter).setOnClickListener {
            dismiss()
            rightCallback?.invoke()
        }

        requireView().findViewById<Button>(R.id.btnCenterGray).setOnClickListener {
            dismiss()
            leftCallback?.invoke()
        }

        requireView().findViewById<Button>(R.id.btnRight).setOnClickListener {
            dismiss()
            rightCallback?.invoke()
        }
    }


    fun show(fragmentManager: FragmentManager) {
        // The add transaction is begun before the removal but committed after it, so the remove
        // and the add stay in separate transactions.
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        if (isAdded) {
            // 已添加时先在单独的事务中移除，避免同一事务被提交两次
            fragmentManager.beginTransaction().remove(this).commitNowAllowingStateLoss()
        }
        // The tag is the current time in milliseconds, so the same instance gets a different tag
        // on each show.
        fragmentTransaction.add(this, System.currentTimeMillis().toString())
        // commitAllowingStateLoss commits even after the host state is saved, where a plain commit
        // would throw; the add is then lost if that state is restored.
        fragmentTransaction.commitAllowingStateLoss()
    }
}
