/*
 * Callback contract for single and double taps on a bottom menu item.
 */
package com.hi.ui

/**
 * @Description 底部菜单的点击事件
 */
interface IBottomClickListener {
    fun menuClicked(position: Int, id: Long)
    fun menuDoubleClicked(position: Int)
}
