/*
 * Asks the view model's repository for withdrawal addresses using params, returning its result.
 */
package com.hi.balance.viewmodel

suspend fun withdrawalAddressAsync(
    viewModel: ShouYiViewModel,
    params: Map<String, String>,
) = viewModel.run {
    repository.withdrawalAddress(params)
}
