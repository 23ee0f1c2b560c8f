/*
 * Passes a pre-activation failure to the error callback as code 0.
 */
package com.hi.login.viewmodel

class PreActivationFailure(private val error: (errCode: Int) -> Unit) {
    operator fun invoke() {
        error(0)
    }
}
