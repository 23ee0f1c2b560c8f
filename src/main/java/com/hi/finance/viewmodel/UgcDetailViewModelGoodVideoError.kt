/*
 * Invokes the error callback; the thrown exception is not used.
 */
package com.hi.finance.viewmodel

fun UgcDetailViewModel.goodVideoError(
    e:Throwable,
    error:()->Unit,
){
    error()
}
