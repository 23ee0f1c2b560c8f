/*
 * Declares the balance module's HTTP endpoints as Retrofit suspend functions: deposit addresses,
 * bill lists, pending transfer-ins, balance change records, withdrawal limits and status, the
 * withdrawal address book, captcha requests and withdrawal submission. Retrofit generates the
 * implementation, and callers invoke each method from a coroutine. Every response comes wrapped in
 * BasicModel, whose payload type is given per endpoint. The companion builds the URL of a help
 * page and is not an HTTP call.
 */
package com.hi.balance.api

import com.hi.balance.model.AddressModel
import com.hi.balance.model.PearModel
import com.hi.balance.model.TransferInPendingModel
import com.hi.balance.model.WithdrawalAddressModel
import com.hi.balance.model.WithdrawalLimitModel
import com.hi.common.base.utils.SystemUtil
import com.hi.common.http.model.BasicModel
import com.hi.common.http.support.htmlUrl
import com.hi.template.BalanceRecordDataModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ShouYiService {

    //v3
    @GET("account/balance/deposit-v3")
    suspend fun getDepositInfo(@QueryMap params: Map<String, String>): BasicModel<List<AddressModel>>

    /**
     * 获取账单
     */
    @GET("/pearlbill")
    suspend fun getPearList(): BasicModel<List<PearModel>>

    /**
     * Shares the PearModel item type with the pearl bill list, so all three bill endpoints are
     * parsed into the same model.
     */
    @GET("/beansbill")
    suspend fun getBeanList(): BasicModel<List<PearModel>>

    @GET("/seashellbill")
    suspend fun getShellList(): BasicModel<List<PearModel>>

    /**
     * Same path as getPearList but POST; the body map is serialized by the configured converter
     * and the result is a plain success flag.
     */
    @POST("/pearlbill")
    suspend fun postPearList(@Body params: MutableMap<String, Any>): BasicModel<Boolean>

    /**
     * 转入待处理
     */
    @GET("assets/waitConfirmImportList")
    suspend fun getTransferInPendingList(): BasicModel<MutableList<TransferInPendingModel>>

    /**
     * 按类型筛选的账变记录
     */
    @GET("account/balance/withBigType/txs")
    suspend fun getBalanceFilterRecord(@QueryMap params: MutableMap<String, Any>): BasicModel<BalanceRecordDataModel>

    /**
     * 所有账变记录
     */
    @GET("account/balance/withPage/txs")
    suspend fun getBalanceRecord(@QueryMap params: MutableMap<String, Any>): BasicModel<BalanceRecordDataModel>

    /**
     * 转出额度
     */
    @GET("account/balance/withdrawal/limit")
    suspend fun withdrawalLimit(@QueryMap params: Map<String, String>): BasicModel<WithdrawalLimitModel>

    /**
     * 提币地址簿
     */
    @GET("out/address/query")
    suspend fun withdrawalAddress(@QueryMap params: Map<String, String>): BasicModel<List<WithdrawalAddressModel>>

    /**
     * 删除提币地址簿
     */
    @DELETE("out/address/{id}")
    suspend fun deleteWithdrawalAddress(@Path("id") id: String): BasicModel<Boolean>

    /**
     * 新增提币地址簿
     */
    @POST("out/address/upsert")
    suspend fun updateWithdrawalAddress(@Body params: Map<String, Any?>): BasicModel<Boolean>

    /**
     * 获取验证码
     */
    @GET("account/balance/withdrawal/captcha")
    suspend fun getWithdrawalCaptcha(): BasicModel<Boolean>

    /**
     * 提币
     */
    @POST("account/balance/withdrawal-v2")
    suspend fun transferOut(@Body params: Map<String, Any>): BasicModel<Boolean>

    /**
     * 判断是否可提币
     */
    @GET("account/balance/withdrawal/status")
    suspend fun transferOutStatus(@QueryMap params: Map<String, Any>): BasicModel<Boolean>

    /**
     * Builds the URL on each call, so the current language from SystemUtil is appended as the lang
     * query parameter every time.
     */
    companion object {
        /**
         * 使用说明
         */
        fun tipTransfer() = htmlUrl + "tip-transfer.html?lang=" + SystemUtil.getLanguage()
    }
}
