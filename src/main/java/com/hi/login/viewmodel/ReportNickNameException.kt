/*
 * Calls the error callback with no arguments, the same effect as the nickname error path.
 */
package com.hi.login.viewmodel

internal inline fun reportNickNameException(onError: () -> Unit) { onError() }
