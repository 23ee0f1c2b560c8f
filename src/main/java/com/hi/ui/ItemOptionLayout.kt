/*
 * Draws a settings-style option row: a label and a content text, each with an optional start icon,
 * plus an arrow that shows whether the row is clickable. Attributes are read into fields in the
 * init block after the layout is inflated, and initView then applies them once. After that, only
 * the content text and the tip view's visibility can be changed. Text sizes are held in pixels
 * from getDimension, so they are applied with COMPLEX_UNIT_PX.
 */
package com.hi.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.hi.ui.utils.UIUtils
import kotlinx.android.synthetic.main.layout_item_option.view.*

/**
 * @Description item操作入口
 */
class ItemOptionLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    // Start icon for the content text; desDrawableStartResId below is the one for the label. Zero
    // means no icon.
    private var drawableStartResId: Int = 0
    private var desDrawableStartResId: Int = 0

    private var desString: String = ""
    private var desTextSize: Float = 0F
    private var desTextColor: Int = 0
    private var contentString: String = ""
    private var contentTextSize: Float = 0F
    private var contentTextColor: Int = 0
    // Defaults to true when the attribute is absent; it only switches the arrow and the content
    // margin, and adds no click handling in this class.
    private var canClick: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_item_option, this)

        val typeArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ItemOptionLayout
        )
        desDrawableStartResId = typeArray.getResourceId(
            R.styleable.ItemOptionLayout_desDrawableStartResId,
            0
        )
        drawableStartResId = typeArray.getResourceId(R.styleable.ItemOptionLayout_drawableStartResId, 0)
        desString = typeArray.getString(
            R.styleable.ItemOptionLayout_optionDes
        ).orEmpty()
        desTextSize = typeArray.getDimension(
            R.styleable.ItemOptionLayout_desTextSize,
            context.resources.getDimension(R.dimen.sp_16)
        )
        desTextColor = typeArray.getColor(
            R.styleable.ItemOptionLayout_desTextColor,
            context.resources.getColor(R.color.colorFontBlack)
        )
        contentString = typeArray.getString(
            R.styleable.ItemOptionLayout_optionContent
        ).orEmpty()
        contentTextSize = typeArray.getDimension(
            R.styleable.ItemOptionLayout_contentTextSize,
            context.resources.getDimension(R.dimen.sp_16)
        )
        contentTextColor = typeArray.getColor(
            R.styleable.ItemOptionLayout_contentTextColor,
            context.resources.getColor(R.color.colorFontGray)
        )
        canClick = typeArray.getBoolean(
            R.styleable.ItemOptionLayout_canClick,
            true
        )
        typeArray.recycle()

        initView()
    }

    private fun initView() {
        tvDes.apply {
            text = desString
            setTextSize(TypedValue.COMPLEX_UNIT_PX, desTextSize)
            setTextColor(desTextColor)
            if (desDrawableStartResId != 0) {
                this.drawableStart(desDrawableStartResId)
            }
        }

        tvContent.apply {
            text = contentString
            setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize)
            setTextColor(contentTextColor)
            if (drawableStartResId != 0) {
                this.drawableStart(drawableStartResId)
            }
        }

        // When the arrow is hidden, the content gets a 20dp end margin instead; the params are
        // assigned back so the change is applied.
        if (canClick) {
            ivArrow.visibility = VISIBLE
        } else {
            ivArrow.visibility = GONE
            val layoutParams = tvContent.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginEnd = UIUtils.dip2px(context, 20)
            tvContent.layoutParams = layoutParams
        }
    }

    fun setOptionContent(content: String?) {
        tvContent.text = content
    }

    // Toggles viewTip between VISIBLE and GONE, so a hidden tip takes no space in the layout.
    fun setViewTipVisibility(isVisible: Boolean) {
        viewTip.visibility = if (isVisible) VISIBLE else GONE
    }

    // Works like drawableEnd in ItemDesLayout but places the icon at the start. A zero id clears
    // every compound drawable, and bounds are set from the minimum size because
    // setCompoundDrawables uses the drawable's existing bounds.
    private fun TextView.drawableStart(@DrawableRes resId: Int = 0) {
        if (resId == 0) {
            setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = UIUtils.getDrawable(context, resId)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);//设置边界
            setCompoundDrawables(drawable, null, null, null);//画在左边
        }
    }
}
