package com.hi.home.viewmodel

/**
 * Signals success by invoking onSuccess, which receives no response data.
 */
internal suspend fun checkoutSuccess(onSuccess: () -> Unit) {
    onSuccess()
}
