package com.hi.common.http.convert

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.hi.common.http.exception.TokenInvalidException
import com.hi.common.http.support.ErrorCode
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Gson converters for the suspend services: a response is read whole into its BasicModel,
 * whatever its code, so callers and BaseRepository handle the code; an expired access token
 * (code ACCESS_TOKEN_INVALID with no data) throws TokenInvalidException for BaseViewModel to
 * refresh it. Request bodies are written as JSON.
 */
class CustomCoroutineGsonConvertFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        @JvmStatic
        fun create(gson: Gson = Gson()) = CustomCoroutineGsonConvertFactory(gson)
    }

    override fun responseBodyConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any> { body ->
            body.use {
                val text = it.string()
                val json = JsonParser.parseString(text)
                if (json.isJsonObject) {
                    val obj = json.asJsonObject
                    val code = obj.get("code")
                    val data = obj.get("data")
                    if (code != null && code.isJsonPrimitive && code.asInt == ErrorCode.ACCESS_TOKEN_INVALID
                        && (data == null || data.isJsonNull)
                    ) throw TokenInvalidException()
                }
                adapter.fromJsonTree(json)
            }
        }
    }

    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody> = Converter<Any, RequestBody> {
        gson.toJson(it, type).toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}
