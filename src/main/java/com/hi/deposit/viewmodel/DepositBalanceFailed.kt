/*
 * Reacts to a failed balance request by running the caller's onError callback once.
 */
package com.hi.deposit.viewmodel

/**
 * Description:存款类资产余额请求失败
 */
internal fun depositBalanceFailed(onError: () -> Unit) {
        onError.invoke()
}
