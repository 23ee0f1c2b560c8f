/*
 * Forwards a rejected phone code request's code and its msg field to the error callback.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import org.json.JSONObject

fun phoneCodeRejected(error: ((code: Int, message: String) -> Unit), result: BasicModel<JSONObject>) {
    error.invoke(result.code, result.msg)
}
