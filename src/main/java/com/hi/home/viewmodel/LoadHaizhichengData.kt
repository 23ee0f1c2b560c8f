/*
 * Requests Haizhicheng data for a grade number and calls error when results is null; otherwise it
 * hands the result to resolveResponse with a callback that stores it.
 */
package com.hi.home.viewmodel

internal suspend fun HomeViewModel.loadHaizhichengData(num:Int, error: () -> Unit) {
    val parms = hashMapOf<String, Int>(
        "grade_num" to num
    )
    val result = repository.getHaizhichengData(parms)
    if (result.results == null) error()
    else {
        resolveResponse(result, { setHaizhichengData(result) })
    }
}
