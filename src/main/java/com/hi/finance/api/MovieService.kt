/*
 * Describes two Retrofit suspend endpoints that load a movie's details and its trailer images by
 * numeric id, each reply wrapped in BasicModel.
 */
package com.hi.finance.api

import com.hi.common.http.model.BasicModel
import com.hi.finance.model.MovieDetailModel
import com.hi.finance.model.MovieDetailPreviewModel
import retrofit2.http.GET
import retrofit2.http.Path

interface MovieService {

    @GET("/videoinfo/{id}/")
    suspend fun getMovieInfo(@Path("id") id: Int): BasicModel<MovieDetailModel>

    @GET("/trailerimage/{id}/")
    suspend fun getMoviePreviewInfo(@Path("id") id: Int): BasicModel<List<MovieDetailPreviewModel>>

}
