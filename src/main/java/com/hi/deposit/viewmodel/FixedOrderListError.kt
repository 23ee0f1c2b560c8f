/*
 * Handles a fixed order list error by calling onError and nothing else.
 */
package com.hi.deposit.viewmodel

// 定期订单列表错误实现
internal suspend fun DepositViewModel.onFixedOrderListError(onError: () -> Unit) {
    onError()
}
