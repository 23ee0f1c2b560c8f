/*
 * Passes a caller-built query map to the repository's video-by-type call and returns its wrapped
 * response unchanged.
 */
package com.hi.finance.viewmodel

import com.hi.common.base.model.VideoListModel
import com.hi.common.http.model.BasicModel

internal suspend fun UgcDetailViewModel.fetchVideosByType(map: HashMap<String, Any>): BasicModel<List<VideoListModel>> {
    return repository.getVideosByType(map)
}
