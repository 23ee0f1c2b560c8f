/*
 * Sends input_time and city_grade_num to the repository's toufangBeiKe call and routes the reply
 * to the caller's handlers. A reply whose results is null goes straight to onError.
 */
package com.hi.home.viewmodel

class ToufangBeiKeRequest(
    private val inputNum: Int,
    private val cityGradeNum: Int,
    private val viewModel: HomeViewModel,
    private val onError: (Int, String) -> Unit,
    private val onSuccess: () -> Unit
) {
    suspend fun invokeSuspend() {
        val map = hashMapOf<String, Int>(
            "input_time" to inputNum,
            "city_grade_num" to cityGradeNum
        )
        val result = viewModel.repository.toufangBeiKe(map)

        // A response without results is reported as an error right away
        if (result.results == null) {
            onError(result.code, result.msg)
            return
        }

        // The same response is handed to both resolveResponse and the error callback, so any error
        // reports this reply's code and msg.
        viewModel.resolveResponse(
            result,
            { ToufangBeiKeSuccessCallback(onSuccess).invokeSuspend() },
            { ToufangBeiKeErrorCallback(onError, result).invokeSuspend() }
        )
    }
}
