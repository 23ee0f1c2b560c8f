/*
 * Passes the code and msg of the stored response to the caller's error handler, unchanged.
 */
package com.hi.home.viewmodel

import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.model.BasicModel

class ToufangBeiKeErrorCallback(
    private val onError: (Int, String) -> Unit,
    private val result: BasicModel<BaseViewModel>
) {
    suspend fun invokeSuspend() {
        onError(result.code, result.msg)
    }
}
