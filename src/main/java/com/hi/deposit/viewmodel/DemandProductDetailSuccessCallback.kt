/*
 * When invoked, assigns the held response's data to the view model's demand detail value; the
 * response's code and message are not read.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.deposit.model.DemandListModel
import kotlinx.coroutines.CoroutineScope

internal class DemandProductDetailSuccessCallback(
    private val viewModel: DepositViewModel,
    private val result: BasicModel<DemandListModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.demandDetail.value = result.data
    }
}
