/*
 * Resolves banner image URLs through the repository, stores each one in the app-wide picture map,
 * then flags readiness.
 */
package com.hi.finance.viewmodel

import com.hi.common.BaseApplication
import com.hi.common.base.model.BannerList
import com.hi.common.http.support.ResponseStatus

suspend fun UgcDetailViewModel.loadBannerNewUrls(
    urls:List<String>,
    originUrls:List<BannerList>,
    error:()->Unit,
){
    val params = hashMapOf<String,Any>()
    params["urls"] = urls
    val result = repository.getUrl(params)
    if (result.code == ResponseStatus.SUCCESS.code){
        // Entries pair by position, so originUrls needs at least as many entries as urls.
        for (i in 0 until urls.size) {
            BaseApplication.picUrls[originUrls[i].carousel_image] =
                result.results?.get(i)?.url
        }
        picUrlIsReady.value = true
    }else{
        error()
    }
}
