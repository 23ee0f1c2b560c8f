/*
 * Singleton that builds one shared OkHttpClient in its initializer and offers helpers for text and
 * image request bodies. The client is created when the object is first touched, so okHttpClient is
 * already set before any caller can read it. Requests pass the interceptors in the order they are
 * added: header, token, logging, request rewrite, then time calibration. Responses come back
 * through them in reverse order.
 */
package com.hi.common.http.helper

import com.hi.common.http.interceptor.AnalysisInterceptor
import com.hi.common.http.interceptor.HeaderInterceptor
import com.hi.common.http.interceptor.HttpLoggingInterceptor
import com.hi.common.http.interceptor.RequestInterceptor
import com.hi.common.http.interceptor.TimeCalibrationInterceptor
import com.hi.common.http.interceptor.TokenInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import okhttp3.ConnectionSpec
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object OkHttpHelper {

    /**
     * 一个访问请求的链接超时时间
     */
    val DEFAULT_CONNECT_TIMEOUT_MILLIS = 25 * 1000

    /**
     * 写入请求数据的超时时间
     */
    val DEFAULT_WIRTE_TIMEOUT_MILLS = 25 * 1000

    /**
     * 一次访问从发送到接收到对方数据的超时时间
     */
    val DEFAULT_READ_TIMEOUOT_MILLS = 25 * 1000

    /**
     * Written once during init; the getter below only exposes it.
     */
    @Volatile
    private var mOkHttpClient: OkHttpClient? = null

    val okHttpClient: OkHttpClient?
        get() = mOkHttpClient

    fun createTextRequestBody(source: String): RequestBody {
        // OkHttp encodes the string as UTF-8 because this media type names no charset.
        return source.toRequestBody(("text/plain").toMediaTypeOrNull())    //解析字符串为请求体
    }

    fun createPartWithAllImageFormats(requestKey: String, file: File): MultipartBody.Part {
        val reqImageFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(requestKey, file.name, reqImageFile)
    }
    //createFormData 参数分别是 请求参数 key , 文件名, 文件请求体

    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val headerInterceptor = HeaderInterceptor()

        val tokenInterceptor = TokenInterceptor()

        // 已创建但未加入拦截器链
        val analysisInterceptor = AnalysisInterceptor()

        val timeCalibrationInterceptor = TimeCalibrationInterceptor()

        val requestInterceptor = RequestInterceptor()

        // RetrofitUrlManager registers itself on the builder before any configuration. with(...)
        // then applies every setting below to that builder, and build() returns the client.
        mOkHttpClient = with(RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())) {
            // Each limit is 25 * 1000 = 25000 ms, converted to Long for the builder.
            connectTimeout(DEFAULT_CONNECT_TIMEOUT_MILLIS.toLong(), TimeUnit.MILLISECONDS)
            writeTimeout(DEFAULT_WIRTE_TIMEOUT_MILLS.toLong(), TimeUnit.MILLISECONDS)
            readTimeout(DEFAULT_READ_TIMEOUOT_MILLS.toLong(), TimeUnit.MILLISECONDS)
            connectionSpecs(
                arrayListOf(
                    /*https ssl*/
                    ConnectionSpec.COMPATIBLE_TLS,
                    ConnectionSpec.CLEARTEXT //unencrypted (e.g. HTTP and unencrypted FTP connections)
                )
            )
            retryOnConnectionFailure(true) //是否自动重连
            addInterceptor(headerInterceptor)//请求头拦截器
            addInterceptor(tokenInterceptor)//token 拦截器
            // Logging sits before RequestInterceptor, so the logging interceptor receives the
            // request before its body and Content-Type are rewritten as JSON.
            addInterceptor(loggingInterceptor)//log拦截器
            addInterceptor(requestInterceptor)//组装baseRequest拦截器
            // Time calibration is added last, so its measured duration covers only the rest of the
            // chain and the network exchange, not the work of the earlier interceptors.
            addInterceptor(timeCalibrationInterceptor)//服务器时间校准
            build()
        }
    }

}
