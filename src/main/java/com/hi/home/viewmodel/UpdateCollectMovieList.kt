package com.hi.home.viewmodel

import com.hi.common.base.model.VideoListModel
import com.hi.common.http.model.BasicModel

/**
 * Replaces the view model's collectMovies value with the video list carried in the response.
 */
internal suspend fun updateCollectMovieList(viewModel: HomeViewModel, result: BasicModel<List<VideoListModel>>) {
    viewModel.collectMovies.value = result.results
}
