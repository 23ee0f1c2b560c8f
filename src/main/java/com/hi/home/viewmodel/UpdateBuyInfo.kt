package com.hi.home.viewmodel

import com.hi.common.base.model.BuyInfosModel
import com.hi.common.http.model.BasicModel

/**
 * Overwrites the view model's buyInfos value with the results list from the response.
 */
internal suspend fun updateBuyInfo(viewModel: HomeViewModel, result: BasicModel<List<BuyInfosModel>>) {
    viewModel.buyInfos.value = result.results
}
