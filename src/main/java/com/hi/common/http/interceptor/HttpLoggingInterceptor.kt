/*
 * Builds one log string per call and writes it only after the response arrives, so the request and
 * response sections come out together in a single entry.
 */
package com.hi.common.http.interceptor

import com.hi.common.base.utils.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each call through LogUtils.httpInfo: the request and response lines (BASIC), their
 * headers too (HEADERS), and the bodies too (BODY).
 */
class HttpLoggingInterceptor : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    var level = Level.NONE

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // At NONE the call passes straight through and nothing is built.
        if (level == Level.NONE) return chain.proceed(request)
        val log = StringBuilder("--> ${request.method} ${request.url}\n")
        // Levels compare by declaration order, so HEADERS and BODY both include the headers.
        if (level >= Level.HEADERS) log.append(request.headers)
        if (level == Level.BODY) request.body?.let { body ->
            log.append(Buffer().also { body.writeTo(it) }.readUtf8()).append('\n')
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Elapsed nanoseconds divided by 1,000,000 give milliseconds.
        log.append("<-- ${response.code} ${response.request.url} (${(System.nanoTime() - start) / 1_000_000}ms)\n")
        if (level >= Level.HEADERS) log.append(response.headers)
        // peekBody copies the body without consuming it, so the caller can still read the
        // response.
        if (level == Level.BODY) log.append(response.peekBody(Long.MAX_VALUE).string())
        LogUtils.httpInfo(log.toString())
        return response
    }
}
