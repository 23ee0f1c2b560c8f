package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel

/**
 * Delivers a String response's data to the success callback, substituting an empty string when
 * data is null.
 */
class SetAssetPasswordSuccess (private val success: (result: String?) -> Unit, private val result: BasicModel<String>) {

    fun run() {
        success(result.data ?: "")
    }
}
