/*
 * Suspend callback that does nothing; its scope argument is ignored.
 */
package com.hi.login.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 获取用户信息时不做任何处理的回调
 */
internal class UserInfoCompletion() {

    suspend operator fun invoke(scope: CoroutineScope) {
        // 无操作
    }
}
