/*
 * Reports a thrown feedback-info exception to the callback as code 0 with an empty message,
 * dropping the exception.
 */
package com.hi.login.viewmodel

private suspend fun reportFeedbackInfoFailure(onError: (Int, String) -> Unit, e: Throwable) {
    onError(0, "")
}
