/*
 * Requests new URLs for a list of image URLs, then records each one in the application-wide
 * picUrls map under the matching video's image key. Results are paired with originUrls by
 * position.
 */
package com.hi.finance.viewmodel

import com.hi.common.BaseApplication
import com.hi.common.base.model.NewUrlModel
import com.hi.common.base.model.VideoListModel
import com.hi.common.http.model.BasicModel
import com.hi.common.http.support.ResponseStatus

internal suspend fun UgcDetailViewModel.loadNewUrls(
    urls: List<String>,
    originUrls: List<VideoListModel>,
    error: () -> Unit
) {
    val hashMap: HashMap<String, Any> = HashMap()
    hashMap["urls"] = urls
    val data: BasicModel<List<NewUrlModel>> = repository.getUrl(hashMap)
    if (data.code == ResponseStatus.SUCCESS.code) {
        // Iterates over the indices of urls, so originUrls must be at least as long as urls.
        val indices = urls.indices
        for (i in indices) {
            BaseApplication.picUrls[(originUrls[i].video?.video_image)] =
                data.results?.get(i)?.url
        }
        // Set only after every entry is written, so observers see a filled map.
        picUrlIsReady.value = true
    } else {
        error()
    }
}
