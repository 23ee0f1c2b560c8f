/*
 * Takes no response, so the error callback always receives the same fixed values.
 */
package com.hi.login.viewmodel

/** 异常：以错误码 0 与空文案回调。 */
internal inline fun reportLoginPasswordException(onError: (Int, String) -> Unit) {
    onError(0, "")
}
