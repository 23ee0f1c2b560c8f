/*
 * Invokes the stored no-argument error callback, discarding the given scope and throwable.
 */
package com.hi.login.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 上传头像出错的回调处理
 */
internal class UploadAvatarErrorHandler(private val error: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        error()
    }
}
