/*
 * Wraps the Logger library's log levels, plus httpInfo, which logs only in debug builds.
 */
package com.hi.common.base.utils

import com.hi.common.BuildConfig

object LogUtils {

    @JvmStatic
    fun d(message: String) {
        com.orhanobut.logger.Logger.d(message)
    }

    @JvmStatic
    fun i(message: String) {
        com.orhanobut.logger.Logger.i(message)
    }

    @JvmStatic
    fun httpInfo(message: String) {
        if (!BuildConfig.isDebug)
            return
        // Text starting with "{" goes through Logger; anything else goes straight to the platform
        // log under the tag PRETTY_LOGGER.
        if (message.startsWith("{")){
            com.orhanobut.logger.Logger.i(message)
        }else{
            android.util.Log.i("PRETTY_LOGGER", message)
        }
    }

    @JvmStatic
    fun w(message: String, e: Throwable?) {
        // A null throwable is written as the word null after the message.
        com.orhanobut.logger.Logger.w("${message}：${e?.toString() ?: "null"}")
    }

    @JvmStatic
    fun e(message: String, e: Throwable) {
        com.orhanobut.logger.Logger.e(e, message)
    }

    @JvmStatic
    fun json(json: String) {
        com.orhanobut.logger.Logger.json(json)
    }
}
