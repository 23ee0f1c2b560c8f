/*
 * Text view with a trailing question icon; a tap anywhere on it opens DeclareDialog with the desc
 * attribute as the dialog body. Attributes are read once in init, then initView applies icon,
 * padding, color, size and centering before the view registers itself as its own click listener.
 */
package com.hi.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class DeclareTextView(context: Context, attributeSet: AttributeSet? = null) : AppCompatTextView(context, attributeSet), View.OnClickListener {
    private var dialogContent: String
    private var declareTextSize: Float
    private var declareTextColor: Int


    init {
        // Missing attributes fall back to sp_13 and colorFontGray; a missing desc becomes an empty
        // string. The typed array is recycled once all values are read.
        val attributes = context.obtainStyledAttributes(attributeSet, R.styleable.DeclareTextView)
        dialogContent = attributes.getString(R.styleable.DeclareTextView_desc) ?: ""
        declareTextSize = attributes.getDimension(R.styleable.DeclareTextView_d_textSize, context.resources.getDimension(R.dimen.sp_13))
        declareTextColor = attributes.getColor(R.styleable.DeclareTextView_d_textColor, resources.getColor(R.color.colorFontGray))
        attributes.recycle()
        initView()
        setOnClickListener((this))
    }

    private fun initView() {
        drawableEnd()

        compoundDrawablePadding = resources.getDimension(R.dimen.dp_4).toInt()
        setTextColor(declareTextColor)
        setTextSize(declareTextSize)
        // getDimension returns pixels, so the size is applied in px units to avoid scaling it a
        // second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, declareTextSize)
        gravity = Gravity.CENTER
    }

    fun drawableEnd() {
        val drawable = resources.getDrawable(R.drawable.ic_question_gray)
        // setCompoundDrawables draws with the drawable's existing bounds, which start empty, so
        // they are set to its minimum size first.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * The "desc" key must match what DeclareDialog reads, and the view's context must be an
     * Activity for the cast that disables the opening animation.
     */
    override fun onClick(v: View?) {
        val intent = Intent(context, DeclareDialog::class.java)
        intent.putExtra("desc", dialogContent)
        context.startActivity(intent)
        (context as Activity).overridePendingTransition(0, 0)
    }
}
