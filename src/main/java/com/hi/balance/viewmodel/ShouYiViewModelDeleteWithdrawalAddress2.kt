package com.hi.balance.viewmodel

import kotlinx.coroutines.CoroutineScope

/** 删除提币地址出现异常时执行的协程块，异常本身被忽略
 * @param error 删除失败回调
 */
internal fun deleteWithdrawalAddressOnException(error: () -> Unit): suspend CoroutineScope.(Throwable) -> Unit = {
    error()
}
