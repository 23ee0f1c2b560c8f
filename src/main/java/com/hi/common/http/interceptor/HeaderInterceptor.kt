/*
 * Adds an Authorization header of the form "Bearer <token>" when the value stored under token_new
 * is non-empty; otherwise the request goes on unchanged.
 */
package com.hi.common.http.interceptor

import android.text.TextUtils
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.utils.MMKVUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * description 存在 token 时添加 Authorization 请求头
 */
class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val isCNY = "CNY" == GlobalInstance.instance.getCurrentValuation()
        val builder = request.newBuilder()
        if (!TextUtils.isEmpty(MMKVUtils.decode("token_new", "") as String?)) {
            // header() replaces any existing Authorization value rather than adding a second one.
            builder.header("Authorization", "Bearer " + MMKVUtils.decode("token_new", "") as String?)
        }

        return chain.proceed(builder.build())
    }
}
