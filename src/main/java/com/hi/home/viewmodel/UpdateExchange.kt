package com.hi.home.viewmodel

import com.hi.common.base.model.Exchange
import com.hi.common.http.model.BasicModel

/**
 * Overwrites the view model's exchanges value with the results list from the response.
 */
internal suspend fun updateExchange(viewModel: HomeViewModel, result: BasicModel<List<Exchange>>) {
    viewModel.exchanges.value = result.results
}
