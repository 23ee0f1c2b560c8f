/*
 * Rewrites each outgoing request so that its body is the original body's text labelled
 * application/json with UTF-8, and adds a matching Content-Type header. Paths ending in avatar are
 * passed on untouched, before any body is read.
 */
package com.hi.common.http.interceptor

import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.TimeoutException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * description 统一设置 JSON 请求体与 Content-Type 请求头
 */
class RequestInterceptor : Interceptor {

    companion object {
        private const val GET = "GET"
        private const val DELETE = "DELETE"
        private const val POST = "POST"
        private const val PUT = "PUT"
        private const val PATCH = "PATCH"
    }

    @Throws(IOException::class, TimeoutException::class, ConnectException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originRequest = request.newBuilder()

        //头像上传请求直接放行
        if(request.url.encodedPath.endsWith("avatar") ) {
            return chain.proceed(request)
        }
        // The body is read as UTF-8 text and re-wrapped whatever its original type. For example, a
        // form body a=1 becomes the same text labelled application/json;charset=UTF-8, and a
        // request with no body gets an empty one.
        val body = bodyToString(request.body).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        // addHeader appends rather than replaces. GET is rebuilt with no body, and any method
        // outside the five listed keeps its original method and body and only gains the header.
        with(originRequest.addHeader("Content-Type", "application/json;charset=UTF-8")) {
            when (request.method) {
                GET -> {
                    get()
                }
                PUT -> {
                    put(body)

                }
                POST -> {
                    post(body)

                }
                PATCH -> {
                    patch(body)

                }
                DELETE -> {
                    delete(body)
                }
                else -> {}
            }
        }

        return chain.proceed(originRequest.build())
    }

    @Throws(IOException::class)
    private fun bodyToString(request: RequestBody?): String {
        // The whole body is written into an in-memory buffer before being read back; a null body
        // yields an empty string.
        val buffer = Buffer()
        return if (request != null) {
            request.writeTo(buffer)
            buffer.readUtf8()
        } else {
            ""
        }
    }
}
