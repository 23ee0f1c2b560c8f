/*
 * Handles a fixed trading record exception by calling onError; the throwable goes unread.
 */
package com.hi.deposit.viewmodel

// 定期交易记录异常实现
internal suspend fun DepositViewModel.onFixedTradingRecordException(e: Throwable, onError: () -> Unit) {
    onError()
}
