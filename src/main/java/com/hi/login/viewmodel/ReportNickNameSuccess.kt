/*
 * Calls the success callback with no arguments, carrying no response data.
 */
package com.hi.login.viewmodel

internal inline fun reportNickNameSuccess(onSuccess: () -> Unit) { onSuccess() }
