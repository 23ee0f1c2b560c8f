/*
 * Draws a row with a label on the left and a value on the right, styled from XML attributes, where
 * only the value text is tappable. View binding inflates the layout and attaches it to this view.
 * The init block then copies the attributes into fields, and initView applies them and installs a
 * click listener that forwards taps to a callback set later.
 */
package com.hi.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.hi.ui.databinding.LayoutItemDesBinding
import com.hi.ui.utils.UIUtils

class ItemDesLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val binding = LayoutItemDesBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var callback: (() -> Unit)? = null
    private var desString: String = ""
    /**
     * Holds pixels: getDimension converts the attribute, or the sp_14 default, to px, which is why
     * initView sets the size with COMPLEX_UNIT_PX so the value is not scaled a second time.
     */
    private var desTextSize: Float = 0F
    private var desTextColor: Int = 0
    private var valueString: String = ""
    private var valueTextSize: Float = 0F
    private var valueTextColor: Int = 0
    /**
     * Zero means no end drawable; initView then leaves the value's compound drawables untouched.
     */
    private var rightDrawableResId: Int = 0

    init {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.ItemDesLayout)
        desString = typeArray.getString(R.styleable.ItemDesLayout_leftDes).orEmpty()
        desTextSize = typeArray.getDimension(
            R.styleable.ItemDesLayout_leftTextSize,
            context.resources.getDimension(R.dimen.sp_14)
        )
        desTextColor = typeArray.getColor(
            R.styleable.ItemDesLayout_leftTextColor,
            context.resources.getColor(R.color.colorFontHint)
        )
        valueString = typeArray.getString(R.styleable.ItemDesLayout_rightValue).orEmpty()
        valueTextSize = typeArray.getDimension(
            R.styleable.ItemDesLayout_rightTextSize,
            context.resources.getDimension(R.dimen.sp_14)
        )
        valueTextColor = typeArray.getColor(
            R.styleable.ItemDesLayout_rightTextColor,
            context.resources.getColor(R.color.colorFontHint)
        )
        rightDrawableResId =
            typeArray.getResourceId(R.styleable.ItemDesLayout_rightDrawableResId, 0)
        typeArray.recycle()

        initView()
    }

    private fun initView() {
        binding.tvDes.apply {
            text = desString
            setTextSize(TypedValue.COMPLEX_UNIT_PX, desTextSize)
            setTextColor(desTextColor)
        }
        binding.tvValue.apply {
            text = valueString
            setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize)
            setTextColor(valueTextColor)
            if (rightDrawableResId != 0) {
                this.drawableEnd(rightDrawableResId)
            }
        }
        // The lambda reads callback at tap time, so setOnValueCallback works whether it is called
        // before or after this; with no callback set, the tap is ignored.
        binding.tvValue.setOnClickListener {
            callback?.invoke()
        }
    }

    fun setOnValueCallback(callback: () -> Unit) {
        this.callback = callback
    }

    fun setDes(content: String?) {
        binding.tvDes.text = content
    }

    fun setValue(content: String?) {
        binding.tvValue.text = content
    }

    /**
     * A zero id removes all compound drawables; otherwise the drawable is placed at the right,
     * with bounds set from its minimum size, because setCompoundDrawables uses the drawable's
     * existing bounds rather than setting them.
     */
    fun TextView.drawableEnd(@DrawableRes resId: Int = 0) {
        if (resId == 0) {
            setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = UIUtils.getDrawable(context, resId)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);//设置边界
            setCompoundDrawables(null, null, drawable, null);//画在右边
        }
    }
}
