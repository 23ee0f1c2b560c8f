/*
 * Checks EditInputFilter by making it the only input filter of a plain EditText, typing into it or
 * appending whole strings, then reading back the text. Each case builds a new field, so no text
 * carries over between checks. The last case changes the process-wide default locale and restores
 * it in finally, so later tests keep the original locale.
 */
package com.hi.ui

import android.widget.EditText
import com.hi.common.base.utils.NumberUtils
import com.hi.ui.filter.EditInputFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditInputFilterTest {

    /**
     * Assigning a new array replaces the field's filters, so EditInputFilter is the only one; the
     * cases below show decimals acting as the number of digits allowed after the point.
     */
    private fun field(decimals: Int) = EditText(RuntimeEnvironment.getApplication()).apply {
        filters = arrayOf(EditInputFilter(decimals))
    }

    /**
     * Appends one character at a time, so the filter judges single-key edits, unlike the one-shot
     * append used for pasted numbers.
     */
    private fun EditText.typeKeys(keys: String) = keys.forEach { append(it.toString()) }

    @Test
    fun typedDecimalsStopAtTheLimit() {
        val et = field(2)
        et.typeKeys("12.3456")
        assertEquals("12.34", et.text.toString())
    }

    @Test
    fun aSecondPointAndLeadingZerosAreRefused() {
        val et = field(2)
        // A leading point gets a 0 in front of it and the second point is dropped: ".5." ends as
        // "0.5".
        et.typeKeys(".5.")
        assertEquals("0.5", et.text.toString())

        val zeros = field(2)
        zeros.typeKeys("00")
        assertEquals("0", zeros.text.toString())

        val letters = field(2)
        letters.typeKeys("1a")
        assertEquals("1", letters.text.toString())
    }

    @Test
    fun aPastedNumberIsCutDownToTheLimitAndTheLimitIsAtMostEight() {
        val et = field(3)
        et.append("1.23999")
        assertEquals("1.239", et.text.toString())

        // Asking for 12 decimals still keeps only eight: 0.123456789 becomes 0.12345678.
        val wide = field(12)
        wide.append("0.123456789")
        assertEquals("0.12345678", wide.text.toString())
    }

    @Test
    fun typingOverASelectionReplacesIt() {
        val et = field(2)
        et.setText("100")
        et.text.replace(0, 3, "5")
        assertEquals("5", et.text.toString())
    }

    /** A decimal-comma default locale (German): the cut pasted number and NumberUtils' output keep the point. */
    @Test
    fun aDecimalCommaLocaleStillCutsAndFormatsWithAPoint() {
        val default = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            val et = field(3)
            et.append("1.23999")
            assertEquals("1.239", et.text.toString())
            assertEquals("12.5", NumberUtils.formatNum("12.5"))
        } finally {
            Locale.setDefault(default)
        }
    }
}
