/*
 * Passes a failed response's code and message to the error callback.
 */
package com.hi.finance.viewmodel

import com.hi.common.http.model.BasicModel

fun UgcDetailViewModel.collectError(
    error: (Int, String?) -> Unit,
    result: BasicModel<Boolean>,
){
    error(result.code,result.message)
}
