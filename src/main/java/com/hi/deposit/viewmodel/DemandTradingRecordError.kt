/*
 * Reacts to a thrown Throwable by running the caller's onError callback once.
 */
package com.hi.deposit.viewmodel

/**
 * Description:活期交易记录请求异常
 */
internal fun demandTradingRecordError(e: Throwable, onError: () -> Unit) {
    onError.invoke()
}
