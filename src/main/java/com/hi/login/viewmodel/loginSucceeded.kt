/*
 * Passes result.results to the success callback; a null results throws NullPointerException before
 * the callback runs.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.UserInfoModel

fun loginSucceeded(success: (userInfo: UserInfoModel) -> Unit, result: BasicModel<UserInfoModel>) {
    val userInfo = result.results!!
    success.invoke(userInfo)
}
