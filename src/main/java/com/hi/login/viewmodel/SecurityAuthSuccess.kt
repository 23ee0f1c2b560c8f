/*
 * Stores the token from a successful security auth as the global access token, then suspends in
 * LoginViewModel.userInfo with that token and the success callback.
 */
package com.hi.login.viewmodel

import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.UserModel
import com.hi.common.http.model.BasicModel
import com.hi.login.model.TokenModel

class SecurityAuthSuccess(private val result: BasicModel<TokenModel>, private val viewModel: LoginViewModel, private val success: (UserModel) -> Unit) {
    suspend operator fun invoke() {
        // If data is null, an empty string is used as the token here and in the userInfo call.
        GlobalInstance.instance.accessToken = result.data?.token ?: ""
        viewModel.userInfo(result.data?.token ?: "", success)
    }
}
