/*
 * Calling the object runs the stored no-argument success callback.
 */
package com.hi.finance.viewmodel

internal class LikeVideoSuccess(private val success: () -> Unit) {

    operator fun invoke( ) {
        success.invoke()
    }
}
