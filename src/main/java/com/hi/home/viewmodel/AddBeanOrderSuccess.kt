package com.hi.home.viewmodel

/**
 * Signals success by calling onSuccess, which receives no response data.
 */
internal suspend fun addBeanOrderSuccess(onSuccess: () -> Unit) {
    onSuccess()
}
