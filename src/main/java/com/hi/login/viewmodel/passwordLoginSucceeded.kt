/*
 * Passes result.data to the success callback, throwing NullPointerException first if data is null.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.LoginModel

fun passwordLoginSucceeded(success: (login: LoginModel) -> Unit, result: BasicModel<LoginModel>) {
    val login = result.data!!
    success.invoke(login)
}
