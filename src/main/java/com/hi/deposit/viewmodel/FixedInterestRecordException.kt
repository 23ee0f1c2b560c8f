/*
 * Handles a fixed interest record exception by calling onError; the throwable goes unread.
 */
package com.hi.deposit.viewmodel

// 定期收益记录异常实现
internal suspend fun DepositViewModel.onFixedInterestRecordException(
    e: Throwable, onError: () -> Unit
) {
    onError()
}
