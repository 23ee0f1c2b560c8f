/*
 * Passes a failed feedback-info response's code and message, typed as a user-info response,
 * unchanged to the error callback.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.UserInfoModel

private suspend fun reportFeedbackInfoError(onError: (Int, String) -> Unit, result: BasicModel<UserInfoModel>) {
    onError(result.code, result.message)
}
