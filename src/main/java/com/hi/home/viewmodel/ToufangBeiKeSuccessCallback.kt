/*
 * Calls the given success handler, with no arguments, from a suspend function.
 */
package com.hi.home.viewmodel

class ToufangBeiKeSuccessCallback(
    private val onSuccess: () -> Unit
) {
    suspend fun invokeSuspend() {
        onSuccess()
    }
}
