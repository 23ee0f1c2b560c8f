/*
 * Builds a paged query for one video type, fetches it through fetchVideosByType and publishes it
 * to videoDataByType, or calls error on a non-success code.
 */
package com.hi.finance.viewmodel

import com.hi.common.http.support.ResponseStatus
import com.hi.finance.model.VideoDataByTypeBean
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun UgcDetailViewModel.loadVideosByOneType(
    typeId: String,
    page: Int,
    error: () -> Unit
) {
    coroutineScope {
        val map = HashMap<String, Any>()
        if ("-1" != typeId)//"-1" means no type filter
            map["video_type_id"] = typeId
        map["page"] = page
        // Page size is fixed at six here, so callers choose only the page number.
        map["page_size"] = 6
        // async followed at once by await runs the fetch in sequence, and coroutineScope returns
        // only after it finishes.
        val result = async { fetchVideosByType(map) }
        val awaitResult = result.await()
        if (awaitResult.code == ResponseStatus.SUCCESS.code) {
            // Count and results come from the response, and the two middle fields are left as
            // empty strings.
            videoDataByType.value = VideoDataByTypeBean(
                awaitResult.count,
                "",
                "",
                awaitResult.results
            )
        } else {
            error()
        }
    }
}
