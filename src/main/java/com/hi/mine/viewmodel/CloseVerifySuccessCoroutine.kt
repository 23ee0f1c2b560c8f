/*
 * Invokes the close-verify success callback with no arguments, so no response value reaches it.
 */
package com.hi.mine.viewmodel

internal class CloseVerifySuccessCoroutine(
    private val success: () -> Unit
) {
    fun execute() = success()
}
