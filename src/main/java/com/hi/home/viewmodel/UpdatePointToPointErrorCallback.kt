/*
 * Passes the stored response's code and its message field to the caller's error handler, leaving
 * both unchanged.
 */
package com.hi.home.viewmodel

import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.model.BasicModel

class UpdatePointToPointErrorCallback(
    private val onError: (Int, String) -> Unit,
    private val result: BasicModel<BaseViewModel>
) {
    suspend fun invokeSuspend() {
        onError(result.code, result.message)
    }
}
