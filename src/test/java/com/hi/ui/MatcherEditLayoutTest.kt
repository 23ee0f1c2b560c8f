/*
 * Types passwords into the EditText inside MatcherEditLayout's etPwd. It checks both the pass flag
 * from setOnPwdEditChange and the colour of each rule label against colorGreen. The listener is
 * set in init, so lastPassed holds the result for the latest setText. A green label means the rule
 * is met.
 */
package com.hi.ui

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatcherEditLayoutTest : AppCase() {

    private val activity = launch(AppCompatActivity::class.java)
    private val layout = MatcherEditLayout(activity)
    private var lastPassed: Boolean? = null

    init {
        layout.setOnPwdEditChange { _, passed -> lastPassed = passed }
    }

    private fun type(password: String) =
        layout.findViewById<EditTextLayout>(R.id.etPwd).findViewById<EditText>(R.id.editText).setText(password)

    private fun ruleColor(id: Int) = layout.findViewById<TextView>(id).currentTextColor
    private val green = ContextCompat.getColor(activity, R.color.colorGreen)

    @Test
    fun aPasswordPassesOnlyWithEveryRule() {
        type("Abcdef1!")
        assertEquals(true, lastPassed)
        listOf(R.id.tvNumber, R.id.tvUpperLowerCase, R.id.tvSpecialSymbol, R.id.tvLength)
            .forEach { assertEquals(green, ruleColor(it)) }
    }

    @Test
    fun eachMissingRuleFailsAndIsShown() {
        // Ab1! has a digit, both cases and a symbol but only four characters, so only the length
        // rule fails.
        type("Ab1!")
        assertEquals(false, lastPassed)
        assertFalse(layout.hasLength)
        assertTrue(ruleColor(R.id.tvLength) != green)
        assertEquals(green, ruleColor(R.id.tvNumber))

        // abcdefg1 has no capital and no symbol, so two flags are false at once.
        type("abcdefg1")
        assertEquals(false, lastPassed)
        assertFalse(layout.hasUpperCase)
        assertFalse(layout.hasSpecialSymbol)
        assertTrue(ruleColor(R.id.tvUpperLowerCase) != green)
        assertTrue(ruleColor(R.id.tvSpecialSymbol) != green)

        // Ten characters with both cases and a symbol but no digit.
        type("ABCDEFGH!x")
        assertEquals(false, lastPassed)
        assertFalse(layout.hasNumber)

        // 33 characters: one over the length limit.
        type("Aa1!" + "x".repeat(29))
        assertEquals(false, lastPassed)
        assertFalse(layout.hasLength)
    }
}
