/*
 * Lets the stored no-argument error callback be run by calling the object like a function.
 */
package com.hi.mine.viewmodel

class NickNameError(private val error: () -> Unit) {

    operator fun invoke() {
        error()
    }

}
