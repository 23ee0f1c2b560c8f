/*
 * When invoked, writes the held response's data into the view model's balance value, replacing
 * what was there; the response's code and message are not read.
 */
package com.hi.deposit.viewmodel

import com.hi.common.base.model.BalanceModel
import com.hi.common.http.model.BasicModel
import kotlinx.coroutines.CoroutineScope

internal class BalanceSuccessCallback(
    private val viewModel: DepositViewModel,
    private val result: BasicModel<BalanceModel>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.balance.value = result.data
    }
}
