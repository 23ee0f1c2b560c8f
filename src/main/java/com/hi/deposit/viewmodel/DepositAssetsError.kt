/*
 * Reacts to a thrown Throwable by running the caller's onError callback once.
 */
package com.hi.deposit.viewmodel

/**
 * Description:获取存款类资产请求异常
 */
internal fun depositAssetsError(e: Throwable, onError: () -> Unit) {
        onError.invoke()
}
