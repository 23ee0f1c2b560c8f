/*
 * Sends urls to repository.getUrl and, on a success code, maps each VideoListModel's video image
 * to the url at the same index in BaseApplication.picUrls, then sets picUrlIsReady to true; any
 * other code calls error.
 */
package com.hi.home.viewmodel

import com.hi.common.BaseApplication
import com.hi.common.base.model.VideoListModel
import com.hi.common.http.support.ResponseStatus

internal suspend fun HomeViewModel.loadNewUrls(
    urls: MutableList<String>,
    originUrls: MutableList<VideoListModel>,
    error: () -> Unit
) {
    val params = hashMapOf<String, Any>(
        "urls" to urls
    )
    val result = repository.getUrl(params)
    if (result.code == ResponseStatus.SUCCESS.code) {
        urls.indices.forEach {
            // An item with no video puts its url under a null key, so several such items overwrite
            // each other.
            BaseApplication.picUrls[originUrls[it].video?.video_image] =
                result.results?.get(it)?.url
        }
        picUrlIsReady.value = true
    } else {
        error()
    }
}
