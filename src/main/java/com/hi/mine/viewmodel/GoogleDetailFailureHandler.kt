/*
 * Invokes the no-argument error callback when executed, so no code or message reaches it.
 */
package com.hi.mine.viewmodel

internal class GoogleDetailFailureHandler(
    private val error: () -> Unit
) {
    fun execute() = error()
}
