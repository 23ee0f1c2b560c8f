/*
 * Drops the thrown exception and just runs the no-argument error callback.
 */
package com.hi.mine.viewmodel

class NickNameFailure(private val error: () -> Unit) {

    operator fun invoke(e: Throwable) {
        error()
    }

}
