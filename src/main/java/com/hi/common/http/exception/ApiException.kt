package com.hi.common.http.exception

/**
 * description RxJava2 + Retrofit2 封装常用错误回调处理封装类
 */
class ApiException(var throwable: Throwable, var errorCode: Int, var errorMessage: String) :
    Exception(throwable)
