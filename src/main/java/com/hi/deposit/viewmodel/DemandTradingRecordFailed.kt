/*
 * Reacts to a failed transaction-record request by running the caller's onError callback once.
 */
package com.hi.deposit.viewmodel

/**
 * Description:活期交易记录请求失败
 */
internal fun demandTradingRecordFailed(onError: () -> Unit) {
    onError.invoke()
}
