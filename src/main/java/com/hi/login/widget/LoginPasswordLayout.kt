/*
 * Inflates a password form with two edit fields, four rule labels and an error tip, and checks
 * every edit of the first field against character-class and length rules. After each password
 * edit, matcher rebuilds the five has* flags from scratch and recolours the labels; then the
 * password callback gets the text and whether all five flags hold. The confirm field only forwards
 * its text. Either edit hides the error tip through setError(""), so an error shown by a caller
 * lasts only until the next keystroke. Callbacks are read only when text changes, so they may be
 * set after construction.
 */
package com.hi.login.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.hi.login.R
import com.hi.ui.PasswordClearEditText
import com.hi.ui.utils.UIUtils
import java.util.regex.Pattern

/**
 * 登录界面密码检查布局的封装
 */
class LoginPasswordLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Receives the password text and true only when all five has* flags are set; while null, edits
     * are still checked and labels updated, just not reported.
     */
    private var pwdCallback: ((String, matches: Boolean) -> Unit)? =
        null
    /**
     * Receives the confirm field's raw text; no comparison with the password field is made here.
     */
    private var confirmPwdCallback: ((String) -> Unit)? = null
    /**
     * These flags are public and rewritten on every password edit, so a value written from outside
     * lasts only until the next change.
     */
    var hasNumber: Boolean = false
    var hasUpperCase: Boolean = false
    var hasLowerCase: Boolean = false
    var hasSpecialSymbol: Boolean = false
    var hasLength: Boolean = false

    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setOnPwdEditChange(callback: (String, matches: Boolean) -> Unit) {
        pwdCallback = callback
    }

    fun setOnConfirmPwdEditChange(callback: (String) -> Unit) {
        confirmPwdCallback = callback
    }

    /**
     * Inflation must come first, since the focus request and initListener look up views inside the
     * inflated layout.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.login_layout_mather_edit, this)
        findViewById<PasswordClearEditText>(R.id.etPassword).requestFocus()
        initListener()
    }

    /**
     * Both watchers act only in afterTextChanged, once the Editable holds the final text.
     */
    private fun initListener() {
        findViewById<PasswordClearEditText>(R.id.etPassword).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // matcher must run before the callback so the boolean passed reflects the current
                // text rather than the previous one.
                matcher(s.toString().toCharArray(), s.toString())
                pwdCallback?.invoke(
                    s.toString(),
                    hasNumber && hasLength && hasUpperCase && hasLowerCase && hasSpecialSymbol
                )
                // Clears any error tip on each password edit.
                setError("")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        findViewById<PasswordClearEditText>(R.id.etConfirmPassword).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                confirmPwdCallback?.invoke(s.toString())
                // Clears any error tip on each confirm edit as well.
                setError("")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
    }

    /**
     * Flags are reset first so that deleting a character clears its rule. Empty input sets all
     * labels to the default icon and hint colour and leaves every flag false. Example "abcdefgh":
     * lowercase is found and length 8 is within 8..32, but no digit, uppercase or special
     * character, so only the length label turns green and the callback gets false.
     */
    private fun matcher(chars: CharArray, str: String) {
        val num = Pattern.compile(NUMBER)
        val upper = Pattern.compile(UPPER_CASE)
        val lower = Pattern.compile(LOWER_CASE)
        hasNumber = false
        hasUpperCase = false
        hasLowerCase = false
        hasLength = false
        hasSpecialSymbol = false
        when {
            chars.isEmpty() -> {
                drawableStart(findViewById(R.id.tvNumber), R.drawable.ic_matcher_default_dark)
                drawableStart(
                    findViewById(R.id.tvUpperLowerCase),
                    R.drawable.ic_matcher_default_dark
                )
                drawableStart(
                    findViewById(R.id.tvSpecialSymbol),
                    R.drawable.ic_matcher_default_dark
                )
                drawableStart(findViewById(R.id.tvLength), R.drawable.ic_matcher_default_dark)
                findViewById<TextView>(R.id.tvNumber).setTextColor(
                    UIUtils.getColor(
                        context,
                        R.color.colorFontHint
                    )
                )
                findViewById<TextView>(R.id.tvUpperLowerCase).setTextColor(
                    UIUtils.getColor(
                        context,
                        R.color.colorFontHint
                    )
                )
                findViewById<TextView>(R.id.tvSpecialSymbol).setTextColor(
                    UIUtils.getColor(
                        context,
                        R.color.colorFontHint
                    )
                )
                findViewById<TextView>(R.id.tvLength).setTextColor(
                    UIUtils.getColor(
                        context,
                        R.color.colorFontHint
                    )
                )
            }
            else -> {
                // Each character is tested on its own against the anchored patterns, so only ASCII
                // digits and ASCII letters set the digit, upper and lower flags; other letters set
                // none of them.
                chars.forEach { c ->
                    if (num.matcher(c.toString()).matches()) {
                        hasNumber = true
                    }
                    if (upper.matcher(c.toString()).matches()) {
                        hasUpperCase = true
                    }
                    if (lower.matcher(c.toString()).matches()) {
                        hasLowerCase = true
                    }
                    // A character counts as special if it appears anywhere in SPECIAL_SYMBOL.
                    if (SPECIAL_SYMBOL.contains(c)) {
                        hasSpecialSymbol = true
                    }
                }
                // Counts String length in UTF-16 units, inclusive at both ends: 8 and 32 pass, 7
                // and 33 fail.
                if (str.length in 8..32) {
                    hasLength = true
                }
                if (hasNumber) {
                    drawableStart(findViewById(R.id.tvNumber), R.drawable.ic_matcher_pass)
                    findViewById<TextView>(R.id.tvNumber).setTextColor(
                        UIUtils.getColor(
                            context,
                            R.color.colorGreen
                        )
                    )
                } else {
                    drawableStart(findViewById(R.id.tvNumber), R.drawable.ic_matcher_default_dark)
                    findViewById<TextView>(R.id.tvNumber).setTextColor(
                        UIUtils.getColor(
                            context,
                            R.color.colorFontHint
                        )
                    )

                }
                // Upper and lower case share one label, which turns green only when both appear:
                // "Ab" passes, "AB" does not.
                if (hasUpperCase && hasLowerCase) {
                    drawableStart(
                        findViewById(R.id.tvUpperLowerCase),
                        R.drawable.ic_matcher_pass
                    )
                    findViewById<TextView>(R.id.tvUpperLowerCase).setTextColor(
                        UIUtils.getColor(
                            context,
                            R.color.colorGreen
                        )
                    )
                } else {
                    drawableStart(
                        findViewById(R.id.tvUpperLowerCase),
                        R.drawable.ic_matcher_default_dark
                    )
                    findViewById<TextView>(R.id.tvUpperLowerCase).setTextColor(
                        UIUtils.getColor(
                            context,
                            R.color.colorFontHint
                        )
                    )
                }
                if (hasSpecialSymbol) {
                    drawableStart(
                        findViewById(R.id.tvSpecialSymbol),
                        R.drawable.ic_matcher_pass
                    )
                    findViewById<TextView>(R.id.tvSpecialSymbol).setTextColor(
                        UIUtils.getColor(
                            context,
                            R.color.colorGreen
                        )
                    )
                } else {
                    drawableStart(
                        findViewById(R.id.tvSpecialSymbol),
                        R.drawable.ic_matcher_default_dark
                    )
                    findViewById<TextView>(R.id.tvSpecialSymbol).setTextColor(
                        UIUtils.getColor(
                            context,
                            R.color.colorFontHint
                        )
                    )

                }
                if (hasLength) {
                    drawableStart(findViewById(R.id.tvLength), R.drawable.ic_matcher_pass)
                    findViewById<TextView>(R.id.tvLength).setTextColor(
                        UIUtils.getColor(
                            context,
                            R.color.colorGreen
                        )
                    )
                } else {
                    drawableStart(findViewById(R.id.tvLength), R.drawable.ic_matcher_default_dark)
                    findViewById<TextView>(R.id.tvLength).setTextColor(
                        UIUtils.getColor(
                            context,
                            R.color.colorFontHint
                        )
                    )
                }
            }
        }
    }

    /**
     * 设置左侧图标。
     *
     * @param view        TextView
     * @param drawableId 图标资源ID
     */
    private fun drawableStart(view: TextView, @DrawableRes drawableId: Int) {
        // A zero resource id clears all four compound drawables of the view.
        if (drawableId == 0) {
            view.setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = UIUtils.getDrawable(view.context, drawableId)
            // setCompoundDrawables draws using the drawable's existing bounds, so they are set to
            // its minimum size first; without bounds the icon would not show.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            //前两个0是距左边、上边的距离，后两个分别是宽高
            view.setCompoundDrawables(drawable, null, null, null)
        }
    }

    /**
     * A non-empty string shows the tip and an empty one hides it; the text is set in both cases.
     */
    fun setError(errorStr: String) {
        if (errorStr.isNotEmpty()) {
            findViewById<TextView>(R.id.tvErrorTip).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvErrorTip).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tvErrorTip).text = errorStr
    }

    /**
     * Exposes the password field itself; changing its text from outside also triggers the watcher
     * above.
     */
    fun getPasswordEditText(): EditText {
        return findViewById(R.id.etPassword)
    }

    /**
     * The patterns are anchored to the whole input and are only matched against single-character
     * strings.
     */
    companion object {

        const val NUMBER = "^[0-9]+$"
        const val UPPER_CASE = "^[A-Z]+$";
        const val LOWER_CASE = "^[a-z]+$";
        const val SPECIAL_SYMBOL = "`-=[];'\\\\,./~!@#\\$%\\^&*()_+\\{}:\"|<>?\""
    }
}
