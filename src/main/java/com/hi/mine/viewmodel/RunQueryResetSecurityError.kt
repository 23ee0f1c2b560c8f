/*
 * Invokes the no-argument error callback once; no code or message is passed.
 */
package com.hi.mine.viewmodel

internal fun runQueryResetSecurityError(error: () -> Unit) {
    error.invoke()
}
