/*
 * Reports a close-verify failure to the error callback with code 0 and an empty message.
 */
package com.hi.mine.viewmodel

internal class CloseVerifyFailureHandler(
    private val error: (Int, String) -> Unit
) {
    fun execute() = error(0, "")
}
