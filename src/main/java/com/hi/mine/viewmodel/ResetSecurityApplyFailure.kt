/*
 * Swallows the exception's details and calls the error callback with code 0 and no message text.
 */
package com.hi.mine.viewmodel

class ResetSecurityApplyFailure(private val error: (Int, String) -> Unit) {

    operator fun invoke(e: Throwable) {
        error(0, "")
    }

}
