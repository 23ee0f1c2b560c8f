/*
 * When invoked, unwraps the user held in a wrapped response and hands it to a success callback;
 * the scope is unused.
 */
package com.hi.login.viewmodel

import com.hi.common.base.model.UserModel
import com.hi.common.http.model.BasicModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取用户信息成功回调
 */
internal class UserInfoSuccess(
    private val success: (UserModel) -> Unit,
    private val userResult: BasicModel<UserModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // data must be non-null here, or !! throws before success runs.
        val user = userResult.data!!
        success(user)
    }
}
