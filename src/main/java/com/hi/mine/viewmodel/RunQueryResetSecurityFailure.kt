/*
 * Invokes the no-argument error callback once; no code or message is passed.
 */
package com.hi.mine.viewmodel

internal fun runQueryResetSecurityFailure(error: () -> Unit) {
    error.invoke()
}
