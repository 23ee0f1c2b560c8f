/*
 * Signals a failed avatar upload by calling the error callback with no arguments.
 */
package com.hi.login.viewmodel

/** 上传头像失败。 */
internal inline fun reportAvatarUploadError(onError: () -> Unit) {
    onError()
}
