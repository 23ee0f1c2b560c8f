package com.hi.balance.viewmodel

import kotlinx.coroutines.CoroutineScope

/** 删除提币地址失败时执行的协程块
 * @param error 删除失败回调
 */
internal fun deleteWithdrawalAddressOnError(error: () -> Unit): suspend CoroutineScope.() -> Unit = {
    error()
}
