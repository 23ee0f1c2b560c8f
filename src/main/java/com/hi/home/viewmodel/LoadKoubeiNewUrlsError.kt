/*
 * Only runs the error callback it is given; it is private, so only code in this file can call it.
 */
package com.hi.home.viewmodel

private suspend fun loadKoubeiNewUrlsError(error: () -> Unit) {
    error()
}
