/*
 * Reacts to a failed asset request by running the caller's onError callback once.
 */
package com.hi.deposit.viewmodel

/**
 * Description:获取存款类资产请求失败
 */
internal fun depositAssetsFailed(onError: () -> Unit) {
        onError.invoke()
}
