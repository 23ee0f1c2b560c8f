/*
 * Lets the stored no-argument success callback be run by calling the object like a function.
 */
package com.hi.mine.viewmodel

class ResetPasswordSuccess(private val success: () -> Unit) {

    operator fun invoke() {
        success()
    }
}
