/*
 * Handles a fixed interest record error by calling onError and nothing else.
 */
package com.hi.deposit.viewmodel

// 定期收益记录错误实现
internal suspend fun DepositViewModel.onFixedInterestRecordError(onError: () -> Unit) {
    onError()
}
