/*
 * Trims trailing zeros and then a dangling point, but only when a point appears after the first
 * character: "12.500" becomes "12.5" and "3.00" becomes "3".
 */
package com.hi.common.base.extension

/**
 * 去掉小数末尾多余的零和点
 */
fun String.rvZeroAndDot(): String {
    if (isEmpty()) {
        return ""
    }
    var new = this
    if (indexOf(".") > 0) {
        new = replace("0+?$".toRegex(), "") // 去掉多余的0
        new = new.replace("[.]$".toRegex(), "") // 如整数后的点
    }
    return new
}
