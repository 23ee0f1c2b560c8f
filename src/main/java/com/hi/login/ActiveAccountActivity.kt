/*
 * Lets the user switch between a phone and an email verification form and gates the get-code
 * button on the text of the form being edited. Taps on tvVerify go through replace(), which reads
 * activeType, swaps which input container is visible, changes the label and writes the other type
 * back into activeType, so taps alternate between the two. Text watchers on etOldpwd and etEmail
 * clear the matching error and enable the button only while that field has text. A soft keyboard
 * listener lifts tvVerify and the button by the keyboard height, and both hide events and onStop
 * put them back at zero.
 */
package com.hi.login

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.hi.common.base.constant.ActiveType
import com.hi.common.base.constant.ActiveType.EMAIL
import com.hi.common.base.constant.ActiveType.PHONE_NUM
import com.hi.common.base.extension.gone
import com.hi.common.base.extension.translationY
import com.hi.common.base.extension.visible
import com.hi.common.base.page.BaseActivity
import com.hi.common.base.page.BaseViewModel
import com.hi.common.base.utils.UIUtils
import com.hi.ui.gyroscope.GyroscopeImageView
import com.hi.ui.utils.SoftKeyBoardListener
import kotlinx.android.synthetic.main.login_activity_active_account.*

/**
 *
 *激活账号
 */

class ActiveAccountActivity : BaseActivity<BaseViewModel>() {

    // Flipped on every tap of tvVerify by replace(). The PHONE_NUM branch shows rlPhone and stores
    // EMAIL, and the EMAIL branch shows tilEmail and stores PHONE_NUM. So this value is the type the
    // next tap switches to, and the verify-code button puts its error on the other type's field,
    // the one shown.
    private var activeType = PHONE_NUM

    companion object {
        /**
         * Starts the screen with no extras, using the calling Activity as the context.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, ActiveAccountActivity::class.java))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.login_activity_active_account
    }

    override fun isImmersionStatusBar(): Boolean {
        return false
    }

    override fun isSupportCommonToolbar(): Boolean {
        return false
    }

    override fun initView() {
        // The cast throws ClassCastException if the layout's ivBg is another view type. Once
        // added, the gyroscope image receives this activity's lifecycle events.
        lifecycle.addObserver(ivBg as GyroscopeImageView)
    }

    override fun initData() {
    }

    override fun initListener() {
        ivBack.setOnClickListener { finish() }
        tvVerify.setOnClickListener {
            // Passes the current value. replace() then overwrites the field, so taps alternate
            // PHONE_NUM, EMAIL, PHONE_NUM.
            replace(activeType)
        }
        btnGetVerifyCode.setOnClickListener {
            // Only sets an error text on one of the fields. No request is made from this handler.
            when (activeType) {
                PHONE_NUM -> {
                    tilEmail.error = "请输入正确邮箱地址"
                }
                EMAIL -> {
                    tilPhoneNum.error = "请输入正确手机号"
                }
            }
        }

        // Show events move the views up by exactly the reported height. Hide events set the
        // translation to 0 and do not add the height back, so repeated show events replace the
        // offset instead of adding to it.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                tvVerify.translationY(-height)
                btnGetVerifyCode.translationY(-height)
            }

            override fun keyBoardHide(height: Int) {
                tvVerify.translationY(0)
                btnGetVerifyCode.translationY(0)
            }
        })

        // Only these two fields get a watcher. Each watcher keeps its own EditText, and
        // onTextChanged picks a branch by that view's id.
        etOldpwd.addTextChangedListener(EditTextWatcher(etOldpwd))
        etEmail.addTextChangedListener(EditTextWatcher(etEmail))

    }

    // Declared inner so it can reach the activity's synthetic views and its button.
    inner class EditTextWatcher(private val editText: EditText) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // An id that matches neither branch changes nothing.
            when (editText.id) {
                R.id.etOldpwd -> {
                    // An edit clears the error on its own field. The button is enabled only while
                    // the edited field holds at least one character.
                    tilPhoneNum.error = ""
                    btnGetVerifyCode.isEnabled = etOldpwd.text.toString().isNotEmpty()
                }
                R.id.etEmail -> {
                    tilEmail.error = ""
                    btnGetVerifyCode.isEnabled = etEmail.text.toString().isNotEmpty()
                }
            }
        }

    }

    // The parameter shadows the field, so the write must go through this.activeType. The button
    // state is recomputed from the field that belongs to the container being shown, so text typed
    // earlier in that field enables the button at once.
    private fun replace(activeType: ActiveType) {
        when (activeType) {
            PHONE_NUM -> {
                btnGetVerifyCode.isEnabled = etOldpwd.text.toString().isNotEmpty()
                this.activeType = EMAIL
                tvVerify.text = UIUtils.getString(R.string.login_email_verify)
                rlPhone.visible()
                tilEmail.gone()
            }
            EMAIL -> {
                btnGetVerifyCode.isEnabled = etEmail.text.toString().isNotEmpty()
                this.activeType = PHONE_NUM
                tvVerify.text = UIUtils.getString(R.string.login_phone_verify)
                rlPhone.gone()
                tilEmail.visible()
            }
        }
    }

    // Resets both offsets before stopping, whatever keyboard state was last reported.
    override fun onStop() {
        tvVerify.translationY(0)
        btnGetVerifyCode.translationY(0)
        super.onStop()
    }
}
