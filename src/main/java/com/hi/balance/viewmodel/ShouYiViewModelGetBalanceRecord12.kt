package com.hi.balance.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 账变记录获取失败时执行的协程块
 * @param error 失败回调
 */
internal fun balanceRecordOnError(error: () -> Unit): suspend CoroutineScope.() -> Unit = {
    error()
}
