/*
 * Returns the good-video list response straight from the view model's repository call.
 */
package com.hi.finance.viewmodel

import com.hi.common.base.model.VideoListModel
import com.hi.common.http.model.BasicModel

suspend fun UgcDetailViewModel.fetchGoodVideos(): BasicModel<List<VideoListModel.HVideo>> {
    return repository.getGoodVideos()
}
