/*
 * Resolves one video URL through the repository using a signed token, caches the answer in the
 * app-wide URL map, and can signal which position is ready.
 */
package com.hi.finance.viewmodel

import com.hi.common.BaseApplication
import com.hi.common.base.utils.StringUtils
import com.hi.common.http.encrypt.Base64Utils
import com.hi.common.http.support.ResponseStatus

suspend fun UgcDetailViewModel.loadNewUrl(
    url:String?,
    saveUrl:Boolean = false,
    position:Int = 0,
    error:()->Unit,
){
    // signed request token: md5(url + key) + "." + base64(url)
    val str = StringUtils.md5Encode(url+ "YOUR_SECRET_KEY")+"."+Base64Utils.encode(url?.toByteArray(Charsets.UTF_8))
    val params = hashMapOf<String,Any>()
    params["urls"] = arrayListOf(str)
    val result = repository.getUrl(params)

    if (result.code == ResponseStatus.SUCCESS.code){
        BaseApplication.urls[url] = result.results?.get(0)?.url
        // Only saveUrl callers publish position to videoUrl, marking that item's URL as cached.
        if (saveUrl){
            videoUrl.value = position
        }
    }else{
        error()
    }

}
