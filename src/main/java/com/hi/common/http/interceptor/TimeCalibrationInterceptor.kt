/*
 * Measures each call's round trip. When a response is faster than every earlier one used for
 * calibration, its Server-Timestamp header is passed to TimeManager as the server time. A shorter
 * round trip leaves less doubt about when the server stamped the response.
 */
package com.hi.common.http.interceptor

import com.hi.common.base.utils.DateTypeEnum
import com.hi.common.base.utils.DateUtil
import java.io.IOException
import java.text.SimpleDateFormat
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 获取服务器时间戳进行时间校准
 * 通过服务器返回 Server-Timestamp 字段进行校准
 */
class TimeCalibrationInterceptor : Interceptor {

    /*------------------记录已用于校准的最短请求耗时------------------*/
    private var minResponseTime = Long.MAX_VALUE

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        //请求前时间(纳秒)
        val reqStamp = System.nanoTime()
        val response = chain.proceed(request)
        //时间戳校准
        //请求消耗时间(纳秒)
        val reqTime = (System.nanoTime() - reqStamp)

        // Example: a first call of 300 ms calibrates and sets the minimum to 300 ms; a later 500
        // ms call is skipped; a 120 ms call calibrates again. Values are nanoTime differences,
        // which are only meaningful as durations.
        calibration(reqTime, response.headers)
        return response
    }

    /**
     * 时间校准
     */
    private fun calibration(reqTime:Long, headers: Headers?) {
        if (headers == null) {
            return
        }
        if (reqTime >= minResponseTime) {//当前请求耗时需小于上次校准请求的耗时，否则不予校准，直接放行接口响应
            return
        }
        try {//若抛异常，可实现不了校准时间，只能本地时间校准了
            //校准时间
            val timestampStr = headers["Server-Timestamp"]
            val dateType = DateTypeEnum.DATE_TYPE_YYYY_MM_DD_HH_MM_SS_SLASH
            val formatTime = DateUtil.formatTime(timestampStr, dateType)


            if (formatTime.isEmpty()) {
                return
            }

            // The pattern holds whole seconds in the device's default time zone, so the time given
            // to TimeManager has zero milliseconds.
            val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            val startDate = dateFormat.parse(formatTime)
            if (!timestampStr.isNullOrEmpty()) {
                //给全局时间管理器设置初始服务器时间
                TimeManager.getInstance().initServerTime(startDate?.time ?: 0)
                // The minimum is lowered only after a non-empty header parsed successfully; any
                // exception leaves it unchanged, so a later call can still calibrate.
                minResponseTime = reqTime

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
