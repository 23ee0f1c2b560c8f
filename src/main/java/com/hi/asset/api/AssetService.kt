/*
 * Declares the Retrofit endpoint that fetches the total-assets summary as a suspend call wrapped
 * in BasicModel.
 */
package com.hi.asset.api

import com.hi.asset.model.TotalAssetsModel
import com.hi.common.http.model.BasicModel
import retrofit2.http.GET

interface AssetService {

    @GET("assets/total")
    suspend fun getTotalAssets(): BasicModel<TotalAssetsModel>
}
