/*
 * Retrofit response converter that first reads the server's status envelope and turns failure
 * statuses into exceptions. Only on success does it hand the same body text to the Gson type
 * adapter for the real target type. The body is read into one string, and both parses work from
 * that copy.
 */
package com.hi.common.http.convert

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.hi.common.http.exception.ResultException
import com.hi.common.http.exception.TokenInvalidException
import com.hi.common.http.model.ErrorInfo
import com.hi.common.http.support.ErrorCode
import com.hi.common.http.support.ResponseStatus
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * description 自定义GoogleJson解析器
 */
final class CustomGsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        // string() consumes the body stream, which is why the later read rebuilds a stream from
        // this text.
        val response = value.string()

        val errorInfo = gson.fromJson(response, ErrorInfo::class.java)

        // Example: ACCESS_TOKEN_INVALID with null data throws TokenInvalidException; the same
        // status with data present, or any status other than SUCCESS, throws ResultException
        // carrying the status and message.
        when {
            errorInfo.status == ErrorCode.ACCESS_TOKEN_INVALID -> //accessToken 失效
                when {
                    errorInfo.data == null -> {
                        throw TokenInvalidException()
                    }
                    else -> {
                        throw ResultException(errorInfo.status, errorInfo.message)
                    }
                }
            errorInfo.status != ResponseStatus.SUCCESS.code -> throw ResultException(
                errorInfo.status,
                errorInfo.message
            )
        }
        val contentType = value.contentType()
        // Uses the charset declared in Content-Type, falling back to UTF-8 when there is no
        // content type or it names no charset.
        val charset = if (contentType != null) contentType.charset(UTF_8) else UTF_8
        val inputStream = ByteArrayInputStream(response.toByteArray(charset ?: UTF_8))
        val reader = InputStreamReader(inputStream, charset)
        val jsonReader = gson.newJsonReader(reader)
        try {
            return adapter.read(jsonReader)
        } finally {
            jsonReader.close()
            value.close()
        }
    }

    companion object {
        private val UTF_8: Charset = Charset.forName("UTF-8")
    }

}
