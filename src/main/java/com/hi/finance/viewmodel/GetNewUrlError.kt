/*
 * Runs the given error callback at once, adding no handling of its own.
 */
package com.hi.finance.viewmodel

internal fun getNewUrlError(error: () -> Unit) {
    error()
}
