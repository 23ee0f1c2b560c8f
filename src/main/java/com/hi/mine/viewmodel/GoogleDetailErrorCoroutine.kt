/*
 * Invokes the supplied no-argument error callback when executed, so no code or message reaches it.
 */
package com.hi.mine.viewmodel

internal class GoogleDetailErrorCoroutine(
    private val error: () -> Unit
) {
    fun execute() = error()
}
