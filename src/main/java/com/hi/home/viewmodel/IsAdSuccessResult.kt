/*
 * Reports the response's Boolean results to the success callback.
 */
package com.hi.home.viewmodel

import com.hi.common.http.model.BasicModel

/**
 * 是否是广告成功
 */
internal class IsAdSuccessResult(
    private val success: (isSuccess: Boolean) -> Unit,
    private val result: BasicModel<Boolean>
) {

    fun run(){
        result.let {
            // Null results becomes false.
            success(it.results == true)
        }
    }
}
