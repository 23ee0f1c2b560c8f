package com.hi.balance.viewmodel

import kotlinx.coroutines.CoroutineScope

//提币币种列表获取出现异常时执行，异常本身被忽略
internal fun beanListOnException(error: () -> Unit): suspend CoroutineScope.(Throwable) -> Unit = {
    error()
}
