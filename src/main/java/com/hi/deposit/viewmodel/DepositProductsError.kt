/*
 * Reacts to a thrown Throwable by running the caller's onError callback once.
 */
package com.hi.deposit.viewmodel

/**
 * Description:存款产品请求异常
 */
internal fun depositProductsError(e: Throwable, onError: () -> Unit) {
    onError.invoke()
}
