/*
 * Invokes the error callback; the thrown exception passed in is ignored.
 */
package com.hi.finance.viewmodel

fun UgcDetailViewModel.bannerUrlsError(
    e:Throwable,
    error:()->Unit,
){
    error()
}
