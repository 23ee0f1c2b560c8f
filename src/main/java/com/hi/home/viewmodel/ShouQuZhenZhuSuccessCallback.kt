/*
 * Runs the caller's no-argument success handler from inside a suspend function.
 */
package com.hi.home.viewmodel

class ShouQuZhenZhuSuccessCallback(
    private val onSuccess: () -> Unit
) {
    suspend fun invokeSuspend() {
        onSuccess()
    }
}
