/*
 * Sends a diving request for one level through the view model's repository and, when the success
 * code comes back, publishes the results.
 */
package com.hi.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hi.common.http.model.BasicModel
import com.hi.common.http.support.ResponseStatus

/**
 * 潜水请求
 */
internal class GoToDivingRequest(
    private val level: Int,
    private val viewModel: HomeViewModel,
    private val success: () -> Unit,
    private val error: () -> Unit
) {

    /**
     * Needed for the unchecked cast of wabeikes to a writable LiveData.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val map = HashMap<String, Any>()
        map["level"] = level
        (viewModel.repository.goDiving(map) as BasicModel<*>).let {
            if (it.code == ResponseStatus.SUCCESS.code) {
                // Runs before wabeikes is updated.
                success()
                (viewModel.wabeikes as MutableLiveData<Any?>).value = it.results
            } else {
                error()
            }
        }
    }
}
