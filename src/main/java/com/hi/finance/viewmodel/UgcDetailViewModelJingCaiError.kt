/*
 * Invokes the error callback; the thrown exception itself is ignored.
 */
package com.hi.finance.viewmodel

fun UgcDetailViewModel.jingCaiVideoListError(
    e:Throwable,
    error:()->Unit,
){
    error()
}
