/*
 * Invokes the success callback once, with no arguments, returning nothing itself.
 */
package com.hi.mine.viewmodel

internal fun runOpenVerifySuccess(success: () -> Unit) {
    success.invoke()
}
