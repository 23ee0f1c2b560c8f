/*
 * Wraps a no-argument callback and invokes it each time run is called.
 */
package com.hi.home.viewmodel

/**
 * 潜水请求失败
 */
internal class GoToDivingFailure(private val error: () -> Unit) {

    fun run() {
        error()
    }
}
