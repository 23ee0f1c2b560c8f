/*
 * Reports a thrown error to the handler under code 0, using its message or, when null, its
 * toString().
 */
package com.hi.home.viewmodel

class UpdatePointToPointFailureCallback(
    private val onError: (Int, String) -> Unit
) {
    suspend fun invokeSuspend(e: Throwable) {
        onError(0, e.message ?: e.toString())
    }
}
