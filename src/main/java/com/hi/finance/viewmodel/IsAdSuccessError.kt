/*
 * Invoking it runs the stored no-argument error callback and nothing else.
 */
package com.hi.finance.viewmodel

internal class IsAdSuccessError(private val error: () -> Unit) {

    operator fun invoke( ) {
        error.invoke()
    }
}
