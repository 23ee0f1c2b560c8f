/*
 * Invokes the stored success callback, with no arguments, when run is called.
 */
package com.hi.home.viewmodel

/**
 * 点对点成功
 */
internal class PointToPointSuccess(
    private val success: () -> Unit
) {

    fun run() {
        success()
    }
}
