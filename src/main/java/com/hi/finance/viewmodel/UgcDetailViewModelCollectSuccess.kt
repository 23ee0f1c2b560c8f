/*
 * Runs the supplied success callback and leaves the view model untouched.
 */
package com.hi.finance.viewmodel

fun UgcDetailViewModel.collectSuccess(
    success: () -> Unit
){
    success()
}
