/*
 * Sends each account-related request through the inherited apiCall, wrapping one call on a service
 * taken from ApiClient.instance. Most methods go to the MineService; versions() alone goes to the
 * CommonService. Both services are fetched once when the repository is built and reused by every
 * method, with no other state kept between calls. Some methods pass false as apiCall's second
 * argument, while the rest leave it at its default.
 */
package com.hi.mine.repository

import com.hi.common.base.common.CommonService
import com.hi.common.base.model.UserModel
import com.hi.common.base.model.VersionModel
import com.hi.common.base.page.BaseRepository
import com.hi.common.http.ApiClient
import com.hi.common.http.model.BasicModel
import com.hi.mine.api.MineService
import com.hi.mine.model.ActiveCodeModel
import com.hi.mine.model.GoogleAuthModel
import com.hi.mine.model.ResetSecurityModel
import com.hi.mine.model.VideoHistoryModel
import okhttp3.MultipartBody
import org.json.JSONObject

class MineRepository : BaseRepository() {
    /**
     * Fetched once per repository instance at construction, so every call below reuses the same
     * MineService object.
     */
    private val service =
        ApiClient.instance
            .get(MineService::class.java)
    private val commonService = ApiClient.instance.get(CommonService::class.java)
    /**
     * The id travels separately from the params map, and the body is typed as a JSONObject inside
     * BasicModel.
     */
    suspend fun setNickName(id:String,params: Map<String, String>): BasicModel<JSONObject> =
        apiCall({ service.setNickName(id, params) })

    suspend fun uploadAvatar(file: MultipartBody.Part): BasicModel<String> =
        apiCall({ service.uploadAvatar(file) })


    suspend fun getUserInfo(): BasicModel<UserModel> =
        apiCall({ service.getUserInfo() })

    suspend fun getHistory(id: String): BasicModel<List<VideoHistoryModel>> =
        apiCall({ service.getVideoHistory(id) })

    /**
     * The return type is inferred from apiCall, and false is passed where the getters above use
     * apiCall's default.
     */
    suspend fun verifyPassword(params: Map<String,String>)=
        apiCall({service.verifyPassword(params)},false)

    suspend fun modifyPassword(params: MutableMap<String,String>)=
        apiCall({service.modifyPassword(params)},false)

    suspend fun resetPassword(params: MutableMap<String,String>)=
        apiCall({service.resetPassword(params)},false)

    suspend fun setAssetPassword(params: MutableMap<String,String>)=
        apiCall({service.setAssetPassword(params)},false)

    /**
     * The only method that goes through commonService rather than the MineService.
     */
    suspend fun versions() = apiCall({commonService.versions()})
    suspend fun getGoogleDetail() = apiCall({service.getGoogleDetail()})

    /**
     * The map values are typed Any, so non-string entries can be sent, unlike the password calls.
     */
    suspend fun bindActiveCode(params: Map<String, Any>) =
        apiCall({service.bindActiveCode(params)},false)

    /**
     * Takes no parameters and, like versions(), keeps apiCall's default second argument.
     */
    suspend fun logout() = apiCall({service.logout()})
    suspend fun queryResetSecurity(params: Map<String, String>) = apiCall({service.queryResetSecurity(params)})

    suspend fun resetSecurityApply(params: Map<String, Any>) = apiCall({service.resetSecurityApply(params)})
    /**
     * Unlike the neighbouring queryResetSecurity and resetSecurityApply, this call passes false to
     * apiCall.
     */
    suspend fun verifyAccount(params: Map<String, String>) = apiCall({service.verifyAccount(params)},false)

    suspend fun openVerify(params: Map<String, Any>) = apiCall({service.openVerify(params)},false)

    suspend fun closeVerify(params: Map<String, Any>) = apiCall({service.closeVerify(params)},false)

    suspend fun verifyBiology(params: Map<String, Any>) = apiCall({service.verifyBiology(params)},false)






}
