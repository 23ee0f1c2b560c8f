/*
 * Stores a response's address list in the view model's withdrawalAddress, replacing the previous
 * value.
 */
package com.hi.balance.viewmodel

import com.hi.balance.model.WithdrawalAddressModel
import com.hi.common.http.model.BasicModel

suspend fun applyWithdrawalAddress(
    viewModel: ShouYiViewModel,
    result: BasicModel<List<WithdrawalAddressModel>>,
) = viewModel.run {
    withdrawalAddress.value = result.data
}
