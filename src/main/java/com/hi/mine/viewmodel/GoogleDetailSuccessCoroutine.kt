/*
 * Publishes the response's Google auth data, possibly null, into the view model's googleDetail
 * holder by assigning its value.
 */
package com.hi.mine.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.mine.model.GoogleAuthModel

internal class GoogleDetailSuccessCoroutine(
    private val viewModel: SettingViewModel,
    private val result: BasicModel<GoogleAuthModel>
) {
    fun execute() {
        viewModel.googleDetail.value = result.data
    }
}
