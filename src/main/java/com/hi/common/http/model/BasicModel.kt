package com.hi.common.http.model

/**
 * 通用网络请求基类
 */
data class BasicModel<T>(val code: Int = 0, val data: T? = null, val message: String = "", val msg: String = "", val count: Int = 0, val results: T? = null)
