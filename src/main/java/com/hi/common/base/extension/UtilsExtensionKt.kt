package com.hi.common.base.extension

import android.app.Activity
import android.content.Intent
import com.google.gson.Gson

/**
 * 提供 Gson转对象的时候 T::class 的简化如下
 */
inline fun <reified T : Any> Gson.fromJson(json: String) = fromJson(json, T::class.java)

/**
 * 提供 startActivity 简化很常用的操作
 */
inline fun <reified T : Any> Activity.startActivity() =
    startActivity(Intent(this, T::class.java))
