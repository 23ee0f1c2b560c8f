/*
 * When invoked, assigns the transaction list carried by the held response to the view model's
 * demand income record value, replacing whatever was stored there before.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.deposit.model.TranasactionModel
import kotlinx.coroutines.CoroutineScope

internal class DemandInterestRecordSuccessCallback(
    private val viewModel: DepositViewModel,
    private val result: BasicModel<List<TranasactionModel>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.demandIncomeRecord.value = result.data
    }
}
