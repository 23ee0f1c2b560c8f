/*
 * Writes the token from a TokenModel response into GlobalInstance.instance.accessToken when run.
 */
package com.hi.login.viewmodel

import com.hi.common.base.constant.GlobalInstance
import com.hi.common.http.model.BasicModel
import com.hi.login.model.TokenModel

class SetLoginPasswordSuccess (private val loginPasswordResult: BasicModel<TokenModel>) {

    fun run() {
        // Missing data or a null token yields an empty string, which still replaces any token
        // stored earlier.
        val token = loginPasswordResult.data?.token ?: ""
        GlobalInstance.instance.accessToken = token
    }
}
