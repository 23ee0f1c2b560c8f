/*
 * Parses and formats date strings, mostly server strings with a "T" separator that are read as
 * UTC, and does day arithmetic for countdowns and due dates. The shared sf pattern is at the
 * centre: formatTime turns input into device-local "yyyy-MM-dd HH:mm:ss" text, and that text is
 * parsed back with sf to get differences and timestamps. Server "now" comes from
 * TimeManager.getServiceTime, while surplusDay and getTodayEndDate read the device clock. In the
 * due-date methods, lockingPeriod codes 1, 2, 3 and 5 select year, month, week and hour steps, and
 * any other code counts days.
 */
package com.hi.common.base.utils

import com.hi.common.http.interceptor.TimeManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateUtil {
    /**
     * Used across the object for both parsing and formatting, in the device's default time zone.
     * parse(String) ignores trailing text after the seconds, such as fractions.
     */
    var sf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * 把utc时间转换到业务所需要的格式化的时间
     *
     * @param dateStr  日期字符串
     * @param typeEnum 需要转成的日期格式
     */
    @JvmStatic
    @JvmOverloads
    fun formatTime(
        dateStr: String?,
        typeEnum: DateTypeEnum? = DateTypeEnum.DATE_TYPE_YYYY_MM_DD
    ): String {
        // Null or empty input, and any string sf cannot parse, yield the placeholder "--" instead
        // of throwing.
        if (dateStr.isNullOrEmpty()) {
            return "--"
        }
        val pattern: String? = typeEnum?.formatTime
        // Turns an ISO form such as "…T10:00:00" into the space-separated form that sf expects.
        val time = dateStr.replace("T", " ")
        val date: Date? = try {
            sf.parse(time)
        } catch (e: Exception) {
            return "--"
        }
        val utcZone = TimeZone.getTimeZone("GMT+0")
        // timeZone returns the device offset label, and "GMT" is prefixed only when that label
        // lacks it, so a form like "+0800" becomes "GMT+0800" for TimeZone.getTimeZone.
        val deviceZone = TimeZone.getTimeZone((if (this.timeZone.contains("GMT")) "" else "GMT") + this.timeZone)
        // 时区转换
        val timeOffset =
            utcZone.getOffset(date!!.time) - deviceZone.getOffset(date.time)
        // sf read the UTC wall clock as device-local time. Because the UTC offset is 0,
        // subtracting timeOffset adds the device offset: on GMT+08:00 a string at 10:00 is shown
        // as 18:00. Offsets are taken at that instant, so daylight saving is honoured.
        val d = Date(date.time - timeOffset)
        return SimpleDateFormat(pattern).format(d)
    }

    /**
     * 把时间字符串转换到业务所需要的格式化的时间，不做时区转换
     *
     * @param dateStr  日期字符串
     * @param typeEnum 需要转成的日期格式
     */
    fun formatTimeNoZone(
        dateStr: String,
        typeEnum: DateTypeEnum? = DateTypeEnum.DATE_TYPE_YYYY_MM_DD
    ): String {
        // Parses the same way as formatTime but has no empty check or "--" fallback, so empty or
        // malformed input throws ParseException from sf.
        val pattern: String? = typeEnum?.formatTime
        val time = dateStr.replace("T", " ")
        val date = sf.parse(time)
        return SimpleDateFormat(pattern).format(date)
    }

    /**
     * 获取手机时区，格式为 GMT+08:00
     *
     * @return GMT+08:00
     */
    val timeZone: String
        get() {
            val nowCal = Calendar.getInstance()
            // ZZZZ renders the offset of the default zone at the current moment, so the label can
            // change when daylight saving starts or ends.
            val sdf = SimpleDateFormat("ZZZZ")
            sdf.timeZone = nowCal.timeZone
            return sdf.format(nowCal.time)
        }

    /**
     * 获取手机时区偏移，格式为 +8 或 +5:30，出错时返回空字符串
     *
     * @return +8
     */
    val timeZoneOffset: String
        get() {
            try {
                val nowCal = Calendar.getInstance()
                val sdf = SimpleDateFormat("ZZZZ")
                sdf.timeZone = nowCal.timeZone
                val str = sdf.format(nowCal.time)
                // Assumes the "GMT+08:00" shape: index 3 holds the sign, and the rest is hours and
                // minutes split on ":".
                val symbol = str.substring(3, 4) // 符号 + 或 -
                val offset = str.substring(4)
                val parts = offset.split(":")
                // Hours below 10 drop their leading zero, so "08:00" gives "+8" and "05:30" gives
                // "+5:30", while "10" is kept whole.
                val hour =
                    if (NumberUtils.compare(parts[0], "10") >= 0) parts[0] else parts[0].substring(1)
                val minute = if (NumberUtils.compare(parts[1], "0") != 0) parts[1] else ""
                return symbol + hour + if (minute.isNotEmpty()) ":$minute" else ""
            } catch (e: Exception) {
                // Any failure, for example a label without ":" that leaves parts[1] out of range,
                // returns the empty string.
                return ""
            }
        }


    /**
     * 获取时间差
     *
     * @param dateStr    字符串时间
     * @param systemTime 系统时间戳
     * @return 毫秒差，参数为空时返回 -1
     */
    fun getDateSub(
        dateStr: String?,
        systemTime: Long? = TimeManager.getInstance().getServiceTime()
    ): Long {
        // The default reads the server clock from TimeManager. A null value here, or an empty
        // dateStr, returns -1.
        systemTime ?: return -1L

        if (dateStr.isNullOrEmpty()) return -1L

        // Both sides pass through device-local "yyyy-MM-dd HH:mm:ss" text, so milliseconds are
        // dropped. The result is positive when dateStr lies after the server time; for example, 90
        // seconds later gives 90000.
        val nowStr = timeToDate(systemTime)
        val dateTimeStr = formatTime(dateStr, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS)
        val d1 = sf.parse(nowStr)
        val d2 = sf.parse(dateTimeStr)
        return d2.time - d1.time
    }

    /**
     * 获取时间差
     *
     * @param begin 开始时间
     * @param end   结束时间
     * @return 毫秒差
     */
    @JvmStatic
    fun getDateSub(begin: String?, end: String?): Long {
        // Each UTC string is moved to device time before parsing. The result is end minus begin in
        // ms, negative when end comes first.
        val beginStr = formatTime(begin, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS)
        val endStr = formatTime(end, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS)
        val d1 = sf.parse(beginStr)
        val d2 = sf.parse(endStr)
        return d2.time - d1.time
    }

    /**
     * 得到给定日期减去num天的日期
     *
     * @param dayStr 给定日期
     * @param num num=1 得到给定日期之前一天的日期，num=-1 得到给定日期之后的一天的日期
     * @return yyyy.MM.dd 格式的日期
     */
    @JvmStatic
    fun getDateAfter(dayStr: String?, num: Int): String {
        // dayStr is read as UTC and reduced to its device-local date at midnight.
        val endTime = formatTime(dayStr)
        val myDate = SimpleDateFormat("yyyy/MM/dd").parse(endTime)
        // Converting num to Long first keeps num times 86,400,000 from overflowing Int, which
        // would happen from num = 25 upward. A negative num moves the date forward.
        val newDate = Date(myDate.time - num.toLong() * 24 * 60 * 60 * 1000)
        return SimpleDateFormat("yyyy.MM.dd").format(newDate)
    }

    /**
     * 计算剩余天数
     * @param endTime 到期时间
     * @return Long 天数
     */
    @JvmStatic
    fun surplusDay(endTime: String?): String {
        // endTime must not be null, since !! throws. The remaining span is measured against the
        // device clock, not server time.
        val totalTime = (getStringToTime(endTime!!) - System.currentTimeMillis())
        var day = formatDay(totalTime)
        // Division truncates, so 50 hours gives 2 and 36 hours gives 1. Anything below one day,
        // including an end time already past, is shown as 1.
        if (day < 1) {
            day = 1
        }
        return day.toString()
    }

    /**
     * 除法 天显示 （毫秒/1000/3600/24）
     * @param millisecond 毫秒
     * @return Long
     */
    private fun formatDay(millisecond: Long): Long {
        // 1000 * 3600 * 24 = 86,400,000 fits in Int and is widened for the Long division, which
        // rounds toward zero.
        return millisecond / (1000 * 3600 * 24)
    }

    /**
     * 长整型转年月日 年月日时分秒
     */

    fun timeToDate(time: Long): String {
        val date = Date(time)
        // Returns sf's "yyyy-MM-dd HH:mm:ss" text in device time. Callers that need slashes, such
        // as expiryDate, replace "-" themselves.
        val str = sf.format(date)
        str.replace(Regex("-"), ".")
        return str
    }

    /**
     * 获取今日日期加上dayInt
     */
    @JvmStatic
    fun getTodayEndDate(dayInt: Int): String {
        val date = Date()
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar is lenient, so an overflowing day rolls into the next month: day 30 plus 5 in a
        // 30-day month gives day 5 of the following month. A negative dayInt goes back.
        calendar.set(
            Calendar.DATE,
            calendar[Calendar.DATE] + dayInt
        ) // 让日期加dayInt
        val tomorrow = calendar.time
        return SimpleDateFormat("yyyy.MM.dd").format(tomorrow)
    }

    /**
     * 字符串转时间戳
     */
    @JvmStatic
    fun getStringToTime(time: String): Long {
        // Turning the input into device-local text and parsing it back in the same zone yields the
        // epoch ms of the UTC instant, at whole seconds. Empty input becomes "--", which sf
        // rejects with ParseException.
        val timeStr = formatTime(time, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS)
        return sf.parse(timeStr).time
    }

    /**
     * 秒为单位转换成分:秒。
     * @param seconds 秒数
     */
    @JvmStatic
    fun formatSeconds(seconds: Int): String {
        // Minutes are not capped at 59, so 125 gives "02:05" and 3725 gives "62:05".
        val minutes = seconds / 60
        val minute = if (minutes < 10) "0$minutes" else "$minutes"
        val second = seconds % 60
        val secondStr = if (second < 10) "0$second" else second.toString()
        return "$minute:$secondStr"
    }

    /**
     * Counts lockingTime units of the lockingPeriod kind from the server's current date, adds one
     * more day, and returns "yyyy/MM/dd". An empty lockingTime gives "", and non-numeric text
     * makes toInt throw NumberFormatException.
     */
    fun expiryDate(lockingTime: String?, lockingPeriod: Int): String {
        if (lockingTime.isNullOrEmpty()) {
            return "";
        }

        val type: Int = when (lockingPeriod) {
            1 -> {
                Calendar.YEAR
            }

            2 -> {
                Calendar.MONTH
            }

            3 -> {
                // Adding to WEEK_OF_MONTH moves by whole weeks of seven days.
                Calendar.WEEK_OF_MONTH
            }

            4 -> {
                Calendar.DAY_OF_MONTH
            }

            5 -> {
                // Hours are added onto midnight, so only counts of 24 or more change the shown
                // date. For example, 30 hours plus the extra day lands two days on.
                Calendar.HOUR
            }

            else ->
                Calendar.DAY_OF_MONTH
        }
        val format = SimpleDateFormat("yyyy/MM/dd")
        // parse(String) stops after the day, so the time part of the server text is ignored and
        // the start is local midnight.
        val startDate =
            format.parse(
                timeToDate(TimeManager.getInstance().getServiceTime()).replace(
                    "-",
                    "/"
                )
            )
        val calendar: Calendar = GregorianCalendar()
        calendar.setTime(startDate)
        val lockingCount = lockingTime.toInt()
        calendar.add(type, lockingCount)
        // Because of the extra day, period 2 with "3" comes out three months and one day after
        // today.
        calendar.add(Calendar.DATE, 1)
        val date: Date = calendar.getTime()
        return format.format(date)
    }

    /**
     * Starts from financialStart's device-local date at midnight rather than the server date, adds
     * the locking span, then adds 12 hours before formatting.
     */
    fun settlementDate(financialStart: String?, lockingTime: String?, lockingPeriod: Int): String {
        if (financialStart.isNullOrEmpty() || lockingTime.isNullOrEmpty()) {
            return ""
        }
        // With no branch for 4, code 4 falls to else, which also counts days.
        val type: Int = when (lockingPeriod) {
            1 -> {
                Calendar.YEAR
            }

            2 -> {
                Calendar.MONTH
            }

            3 -> {
                Calendar.WEEK_OF_MONTH
            }

            5 -> {
                Calendar.HOUR
            }

            else ->
                Calendar.DAY_OF_MONTH
        }

        val format = SimpleDateFormat("yyyy/MM/dd")
        val startDate =
            format.parse(formatTime(financialStart, DateTypeEnum.DATE_TYPE_YYYY_MM_DD))
        val calendar: Calendar = GregorianCalendar()
        calendar.setTime(startDate)
        val lockingCount = lockingTime.toInt()
        calendar.add(type, lockingCount)
        // The 12 hours change the shown date only when the span ended at noon or later, which
        // happens with hour steps: 13 hours plus 12 reaches 01:00 the next day.
        calendar.add(Calendar.HOUR, 12)
        val date: Date = calendar.getTime()
        return format.format(date)
    }

    /**
     * 从服务器当前日期起计算到期日期
     */
    fun repaymentDate(lockingTime: String?, lockingPeriod: Int): String {
        if (lockingTime.isNullOrEmpty()) {
            return "";
        }

        val type: Int = when (lockingPeriod) {
            1 -> {
                Calendar.YEAR
            }

            2 -> {
                Calendar.MONTH
            }

            3 -> {
                Calendar.WEEK_OF_MONTH
            }

            5 -> {
                Calendar.HOUR
            }

            else ->
                // 默认的按天算吧
                Calendar.DAY_OF_MONTH
        }

        val format = SimpleDateFormat("yyyy/MM/dd")
        val startDate =
            format.parse(
                timeToDate(TimeManager.getInstance().getServiceTime()).replace(
                    "-",
                    "/"
                )
            )
        val calendar: Calendar = GregorianCalendar()
        calendar.setTime(startDate)

        val lockingCount = lockingTime.toInt()

        // Unlike expiryDate, no extra day is added, so "3" with period 4 gives exactly three days
        // after the server date.
        calendar.add(type, lockingCount)
        val date: Date = calendar.getTime()
        return format.format(date)
    }


    /**
     * 计算结束日期到今天（服务器时间）相差的天数
     * 结束日期为空返回 -1，日期转换出错返回 0
     */
    fun differentDays(endDateStr: String?): Int {
        // -1 flags an empty end date. 0 is returned both for the same day and when parsing throws.
        if (endDateStr.isNullOrEmpty()) {
            return -1;
        }
        try {
            val format = SimpleDateFormat("yyyy/MM/dd")
            val longDate =
                format.parse(
                    timeToDate(TimeManager.getInstance().getServiceTime()).replace(
                        "-",
                        "/"
                    )
                )


            // The end date is read as UTC and compared by its device-local calendar day, ignoring
            // the time of day.
            val endTime = formatTime(endDateStr, DateTypeEnum.DATE_TYPE_YYYY_MM_DD)
            val endDate = format.parse(endTime)

            val cal1: Calendar = Calendar.getInstance()
            cal1.setTime(endDate)
            val cal2: Calendar = Calendar.getInstance()
            cal2.setTime(longDate)
            // The result is today's day of year minus the end date's, so it is positive once the
            // end date has passed and negative before it.
            val d1: Int = cal1.get(Calendar.DAY_OF_YEAR)
            val d2: Int = cal2.get(Calendar.DAY_OF_YEAR)
            var maxYear: Int = cal1.get(Calendar.YEAR)
            val year: Int = cal2.get(Calendar.YEAR)
            if (maxYear != year) { //不属于同一年，看是不是闰年
                var timeDistance = 0
                // Sums the full years from the earlier year up to, but not including, the later
                // one, using the Gregorian leap rule. With the end on day 365 of a common year and
                // today on day 1 of the next, this gives 365 + (1 - 365) = 1.
                for (i in minOf(maxYear, year) until maxOf(maxYear, year)) {
                    if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) { // 闰年
                        timeDistance += 366
                    } else { // 不是闰年
                        timeDistance += 365
                    }
                }

                return (if (maxYear < year) timeDistance else -timeDistance) + (d2 - d1)
            } else { // 同一年
                return (d2 - d1)
            }
        } catch (e: Exception) {
            LogUtils.e("differentDays 日期转换出错", e)
        }
        return 0
    }

    /**
     * 从某个时间点 + 时间戳
     */
    fun calendarAdd(beginTime: String, timeUnit: TimeUnit, duration: Int): Long {
        // Only DAYS steps by dates. Every other TimeUnit, including MINUTES and SECONDS, adds
        // duration hours.
        var type: Int = when (timeUnit) {
            TimeUnit.DAYS -> {
                Calendar.DATE
            }

            else ->
                // 默认的按小时算吧
                Calendar.HOUR
        }

        // beginTime is read as UTC, so the returned epoch ms is that UTC instant plus the span.
        val beginTimeStr = formatTime(beginTime, DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS)
        val d1 = sf.parse(beginTimeStr)
        val c1 = GregorianCalendar()
        c1.time = d1
        c1.add(type, duration)
        return c1.timeInMillis
    }


    /**
     * 两个时间戳相减，返回差额
     */
    fun timestampSubtract(overTimestamp: Long): Long {
        // In ms; positive while overTimestamp is still ahead of the server clock.
        return overTimestamp - TimeManager.getInstance().getServiceTime()
    }

}
