/*
 * Reports a successful password change by invoking the no-argument callback once.
 */
package com.hi.login.viewmodel

fun modifyPwdSucceeded(success: (() -> Unit)) {
    success.invoke()
}
