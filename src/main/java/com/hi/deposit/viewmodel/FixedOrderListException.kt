/*
 * Handles a fixed order list exception by calling onError; the throwable goes unread.
 */
package com.hi.deposit.viewmodel

// 定期订单列表异常实现
internal suspend fun DepositViewModel.onFixedOrderListException(e: Throwable, onError: () -> Unit) {
    onError()
}
