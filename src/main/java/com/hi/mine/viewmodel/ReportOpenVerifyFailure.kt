/*
 * Calls the error callback with fixed arguments: code 0 and an empty string.
 */
package com.hi.mine.viewmodel

internal fun reportOpenVerifyFailure(error: (Int, String) -> Unit) {
    error.invoke(0, "")
}
