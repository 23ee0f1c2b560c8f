/*
 * Hands the response's ActiveModel to the success callback, and throws NullPointerException first
 * if data is null.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.ActiveModel

class PreActivationSuccess(private val success: (active: ActiveModel) -> Unit, private val result: BasicModel<ActiveModel>) {
    operator fun invoke() {
        success(result.data!!)
    }
}
