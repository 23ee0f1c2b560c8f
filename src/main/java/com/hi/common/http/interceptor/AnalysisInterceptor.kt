/*
 * Interceptor that, for GET requests only, logs the encoded path, start and end times, duration,
 * status code, mobile operator and network state. Timing starts before proceed and ends once
 * proceed has returned.
 */
package com.hi.common.http.interceptor

import com.hi.common.BaseApplication
import com.hi.common.base.utils.LogUtils
import com.hi.common.http.utils.NetUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * description 统计 GET 请求耗时并输出日志
 */
class AnalysisInterceptor : Interceptor {

    private var requestTime = 0L
    private var requestUrl = ""

    private var responseTime = 0L

    companion object {
        private const val GET = "GET"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val startTime = System.currentTimeMillis()
        val request = chain.request()
                .newBuilder()
                .build()
        val response = chain.proceed(request)
        if (chain.request().method.equals(GET)) {
            // The instance fields are shared across concurrent calls, so writing and logging them
            // happen under one lock to keep each report consistent. Example: a start of 1000 and
            // an end of 1250 log a duration of 250 ms.
            synchronized(this) {
                requestTime = startTime
                requestUrl = chain.request().url.encodedPath
                report(response)
            }
        }

        return response
    }

    private fun report(response: Response) {
        responseTime = System.currentTimeMillis()
        LogUtils.i(
                "请求耗时统计: " + requestUrl + "  " + requestTime + "  " + responseTime + "  " + (responseTime - requestTime) + "  " +
                        response.code + "  " + NetUtils.getOperatorName(
                        BaseApplication.getAppContext()
                ) + "  " + NetUtils.getNetworkState(BaseApplication.getAppContext())
        )
        response.body
    }

}
