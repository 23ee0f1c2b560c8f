package com.hi.balance.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 获取提币地址列表失败时执行的协程块
 * @param error 失败回调
 * */
internal fun depositInfoOnError(error: () -> Unit): suspend CoroutineScope.() -> Unit = {
    error()
}
