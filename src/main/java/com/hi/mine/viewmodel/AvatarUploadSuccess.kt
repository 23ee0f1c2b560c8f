/*
 * Passes the response's data string to the callback; null data throws a NullPointerException
 * before the callback runs.
 */
package com.hi.mine.viewmodel

import com.hi.common.http.model.BasicModel

class AvatarUploadSuccess(private val success: (String) -> Unit) {
    operator fun invoke(result: BasicModel<String>) {
        success(result.data!!)
    }
}
