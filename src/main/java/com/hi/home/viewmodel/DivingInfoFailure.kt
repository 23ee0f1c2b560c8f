package com.hi.home.viewmodel

/**
 * Calls the argument-free error callback for any throwable, so callers learn only that it failed.
 */
internal suspend fun divingInfoFailure(onError: () -> Unit ,e: Throwable) {
    onError()
}
