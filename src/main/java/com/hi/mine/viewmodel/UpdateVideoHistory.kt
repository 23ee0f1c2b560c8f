/*
 * Writes the list from the response's results field into the view model's videoHistory holder,
 * replacing whatever list it held.
 */
package com.hi.mine.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.mine.model.VideoHistoryModel

internal fun updateVideoHistory(
    viewModel: SettingViewModel,
    userResult: BasicModel<MutableList<VideoHistoryModel>>
) {
    viewModel.videoHistory.value = userResult.results
}
