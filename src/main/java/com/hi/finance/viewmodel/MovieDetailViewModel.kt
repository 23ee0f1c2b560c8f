/*
 * Backs a movie detail screen: it loads a movie's detail and preview images through one
 * repository, and sends collect requests and fetches new picture URLs through another. Results are
 * published to LiveData the screen observes. Each request runs inside the base class's launch with
 * a separate failure block, and the fetch methods report failure through the caller's error
 * callback.
 */
package com.hi.finance.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hi.common.BaseApplication
import com.hi.common.base.page.BaseViewModel
import com.hi.common.http.support.ResponseStatus
import com.hi.finance.model.MovieDetailModel
import com.hi.finance.model.MovieDetailPreviewModel
import com.hi.finance.repository.MovieRepository
import com.hi.finance.repository.VideoRepository
import kotlinx.coroutines.async

class MovieDetailViewModel : BaseViewModel() {
    private val repository by lazy { MovieRepository() }

    private val repository2 by lazy { VideoRepository() }

    var movieDetail = MutableLiveData<MovieDetailModel>()

    var mMoviePreviewList = MutableLiveData<List<MovieDetailPreviewModel>>()

    var picUrlIsReady = MutableLiveData<Boolean>()

    var itemPosition = -1

    /**
     * 获取电影详情和预览图列表
     */
    fun getMovieDetail(id: Int, error: () -> Unit) {
        launch({
            // Each async is awaited before the next starts, so the detail and preview requests run
            // one after the other.
            val detailResponse = async { repository.getMovieDetail(id) }
            val response = detailResponse.await()
            val resp2 = async { repository.getMoviePreviewDetail(id) }
            val previewResponse = resp2.await()
            // Only the detail response code is checked; preview results are published together
            // with the detail.
            if (response.code == ResponseStatus.SUCCESS.code) {
                movieDetail.value = response.results
                mMoviePreviewList.value = previewResponse.results
            } else {
                error()
            }
        }, {
            error()
        })
    }

    /**
     * 收藏操作
     */
    fun collect(params:Map<String, Any>, success: () -> Unit, error: (code: Int, msg: String) -> Unit) {
        launch({
            val response = repository2.collect(params)
            resolveResponse(response, { success() }, { error(response.code, response.message) })
        })
    }

    /**
     * 获取图片的新 url
     */
    fun getDetailNewUrls(originUrls: List<String>, urls: List<String>, error: () -> Unit) {
        launch(
            {
                val params = hashMapOf<String, Any>("urls" to urls)
                val resp = repository2.getUrl(params)
                if (resp.code == ResponseStatus.SUCCESS.code) {
                    val list = resp.results
                    // The lists are paired by index: given originUrls [a, b], a maps to the first
                    // result's url. A null result list stores null for every original URL.
                    for (i in urls.indices) {
                        BaseApplication.picUrls[originUrls[i]] = list?.get(i)?.url
                    }
                    // This is set only after every entry is written, so observers can read picUrls
                    // straight away.
                    picUrlIsReady.value = true
                } else {
                    error()
                }
            },
            { error() }
        )
    }
}
