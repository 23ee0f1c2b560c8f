/*
 * Fetches the total-assets summary from the network. A service built by the shared ApiClient is
 * called inside the apiCall wrapper inherited from BaseRepository.
 */
package com.hi.asset.repository

import com.hi.asset.api.AssetService
import com.hi.asset.model.TotalAssetsModel
import com.hi.common.base.page.BaseRepository
import com.hi.common.http.ApiClient
import com.hi.common.http.model.BasicModel

class AssetRepository : BaseRepository() {
    private val service: AssetService = ApiClient.instance.get(AssetService::class.java)

    suspend fun getTotalAssets(): BasicModel<TotalAssetsModel> {
        return apiCall { service.getTotalAssets() }
    }
}
