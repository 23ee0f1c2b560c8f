/*
 * Handles a fixed trading record error by calling onError and nothing else.
 */
package com.hi.deposit.viewmodel

// 定期交易记录错误实现
internal suspend fun DepositViewModel.onFixedTradingRecordError(onError: () -> Unit) {
    onError()
}
