/*
 * Fetches movie detail and movie preview data from the MovieService client. Each request runs
 * inside the inherited apiCall wrapper as a suspend call and returns the wrapped BasicModel
 * response.
 */
package com.hi.finance.repository

import com.hi.common.base.page.BaseRepository
import com.hi.common.http.ApiClient
import com.hi.common.http.model.BasicModel
import com.hi.finance.api.MovieService
import com.hi.finance.model.MovieDetailModel
import com.hi.finance.model.MovieDetailPreviewModel

class MovieRepository : BaseRepository(){

    /**
     * One service instance is obtained from the shared ApiClient and reused by both requests.
     */
    private val service = ApiClient.instance.get<MovieService>(MovieService::class.java)

    suspend fun getMovieDetail(id: Int): BasicModel<MovieDetailModel> = apiCall{
        service.getMovieInfo(id)
    }

    suspend fun getMoviePreviewDetail(id: Int): BasicModel<List<MovieDetailPreviewModel>> = apiCall {
        service.getMoviePreviewInfo(id)
    }
}
