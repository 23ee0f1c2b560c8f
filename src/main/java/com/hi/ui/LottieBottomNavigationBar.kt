package com.hi.ui

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView

/**
 * Converts a dp value to whole pixels, truncating; 1.5f at density 2.0 gives 3.
 */
fun Float.toDp(context: Context): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)
            .toInt()
}

/**
 * A bottom tab bar of [BottomMenu]s: each tab shows its icon and title; the selected tab plays its
 * Lottie animation (menu.animName, from assets) and shows its title in colorYellow. A tap selects
 * the tab and reports menuClicked, unless the menu's overrideFragmentClick returns true; a second
 * tap on the same tab within the double-tap timeout reports menuDoubleClicked.
 */
class LottieBottomNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var menus: List<BottomMenu> = emptyList()
    private var listener: IBottomClickListener? = null
    private var selectedIndex = -1
    private var lastTapTime = 0L
    private var itemGravity = Gravity.CENTER

    init {
        orientation = HORIZONTAL
    }

    fun setMenu(menu: List<BottomMenu>) {
        menus = menu
        removeAllViews()
        menu.forEachIndexed { index, item ->
            val tab = LinearLayout(context).apply {
                orientation = VERTICAL
                gravity = itemGravity
                setOnClickListener { onTabClicked(index) }
            }
            val size = 24f.toDp(context)
            tab.addView(LottieAnimationView(context).apply { setImageResource(item.icon) }, LayoutParams(size, size))
            tab.addView(TextView(context).apply {
                text = item.title
                textSize = 11f
                gravity = Gravity.CENTER
            })
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        setSelected(0)
    }

    /** Aligns each tab's icon and title to the top of the bar instead of its centre. */
    fun setNavbarPositionTop() {
        itemGravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        for (i in 0 until childCount) (getChildAt(i) as LinearLayout).gravity = itemGravity
    }

    fun setMenuClickListener(listener: IBottomClickListener) {
        this.listener = listener
    }

    private fun onTabClicked(index: Int) {
        val now = SystemClock.uptimeMillis()
        if (index == selectedIndex && now - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
            listener?.menuDoubleClicked(index)
            lastTapTime = 0
            return
        }
        lastTapTime = now
        if (menus[index].overrideFragmentClick?.invoke() == true) return
        setSelected(index)
        listener?.menuClicked(index, menus[index].id)
    }

    /** Shows the tab at [index] as selected, without reporting a click. */
    fun setSelected(index: Int) {
        if (index !in menus.indices) return
        selectedIndex = index
        menus.forEachIndexed { i, item ->
            val tab = getChildAt(i) as LinearLayout
            val icon = tab.getChildAt(0) as LottieAnimationView
            val title = tab.getChildAt(1) as TextView
            title.setTextColor(ContextCompat.getColor(context, if (i == index) R.color.colorYellow else R.color.colorFontGray))
            icon.cancelAnimation()
            if (i == index && item.animName != null) {
                icon.setAnimation(item.animName)
                icon.playAnimation()
            } else {
                icon.setImageResource(item.icon)
            }
        }
    }
}
