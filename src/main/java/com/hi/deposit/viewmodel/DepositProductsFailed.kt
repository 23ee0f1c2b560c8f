/*
 * Reacts to a failed product request by running the caller's onError callback once.
 */
package com.hi.deposit.viewmodel

/**
 * Description:存款产品请求失败
 */
internal fun depositProductsFailed(onError: () -> Unit) {
        onError.invoke()
}
