/*
 * Reports any thrown failure to onError as code 0, and the throwable itself is dropped.
 */
package com.hi.home.viewmodel

internal suspend fun addBeanOrderFailure(onError: (Int?, String?) -> Unit, e: Throwable) {
    onError(0, "")
}
