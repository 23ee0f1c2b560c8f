/*
 * Reports a nickname failure by calling the error callback with no details.
 */
package com.hi.login.viewmodel

internal inline fun reportNickNameError(onError: () -> Unit) { onError() }
