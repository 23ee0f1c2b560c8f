/*
 * Activity that shows the desc text passed by DeclareTextView, sets its title and button text in
 * Chinese or English by the current language, and closes when the button is tapped.
 */
package com.hi.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hi.ui.utils.UIUtils
import kotlinx.android.synthetic.main.dialog_declare.*

class DeclareDialog : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_declare)


        val desc = intent.getStringExtra("desc")
        tvAlertDesc.text = desc

        if (UIUtils.isCurrentLanguageZh(this)) {
            tvAlertTitle.text = "提示"
            tvAlertConfirm.text = "我知道了"
        } else {
            tvAlertTitle.text = "Tips"
            tvAlertConfirm.text = "Got it"
        }

        tvAlertConfirm.setOnClickListener {
            finish()
        }
    }

    // Suppresses the exit animation, matching the zero transition the caller uses when opening it.
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
