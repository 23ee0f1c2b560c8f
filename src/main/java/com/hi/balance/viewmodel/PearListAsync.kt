/*
 * Fetches through the view model's repository with getShellList and returns that call's result.
 */
package com.hi.balance.viewmodel

suspend fun pearListAsync(viewModel: ShouYiViewModel) = viewModel.run {
    repository.getShellList()
}
