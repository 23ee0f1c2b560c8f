package com.hi.home.viewmodel

/**
 * Maps any throwable to onError with code 0; the exception is discarded.
 */
internal suspend fun checkoutFailure(onError: (Int?, String?) -> Unit, e: Throwable) {
    onError(0, "")
}
