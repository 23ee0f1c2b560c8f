package com.hi.balance.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 账变记录获取出现异常时执行的协程块，异常本身被忽略
 * @param error 失败回调
 */
internal fun balanceRecordOnException(error: () -> Unit): suspend CoroutineScope.(Throwable) -> Unit = {
    error()
}
