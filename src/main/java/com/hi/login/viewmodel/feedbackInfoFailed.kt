/*
 * Reports a failure by invoking the given no-argument callback exactly once.
 */
package com.hi.login.viewmodel

fun feedbackInfoFailed(error: (() -> Unit)) {
    error.invoke()
}
