/*
 * Runs a password field and a confirm-password field from an inflated layout. Each edit in the
 * password field is checked by length, the rule hint is recoloured, and the result goes to the
 * password callback. An edit in either field hides the error tip. Callbacks are read on each edit,
 * so they can be set at any time after construction.
 */
package com.hi.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.hi.ui.utils.UIUtils

class MatcherAssetEditLayout : FrameLayout {

    private var isCorrect = false   //密码是否符合规则

    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {

    }

    /**
     * The two shorter constructors pass down to this one, so every path inflates the layout before
     * the listeners look up their views.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.layout_mather_asset_edit, this)
        initListener()
    }

    private var pwdCallback: ((String, Boolean) -> Unit)? = null

    private var confirmPwdCallback: ((String) -> Unit)? = null

    fun setOnPwdEditChange(callback: (String, Boolean) -> Unit) {
        this.pwdCallback = callback
    }

    fun setOnConfirmPwdEditChange(callback: (String) -> Unit) {
        this.confirmPwdCallback = callback
    }

    private fun initListener() {
        findViewById<EditTextLayout>(R.id.etPwd).setOnEditTextChange {
            matcher(it)
            // matcher has just set isCorrect for this same text, so "abc" reports false and
            // "abcdef" reports true.
            pwdCallback?.invoke(it, isCorrect)
            // An error shown by the caller lasts only until the next keystroke in either field.
            setError("")
        }
        findViewById<EditTextLayout>(R.id.etConfirmPwd).setOnEditTextChange {
            confirmPwdCallback?.invoke(it)
            setError("")
        }
    }

    fun setHint(pwdHint: String, confirmHint: String) {
        findViewById<EditTextLayout>(R.id.etPwd).setHint(pwdHint)
        findViewById<EditTextLayout>(R.id.etConfirmPwd).setHint(confirmHint)
    }

    /**
     * Empty text gives the default icon and grey. Otherwise 6 to 30 characters inclusive pass: 5
     * stays grey, 30 turns green, 31 stays grey.
     */
    private fun matcher(str: String) {
        if (str.isEmpty()) {
            isCorrect = false
            drawableStart(findViewById<TextView>(R.id.tvRule), R.drawable.ic_matcher_default)
            findViewById<TextView>(R.id.tvRule).setTextColor(
                UIUtils.getColor(context, R.color.colorFontGray)
            )
            return
        }
        isCorrect = false
        if (str.length in 6..30) {
            isCorrect = true
        }
        if (isCorrect) {
            drawableStart(findViewById<TextView>(R.id.tvRule), R.drawable.ic_matcher_pass)
            findViewById<TextView>(R.id.tvRule).setTextColor(
                UIUtils.getColor(
                    context,
                    R.color.colorGreen
                )
            )
        } else {
            drawableStart(findViewById<TextView>(R.id.tvRule), R.drawable.ic_matcher_default)
            findViewById<TextView>(R.id.tvRule).setTextColor(
                UIUtils.getColor(context, R.color.colorFontGray)
            )
        }
    }

    private fun drawableStart(tvRule: TextView, resId: Int) {
        // A resId of 0 clears the drawables. setCompoundDrawables draws with the bounds it is
        // given, so they are set from the drawable's minimum size.
        if (resId == 0) {
            tvRule.setCompoundDrawables(null, null, null, null)
        } else {
            val start = UIUtils.getDrawable(tvRule.context, resId)
            start.setBounds(0, 0, start.minimumWidth, start.minimumHeight)
            tvRule.setCompoundDrawables(start, null, null, null)
        }
    }

    /**
     * GONE rather than INVISIBLE, so an empty error takes no space.
     */
    fun setError(errorStr: String) {
        if (errorStr.isNotEmpty()) {
            findViewById<TextView>(R.id.tvErrorTip).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvErrorTip).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvErrorTip).text = errorStr
    }
}
