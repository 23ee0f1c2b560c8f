/*
 * Wraps the common network endpoints (captcha, token refresh, tracing, config, biometrics, user
 * info, ads) as suspend calls. Each method forwards its arguments to one service built from
 * ApiClient and runs the request through the inherited apiCall, which returns the result as a
 * BasicModel.
 */
package com.hi.common.base.common

import com.hi.common.base.model.AdModel
import com.hi.common.base.model.ConfigModel
import com.hi.common.base.model.UserInfoModel
import com.hi.common.base.page.BaseRepository
import com.hi.common.http.ApiClient
import com.hi.common.http.model.BasicModel

class CommonRepository : BaseRepository() {

    /**
     * Created once per repository and shared by every method below.
     */
    private val service = ApiClient.instance.get(CommonService::class.java)

    /**
     * The three captcha methods differ only in which service endpoint they call; business and
     * params are passed through unchanged.
     */
    suspend fun getCaptchaBeforeLogin(
        business: String,
        params: HashMap<String, Any>
    ): BasicModel<Boolean> {
        // The captcha and trace methods pass false as apiCall's second argument; the others omit
        // it.
        return apiCall({ service.getCaptchaBeforeLogin(business, params) }, false)
    }

    suspend fun getCaptchaByAccount(params: HashMap<String, Any>): BasicModel<Boolean> {
        return apiCall({ service.getCaptchaByAccount(params) }, false)
    }

    suspend fun getCaptcha(business: String, params: HashMap<String, Any>): BasicModel<Boolean> {
        return apiCall({ service.getCaptcha(business, params) }, false)
    }

    suspend fun refreshToken(): BasicModel<String> {
        return apiCall({ service.refreshToken() })
    }

    suspend fun trace(): BasicModel<String> {
        return apiCall({ service.trace() }, false)
    }

    suspend fun commonConfig(): BasicModel<ConfigModel> {
        return apiCall({ service.commonConfig() })
    }

    suspend fun updateBiometric(params: Map<String, Any>): BasicModel<Boolean> {
        return apiCall({ service.updateBiometric(params) })
    }

    suspend fun getUserInfo(id: String): BasicModel<UserInfoModel> {
        return apiCall({ service.getUserInfo(id) })
    }

    suspend fun hasAd(params: Map<String, Any>): BasicModel<AdModel> {
        return apiCall({ service.hasAd(params) })
    }

    suspend fun isAdSuccess(params: Map<String, Any>): BasicModel<Boolean> {
        return apiCall({ service.isAdSuccess(params) })
    }
}
