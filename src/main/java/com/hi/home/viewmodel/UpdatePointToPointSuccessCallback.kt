/*
 * Invokes the caller's success handler, which takes no arguments, from a suspend function.
 */
package com.hi.home.viewmodel

class UpdatePointToPointSuccessCallback(
    private val onSuccess: () -> Unit
) {
    suspend fun invokeSuspend() {
        onSuccess()
    }
}
