/*
 * Inflates an edit-text layout and configures it from the et_type and et_hint attributes. The type
 * selects one init function that shows or hides the right-hand label and eye checkbox and sets the
 * input type. Every edit is forwarded as the full string to the callback given to
 * setOnEditTextChange. Paste-style types fill the field from the clipboard, while SMS_CODE builds
 * a VerifyCodeTimer tied to the host activity's lifecycle, which both the label tap and startTimer
 * start.
 */
package com.hi.ui

import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.hi.ui.utils.LowerCaseToUpperCase
import com.hi.ui.utils.UIUtils
import com.hi.ui.utils.VerifyCodeTimer
import kotlinx.android.synthetic.main.layout_edit_text.view.*

class EditTextLayout(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    private val view: View
    private val hintString: String
    private val editType: Int
    // Null until setOnEditTextChange is called, so edits made before then are not reported.
    private var onEditTextChange: ((text: String) -> Unit)? = null
    // Assigned only in initSMSCode; calling startTimer on any other type throws because the
    // property was never initialized.
    private lateinit var verifyCountTimer: VerifyCodeTimer

    init {
        // Inflating with this as root attaches the layout and returns this view, so view is the
        // layout itself.
        view = LayoutInflater.from(context).inflate(R.layout.layout_edit_text, this)
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.EditTextLayout)
        hintString = attributes.getString(R.styleable.EditTextLayout_et_hint) ?: ""
        // An absent et_type means NORMAL (0); a value no EditType maps to skips type setup but
        // still gets the hint and the watcher.
        editType = attributes.getInt(R.styleable.EditTextLayout_et_type, EditType.NORMAL.type)
        attributes.recycle()
        initView()
    }

    private fun initView() {
        view.apply {
            when (editType) {
                EditType.NORMAL.type -> {
                    initNormal()
                }
                EditType.PASSWORD.type -> {
                    initPassword()
                }
                EditType.GOOGLE_CODE.type -> {
                    initGoogleCode()
                }
                EditType.SMS_CODE.type -> {
                    initSMSCode()
                }
                EditType.EMAIL_CODE.type -> {
                    initEmailCode()
                }
                EditType.NUMBER.type -> {
                    initNumber()
                }
                EditType.NORMAL_PASTE.type -> {
                    initNormalWithPaste()
                }
            }

            editText.hint = hintString

            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Runs for typing and for setText from paste alike, passing the whole current text
                // rather than the changed span.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onEditTextChange?.invoke(s.toString())
                }
            })
        }
    }

    private fun initNormal() {
        view.apply {
            tvRight.visibility = View.GONE
            cbEye.visibility = View.GONE

            // The cast requires editText's parent in layout_edit_text to be a RelativeLayout; the
            // 10 dp end margin is converted to pixels because no right-hand widget is shown.
            editText.layoutParams = (editText.layoutParams as RelativeLayout.LayoutParams)
                    .apply {
                        marginEnd = UIUtils.dip2px(context, 10)
                    }
        }
    }


    private fun initPassword() {
        view.apply {
            tvRight.visibility = View.GONE
            cbEye.visibility = View.VISIBLE
            // Input type and transformation are both set so the field starts masked.
            editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            editText.transformationMethod = PasswordTransformationMethod.getInstance() //密文

        }

        // Checked switches to plain display and unchecked back to masking; the cursor is moved to
        // the end of the text after each switch.
        view.cbEye.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) { // 显示密码
                view.editText.apply {
                    transformationMethod = HideReturnsTransformationMethod.getInstance() //设置隐藏密码为可见
                    setSelection(text.toString().length)// 设置光标显示最后
                }
            } else { // 隐藏密码
                view.editText.apply {
                    transformationMethod = PasswordTransformationMethod.getInstance()
                    setSelection(text.toString().length)// 设置光标显示最后
                }
            }
        }
    }

    // GOOGLE_CODE takes digits only and shows a Paste label, worded by language, that pastes on
    // tap.
    private fun initGoogleCode() {
        view.apply {
            tvRight.visibility = View.VISIBLE
            cbEye.visibility = View.GONE
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            if (UIUtils.isCurrentLanguageZh(context)) {
                tvRight.text = "粘贴"
            } else {
                tvRight.text = "Paste"
            }

            tvRight.setOnClickListener {
                paste()
            }
        }
    }

    // Same setup as GOOGLE_CODE but keeps the default input type, so any text can be typed or
    // pasted.
    private fun initNormalWithPaste() {
        view.apply {
            tvRight.visibility = View.VISIBLE
            cbEye.visibility = View.GONE
            if (UIUtils.isCurrentLanguageZh(context)) {
                tvRight.text = "粘贴"
            } else {
                tvRight.text = "Paste"
            }

            tvRight.setOnClickListener {
                paste()
            }
        }
    }

    private fun initSMSCode() {
        view.apply {
            tvRight.visibility = View.VISIBLE
            cbEye.visibility = View.GONE
            editText.inputType = InputType.TYPE_CLASS_NUMBER

            if (UIUtils.isCurrentLanguageZh(context)) {
                tvRight.text = "发送验证码"
            } else {
                tvRight.text = "Send verification code"
            }

            // The timer receives the right-hand label and observes the host lifecycle; the cast
            // requires the view to sit in an AppCompatActivity.
            verifyCountTimer = VerifyCodeTimer(context, tvRight)
            (context as AppCompatActivity).lifecycle.addObserver(verifyCountTimer)
            // Each tap calls start on the same timer instance.
            tvRight.setOnClickListener {
                verifyCountTimer.start()
            }

        }
    }


    // EMAIL_CODE is configured exactly like GOOGLE_CODE: digits, a Paste label and paste on tap.
    private fun initEmailCode() {
        view.apply {
            tvRight.visibility = View.VISIBLE
            cbEye.visibility = View.GONE
            editText.inputType = InputType.TYPE_CLASS_NUMBER
            if (UIUtils.isCurrentLanguageZh(context)) {
                tvRight.text = "粘贴"
            } else {
                tvRight.text = "Paste"
            }

            tvRight.setOnClickListener {
                paste()
            }
        }
    }


    // Like initNormal, but the field accepts digits only.
    private fun initNumber() {

        view.apply {
            tvRight.visibility = View.GONE
            cbEye.visibility = View.GONE
            editText.inputType = InputType.TYPE_CLASS_NUMBER

            editText.layoutParams = (editText.layoutParams as RelativeLayout.LayoutParams)
                    .apply {
                        marginEnd = UIUtils.dip2px(context, 10)
                    }
        }

    }

    // Returns without change when the clipboard is empty or its primary clip is not plain text;
    // otherwise the first item's text, if not null, replaces the field content.
    private fun paste() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        if (!clipboard.hasPrimaryClip()) {
            return
        } else if (!clipboard.primaryClipDescription!!.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            // 不是纯文本就不获取了
            return
        }

        val clipData = clipboard.primaryClip
        val text = clipData!!.getItemAt(0).text

        if (text != null) {
            view.editText.setText(text)
        }
    }

    fun setOnEditTextChange(callback: (String) -> Unit) {
        this.onEditTextChange = callback
    }

    // Replaces whatever transformation the type set, including password masking.
    fun setUpperCase() {
        view.editText.transformationMethod = LowerCaseToUpperCase()
    }

    fun startTimer() {
        verifyCountTimer.start()
    }

    fun setHint(hint: String) {
        view.editText.hint = hint
    }

    fun getText(): String {
        return view.editText.text.toString()
    }
}
