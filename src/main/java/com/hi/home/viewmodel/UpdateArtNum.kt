package com.hi.home.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.home.model.NumArtModel2

/**
 * Replaces the view model's nums value with the results list carried by the response.
 */
internal suspend fun updateArtNum(viewModel: HomeViewModel, result:BasicModel<List<NumArtModel2>>) {
    viewModel.nums.value = result.results
}
