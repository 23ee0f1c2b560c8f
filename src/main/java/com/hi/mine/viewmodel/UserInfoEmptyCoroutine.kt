/*
 * Handles an empty user-info result by doing nothing, since execute has an empty body.
 */
package com.hi.mine.viewmodel

internal class UserInfoEmptyCoroutine {
    fun execute() {
    }
}
