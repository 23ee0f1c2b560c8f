package com.hi.balance.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 获取提币地址列表出现异常时执行的协程块，异常本身被忽略
 * @param error 失败回调
 * */
internal fun depositInfoOnException(error: () -> Unit): suspend CoroutineScope.(Throwable) -> Unit = {
    error()
}
