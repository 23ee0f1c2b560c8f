/*
 * Formats second-based timestamps as a default-time-zone date string in a year-month-day pattern.
 */
package com.hi.common.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtil {
    /**
     * 秒时间戳转成日期格式字符串
     * @param seconds 精确到秒的时间戳
     */
    fun formatTime(seconds: Double): String {
        // Sub-millisecond fractions are truncated, e.g. 1.2345 seconds becomes 1234 ms.
        val timestamp = (seconds * 1000).toLong()
        val date = Date(timestamp)
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault())
        return simpleDateFormat.format(date)
    }
}
