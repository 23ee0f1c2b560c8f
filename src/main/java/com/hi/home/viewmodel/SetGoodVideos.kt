/*
 * Stores a response's list of HVideo results in videos, or null when the response has none.
 */
package com.hi.home.viewmodel

import com.hi.common.base.model.VideoListModel
import com.hi.common.http.model.BasicModel

private suspend fun HomeViewModel.setGoodVideos(result: BasicModel<MutableList<VideoListModel.HVideo>>){
        videos.value = result.results
}
