/*
 * Calls the error callback with fixed arguments: code 0 and a constant reason.
 */
package com.hi.home.viewmodel

/**
 * 点对点外的失败
 */
internal class PointToPointFailure(
    private val error: (code: Int, reason: String) -> Unit
) {

    fun run() {
        error(0, "")
    }
}
