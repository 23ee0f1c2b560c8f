/*
 * Invokes the stored error callback, with no arguments, when run is called.
 */
package com.hi.home.viewmodel

/**
 * 广告更新请求失败
 */
internal class IsAdSuccessError(
    private val error: () -> Unit
) {

    fun run() {
        error()
    }
}
