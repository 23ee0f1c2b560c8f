/*
 * Shows a placeholder screen with a background, an image, a description and an optional action
 * button, all read from XML attributes when the view is built. The constructor inflates the
 * layout, reads the attributes into fields, recycles the TypedArray and then applies the fields in
 * initView, so the attributes must be read before initView runs. Afterwards the description and
 * the button's visibility can be changed at runtime, and button taps are forwarded to a callback
 * set later.
 */
package com.hi.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.hi.ui.utils.UIUtils
import kotlinx.android.synthetic.main.layout_empty_data.view.*

/**
 * @Description 缺省页
 */
class EmptyDataLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    // Read when the button is tapped, not when the listener is attached, so it may be set any time
    // after construction; while it is null, taps do nothing.
    private var onButtonCallback: (() -> Unit)? = null

    private var bgColor = 0
    // A non-zero drawable id here takes priority over bgColor in initView.
    private var bgResId = 0
    private var imgResId = 0
    private var desString = ""

    private var btnBgResId = 0
    private var btnString = ""
    private var hasBtn = false

    init {
        // Inflated first because initView and the click listener look up child views that exist
        // only after this call.
        LayoutInflater.from(context).inflate(R.layout.layout_empty_data, this)

        val typeArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.EmptyDataLayout
        )
        bgColor = typeArray.getColor(
            R.styleable.EmptyDataLayout_empty_bg,
            resources.getColor(R.color.colorBackground)
        )
        bgResId = typeArray.getResourceId(
            R.styleable.EmptyDataLayout_empty_bg_drawable,
            0
        )
        imgResId = typeArray.getResourceId(
            R.styleable.EmptyDataLayout_empty_img,
            0
        )
        desString = typeArray.getString(
            R.styleable.EmptyDataLayout_empty_des
        ).orEmpty()
        btnBgResId = typeArray.getResourceId(
            R.styleable.EmptyDataLayout_empty_btn_bg,
            R.drawable.selector_button_solid_white_18
        )
        btnString = typeArray.getString(
            R.styleable.EmptyDataLayout_empty_btn
        ).orEmpty()
        // Defaults to true, so the button shows unless the attribute turns it off.
        hasBtn = typeArray.getBoolean(R.styleable.EmptyDataLayout_empty_has_btn, true)

        typeArray.recycle()

        initView()
        //添加监听回调
        val btnOperation = findViewById<Button>(R.id.btnOperation)
        btnOperation.setOnClickListener {
            onButtonCallback?.invoke()
        }
    }

    fun setOnButtonClick(callback: () -> Unit) {
        onButtonCallback = callback
    }

    fun setDes(des: String) {
        tvDes.text = des
    }

    fun isVisibleButton(isVisible: Boolean) {
        btnOperation.visibility = if (isVisible) VISIBLE else GONE
    }

    private fun initView() {
        // A zero id means no background drawable attribute was given, so the colour is used
        // instead, which defaults to colorBackground.
        if (bgResId != 0) {
            llMain.setBackgroundResource(bgResId)
        } else {
            llMain.setBackgroundColor(bgColor)
        }
        ivImg.setImageResource(imgResId)
        // This one image gets a 32dp top margin; every other image id, including zero, gets 54dp.
        if (imgResId == R.mipmap.ic_not_has_order) {
            val layoutParams = ivImg.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = UIUtils.dip2px(ivImg.context, 32)
        } else {
            val layoutParams = ivImg.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = UIUtils.dip2px(ivImg.context, 54)
        }
        tvDes.text = desString
        btnOperation.text = btnString
        btnOperation.setBackgroundResource(btnBgResId)
        if (hasBtn) {
            btnOperation.btnOperation.visibility = VISIBLE
        } else {
            btnOperation.btnOperation.visibility = GONE
        }
    }
}
