package com.hi.common.http.exception

/**
 * description 自定义异常
 */
class ResultException(var errorCode: Int, var msg: String) : RuntimeException(msg)
