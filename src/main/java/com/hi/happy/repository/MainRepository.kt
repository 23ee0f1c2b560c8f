/*
 * Exposes the common backend calls (system notice, versions, currency info, config, banners and
 * logout) as suspend functions. Each one passes its CommonService request to apiCall from
 * BaseRepository and returns the resulting BasicModel.
 */
package com.hi.happy.repository

import com.hi.common.base.common.CommonService
import com.hi.common.base.model.BannerList
import com.hi.common.base.model.ConfigModel
import com.hi.common.base.model.CurrencyModel
import com.hi.common.base.model.SystemNoticeModel
import com.hi.common.base.model.VersionModel
import com.hi.common.base.page.BaseRepository
import com.hi.common.http.ApiClient
import com.hi.common.http.model.BasicModel

class MainRepository : BaseRepository() {

    /**
     * The service is fetched from ApiClient once, when the repository is created, and every method
     * below shares it.
     */
    private val commonService: CommonService = ApiClient.instance.get(CommonService::class.java)

    suspend fun getSystemNotice(): BasicModel<SystemNoticeModel> = apiCall { commonService.getSystemNotice() }

    suspend fun versions(): BasicModel<List<VersionModel>> = apiCall {
        commonService.versions()
    }

    suspend fun getCurrencyInfo(): BasicModel<List<CurrencyModel>> = apiCall { commonService.getCurrencyInfo() }

    suspend fun commonConfig(): BasicModel<ConfigModel> = apiCall { commonService.commonConfig() }

    suspend fun getBanners(): BasicModel<List<BannerList>> = apiCall { commonService.getBanners() }

    suspend fun logout(): BasicModel<Boolean> = apiCall { commonService.logout() }



}
