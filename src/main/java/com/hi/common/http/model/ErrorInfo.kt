package com.hi.common.http.model

/**
 * 请求错误基类
 * @property status Int
 * @property message String
 * @property data Any?
 * @constructor
 */
data class ErrorInfo(
    var status: Int,
    var message: String,
    var data: Any?
)
