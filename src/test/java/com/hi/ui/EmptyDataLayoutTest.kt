package com.hi.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hi.ui.utils.UIUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmptyDataLayoutTest {

    private val activity = startActivity()

    @Test
    fun attributesSetTheTextImageAndButton() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.empty_des, "No records")
            .addAttribute(R.attr.empty_img, "@mipmap/ic_not_has_order")
            .addAttribute(R.attr.empty_has_btn, "false")
            .build()
        val layout = EmptyDataLayout(activity, attrs)
        assertEquals("No records", layout.findViewById<TextView>(R.id.tvDes).text.toString())
        assertEquals(View.GONE, layout.findViewById<Button>(R.id.btnOperation).visibility)
        val image = layout.findViewById<ImageView>(R.id.ivImg)
        assertEquals(UIUtils.dip2px(activity, 32), (image.layoutParams as LinearLayout.LayoutParams).topMargin)
    }

    @Test
    fun withoutAttributesTheButtonShowsAndReportsTaps() {
        val layout = EmptyDataLayout(activity, Robolectric.buildAttributeSet().build())
        val button = layout.findViewById<Button>(R.id.btnOperation)
        assertEquals(View.VISIBLE, button.visibility)
        val image = layout.findViewById<ImageView>(R.id.ivImg)
        assertEquals(UIUtils.dip2px(activity, 54), (image.layoutParams as LinearLayout.LayoutParams).topMargin)
        var taps = 0
        layout.setOnButtonClick { taps++ }
        button.performClick()
        assertEquals(1, taps)
    }
}
