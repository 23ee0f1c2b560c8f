/*
 * Invokes the stored success callback, with no arguments, when run is called.
 */
package com.hi.home.viewmodel

/**
 * 回收背壳成功
 */
internal class HuiShouBeiKeSuccess(
    private val success: () -> Unit
) {

    fun run() {
        success()
    }
}
