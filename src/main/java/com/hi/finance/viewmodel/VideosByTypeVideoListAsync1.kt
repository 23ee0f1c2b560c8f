/*
 * Fetches the video list for the filters in the given map and returns the repository's wrapped
 * response unchanged to the caller.
 */
package com.hi.finance.viewmodel

import com.hi.common.base.model.VideoListModel
import com.hi.common.http.model.BasicModel

class VideosByTypeVideoListAsync1(
    private val viewModel: UgcDetailViewModel,
    private val map: HashMap<String, Any>
) {
    suspend operator fun invoke(): BasicModel<List<VideoListModel>> {
        return viewModel.repository.getVideosByType(map)
    }
}
