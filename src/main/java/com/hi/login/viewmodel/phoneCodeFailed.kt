/*
 * Reports a phone code failure through the callback with code 0 and an empty message.
 */
package com.hi.login.viewmodel

fun phoneCodeFailed(error: ((code: Int, msg: String) -> Unit)) {
    error.invoke(0, "")
}
