package com.hi.balance.viewmodel

import kotlinx.coroutines.CoroutineScope

/** 删除提币地址成功时执行的协程块
 * @param success 删除成功回调
 */
internal fun deleteWithdrawalAddressOnSuccess(success: () -> Unit): suspend CoroutineScope.() -> Unit = {
    success()
}
