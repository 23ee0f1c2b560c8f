/*
 * Lists the date-time patterns that DateUtil formats into. Each constant carries a
 * SimpleDateFormat pattern string in formatTime, which callers pass through to format a parsed
 * date.
 */
package com.hi.common.base.utils

/**
 * formatTime holds only the pattern, so any SimpleDateFormat letters work. HH is the 24-hour
 * clock, MM is the month and mm is minutes.
 */
enum class DateTypeEnum(val formatTime: String) {
    DATE_TYPE_HH_MM_MM_DD("HH:mm MM/dd"),
    DATE_TYPE_YYYY_MM_DD("yyyy/MM/dd"), // 年月日斜杠切割
    DATE_TYPE_YYYY_MM_DD_LINE("yyyy-MM-dd"), // 年月日短横线切割
    DATE_TYPE_YYYY_MM_DD_DOT("yyyy.MM.dd"), //年月日点切割
    DATE_TYPE_HH_MM_MM_DD_YYYY("HH:mm MM/dd/yyyy"), // 时分月日年
    DATE_TYPE_HH_MM_SS_MM_DD_YYYY("HH:mm:ss MM/dd/yyyy"), //时分秒月日年
    DATE_TYPE_YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"), // 年月日 时分秒
    DATE_TYPE_YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"), // 年月日 时分
    DATE_TYPE_YYYY_MM_DD_HH_MM_SS_SLASH("yyyy/MM/dd HH:mm:ss"), // 年月日斜杠切割 时分秒
    DATE_TYPE_YYYY_MM_DD_HH_MM_DOT("yyyy.MM.dd HH:mm"), // 年月日点切割 时分
    DATE_TYPE_YYYY_MM_DD_HH_MM_SS_DOT("yyyy.MM.dd HH:mm:ss"), // 年月日点切割 时分秒
    DATE_TYPE_YYYY_MM_DD_HH_MM_SLASH("yyyy/MM/dd HH:mm"),
    DATE_TYPE_MM_DD_HH_MM_SLASH("MM/dd HH:mm"),
    DATE_TYPE_MM_DD_DOT("MM.dd"),
    DATE_TYPE_MM_DD_LINE("MM-dd"),
    DATE_TYPE_MM_DD_HH_MM_LINE("MM-dd HH:mm"),
    DATE_TYPE_HH_MM("HH:mm"),

}
