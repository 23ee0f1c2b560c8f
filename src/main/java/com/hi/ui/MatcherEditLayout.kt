/*
 * Password-entry control with a password field, a confirmation field, four rule rows and an error
 * tip. Each edit of the password field goes through matcher, which recomputes the five has* flags
 * from scratch and repaints each rule row as passed (green, pass icon) or pending (gray, default
 * icon). Only after that is pwdCallback given the text and whether all five flags hold. The
 * confirmation field only forwards its raw text. Any edit in either field hides the error tip. The
 * flags therefore always describe the latest password text.
 */
package com.hi.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.hi.ui.utils.UIUtils
import java.util.regex.Pattern

/**
 * @Description 密码设置控件，带验证以及警告词等
 */
class MatcherEditLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    companion object {
        /**
         * These anchored patterns are applied to one character at a time in matcher, so each one
         * only tests whether that single character is a digit or a letter of the given case.
         */
        const val NUMBER = "^[0-9]+$" //数字
        const val UPPER_CASE = "^[A-Z]+$" //大写字母
        const val LOWER_CASE = "^[a-z]+$"
        /**
         * This is not compiled as a pattern: matcher checks membership with String.contains(Char).
         * Every character in the resulting string counts as a special symbol, including the
         * backslashes left after escaping.
         */
        const val SPECIAL_SYMBOL = "`-=[];'\\\\,./~!@#\\$%\\^&*()_+\\{}:\"|<>?\"" //特殊字符


    }

    /**
     * The five flags are written only by matcher and are reset on every password edit. A value set
     * from outside lasts only until the next keystroke.
     */
    var hasNumber = false //是否包含数字
    var hasUpperCase = false //是否包含大写字母
    var hasLowerCase = false //是否包含小写字母
    var hasSpecialSymbol = false //是否有特殊字符
    /**
     * Set when the text length is in 8..32 inclusive.
     */
    var hasLength = false //是否已满足长度

    /**
     * Receives the password text and whether all five checks passed. While it is null, edits still
     * update the rule rows.
     */
    private var pwdCallback: ((String, Boolean) -> Unit)? = null
    private var confirmPwdCallback: ((confirmPwd: String) -> Unit)? = null

    /**
     * The layout must be inflated before initListener, because initListener looks up etPwd and
     * etConfirmPwd by id.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_mather_edit, this, true)
        initListener()
    }

    /**
     * 设置密码编辑回调
     */
    fun setOnPwdEditChange(callback: ((String, Boolean) -> Unit)) {
        this.pwdCallback = callback
    }

    /**
     * 设置确认密码编辑回调
     */
    fun setOnConfirmPwdEditChange(callback: ((confirmPwd: String) -> Unit)) {
        this.confirmPwdCallback = callback
    }

    private fun initListener() {

        // matcher runs first so the flags used in the callback describe this text, not the
        // previous one. The error tip is hidden after the callback.
        findViewById<EditTextLayout>(R.id.etPwd).setOnEditTextChange {
            val chars = it.toCharArray()
            matcher(chars, it)
            // Example: "Abcdef1!" has 8 chars, a digit, an upper and a lower letter, and '!' from
            // the set, so it gives true. "abcdef1!" has no upper-case letter and gives false.
            pwdCallback?.invoke(
                it, hasNumber&&hasLength&&hasUpperCase&&hasLowerCase&&hasSpecialSymbol //所有校验都通过
            )
            //错误状态隐藏
            setError("")
        }

        // The confirmation text is not compared with the password here; it is only passed on, and
        // the error tip is hidden as well.
        findViewById<EditTextLayout>(R.id.etConfirmPwd).setOnEditTextChange {
            confirmPwdCallback?.invoke(it)
            //错误状态隐藏
            setError("")
        }
    }

    fun setHint(pwdHint: String, confirmHint: String) {
        findViewById<EditTextLayout>(R.id.etPwd).setHint(pwdHint)
        findViewById<EditTextLayout>(R.id.etConfirmPwd).setHint(confirmHint)
    }

    /**
     * charArray and str hold the same text. The length rule uses str.length, which counts UTF-16
     * units, so a character outside the BMP counts as two.
     */
    private fun matcher(charArray: CharArray, str: String) {
        val numberPattern = Pattern.compile(NUMBER)
        val upperCasePattern = Pattern.compile(UPPER_CASE)
        val lowerCasePattern = Pattern.compile(LOWER_CASE)
        //重置为false
        hasNumber = false
        // Flags only ever flip to true inside the loop. Without this reset, deleting the only
        // digit would leave hasNumber true.
        hasUpperCase = false
        hasLowerCase = false
        hasLength = false
        hasSpecialSymbol = false
        //为空时显示默认图标
        if (charArray.isEmpty()) {
            // For empty text every row goes back to the default icon and gray text. All flags stay
            // false, so the callback receives false.
            findViewById<TextView>(R.id.tvNumber).drawableStart(
                R.drawable.ic_matcher_default
            )
            findViewById<TextView>(R.id.tvUpperLowerCase).drawableStart(
                R.drawable.ic_matcher_default
            )
            findViewById<TextView>(R.id.tvSpecialSymbol).drawableStart(
                R.drawable.ic_matcher_default
            )
            findViewById<TextView>(R.id.tvLength).drawableStart(
                R.drawable.ic_matcher_default
            )
            //颜色默认灰色
            findViewById<TextView>(R.id.tvNumber).setTextColor(
                UIUtils.getColor(
                    context,
                    R.color.colorFontGray
                )
            )
            findViewById<TextView>(R.id.tvUpperLowerCase).setTextColor(
                UIUtils.getColor(
                    context,
                    R.color.colorFontGray
                )
            )
            findViewById<TextView>(R.id.tvSpecialSymbol).setTextColor(
                UIUtils.getColor(
                    context,
                    R.color.colorFontGray
                )
            )
            findViewById<TextView>(R.id.tvLength).setTextColor(
                UIUtils.getColor(
                    context,
                    R.color.colorFontGray
                )
            )
        } else {
            // Each character is tested against all four checks, and a flag that is already true
            // stays true.
            charArray.forEach {
                if (numberPattern.matcher(it.toString()).matches()) {
                    hasNumber = true
                }
                if (upperCasePattern.matcher(it.toString()).matches()) {
                    hasUpperCase = true
                }
                if (lowerCasePattern.matcher(it.toString()).matches()) {
                    hasLowerCase = true
                }
                if (SPECIAL_SYMBOL.contains(it)) {
                    hasSpecialSymbol = true
                }
            }
            // Example: 7 chars fail, 8 and 32 pass, 33 fails.
            if (str.length in 8..32) {
                hasLength = true
            }
            //数字校验
            if (hasNumber) {
                findViewById<TextView>(R.id.tvNumber).drawableStart(
                    R.drawable.ic_matcher_pass
                )
                findViewById<TextView>(R.id.tvNumber).setTextColor(
                    UIUtils.getColor(
                        context,
                        R.color.colorGreen
                    )
                )
            } else {
                findViewById<TextView>(R.id.tvNumber).drawableStart(
                    R.drawable.ic_matcher_default
                )
                findViewById<TextView>(R.id.tvNumber).setTextColor(
                    UIUtils.getColor(
                        context,
                        R.color.colorFontGray
                    )
                )
            }
            //大小写校验
            if (hasUpperCase && hasLowerCase) {
                // This row needs both cases. "ABC" sets hasUpperCase but leaves this row gray.
                findViewById<TextView>(R.id.tvUpperLowerCase).drawableStart(
                    R.drawable.ic_matcher_pass
                )
                findViewById<TextView>(R.id.tvUpperLowerCase).setTextColor(
                    UIUtils.getColor(
                        context,
                        R.color.colorGreen
                    )
                )
            } else {
                findViewById<TextView>(R.id.tvUpperLowerCase).drawableStart(
                    R.drawable.ic_matcher_default
                )
                findViewById<TextView>(R.id.tvUpperLowerCase).setTextColor(
                    UIUtils.getColor(
                        context,
                        R.color.colorFontGray
                    )
                )
            }
            //特殊符号
            if (hasSpecialSymbol) {
                findViewById<TextView>(R.id.tvSpecialSymbol).drawableStart(
                    R.drawable.ic_matcher_pass
                )
                findViewById<TextView>(R.id.tvSpecialSymbol).setTextColor(
                    UIUtils.getColor(
                        context,
                        R.color.colorGreen
                    )
                )
            } else {
                findViewById<TextView>(R.id.tvSpecialSymbol).drawableStart(
                    R.drawable.ic_matcher_default
                )
                findViewById<TextView>(R.id.tvSpecialSymbol).setTextColor(
                    UIUtils.getColor(
                        context,
                        R.color.colorFontGray
                    )
                )
            }
            //长度8-32
            if (hasLength) {
                findViewById<TextView>(R.id.tvLength).drawableStart(
                    R.drawable.ic_matcher_pass
                )
                findViewById<TextView>(R.id.tvLength).setTextColor(
                    UIUtils.getColor(
                        context,
                        R.color.colorGreen
                    )
                )
            } else {
                findViewById<TextView>(R.id.tvLength).drawableStart(
                    R.drawable.ic_matcher_default
                )
                findViewById<TextView>(R.id.tvLength).setTextColor(
                    UIUtils.getColor(
                        context,
                        R.color.colorFontGray
                    )
                )
            }
        }
    }

    /**
     * An id of 0 clears the drawables. Otherwise the drawable gets explicit bounds from its
     * minimum size, because setCompoundDrawables does not size it. In both cases the top, end and
     * bottom drawables are replaced with null.
     */
    private fun TextView.drawableStart(@DrawableRes id: Int) {
        if (id != 0) {
            val drawable = UIUtils.getDrawable(context, id)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            setCompoundDrawables(drawable, null, null, null)
        } else {
            setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * 设置错误提示
     */
    fun setError(errorStr: String) {
        // A non-empty message shows the tip. An empty one uses GONE, so the tip also stops taking
        // space. The text is set in both cases.
        if (errorStr.length > 0) {
            findViewById<TextView>(R.id.tvErrorTip).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvErrorTip).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvErrorTip).text = errorStr
    }

}
