/*
 * Builds EditTextLayout from an attribute set that names its et_type and hint, then checks what
 * each type shows and how the inner EditText and the right-hand TextView react. The password type
 * switches its transformation method with the eye checkbox. The paste type fills the field from
 * the clipboard and reports the text to the change listener. The SMS type starts a countdown on
 * its button. JUnit makes a new instance for each test, so each test gets its own activity.
 */
package com.hi.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditTextLayoutTest : AppCase() {

    private val activity = launch(AppCompatActivity::class.java)

    private fun layoutOf(type: String) = EditTextLayout(
        activity,
        Robolectric.buildAttributeSet().addAttribute(R.attr.et_type, type).addAttribute(R.attr.et_hint, "hint").build()
    )

    /**
     * These look up children by id inside this layout instance only, so the lookups work before
     * the layout is attached to any window.
     */
    private val EditTextLayout.edit get() = findViewById<EditText>(R.id.editText)
    private val EditTextLayout.rightText get() = findViewById<TextView>(R.id.tvRight)

    @Test
    fun passwordIsHiddenUntilTheEyeIsTicked() {
        val layout = layoutOf("password")
        val eye = layout.findViewById<CheckBox>(R.id.cbEye)
        assertEquals(View.VISIBLE, eye.visibility)
        assertEquals(View.GONE, layout.rightText.visibility)
        assertEquals("hint", layout.edit.hint.toString())
        assertTrue(layout.edit.transformationMethod is PasswordTransformationMethod)
        eye.isChecked = true
        assertTrue(layout.edit.transformationMethod is HideReturnsTransformationMethod)
        eye.isChecked = false
        assertTrue(layout.edit.transformationMethod is PasswordTransformationMethod)
    }

    @Test
    fun googleCodePastesTheClipboardAndReportsTheText() {
        val layout = layoutOf("google_code")
        var reported = ""
        // Keeps the last reported text, so the test can tell that the pasted code reached the
        // listener and not only the field.
        layout.setOnEditTextChange { reported = it }
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("code", "123456"))
        assertEquals("Paste", layout.rightText.text.toString())
        // AppCase's click waits out the duplicate-click window before performClick, so the tap is
        // not dropped as a repeat.
        click(layout.rightText)
        assertEquals("123456", layout.getText())
        assertEquals("123456", reported)
    }

    @Test
    fun smsCodeStartsTheResendCountdown() {
        val layout = layoutOf("sms_code")
        assertEquals("Send verification code", layout.rightText.text.toString())
        click(layout.rightText)
        // The label shows 60s straight after the tap, and the button stays disabled while the
        // countdown runs.
        assertEquals("60s", layout.rightText.text.toString())
        assertFalse(layout.rightText.isEnabled)
    }
}
