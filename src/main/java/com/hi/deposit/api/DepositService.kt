/*
 * Declares the deposit backend's HTTP endpoints as a Retrofit interface. Every call is a suspend
 * function, so it must run in a coroutine and returns the parsed BasicModel wrapper. The current
 * and fixed products each get a trading-record and an interest-record call that share one response
 * type and differ only in path. Query-map calls take a free-form map, so the caller chooses every
 * parameter name and value.
 */
package com.hi.deposit.api

import com.hi.common.http.model.BasicModel
import com.hi.deposit.model.DemandListModel
import com.hi.deposit.model.DemandOutBalanceModel
import com.hi.deposit.model.DepositAssetModel
import com.hi.deposit.model.DepositListModel
import com.hi.deposit.model.DepositSingleValuationModel
import com.hi.deposit.model.DepositTotalValuationModel
import com.hi.deposit.model.TranasactionModel
import com.hi.template.DepositModel
import com.hi.template.FixedOrderListModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Without this, Kotlin would emit Map<String, ? extends Object> for the Map<String, Any>
 * parameters, and Retrofit rejects parameter types that contain wildcards.
 */
@JvmSuppressWildcards
interface DepositService {
    @GET("financial/current/txRecord/trading")
    suspend fun getDemandTradingRecord(@QueryMap params: Map<String, Any>): BasicModel<List<TranasactionModel>>

    @GET("financial/current/txRecord/interest")
    suspend fun getDemandInterestRecord(@QueryMap params: Map<String, Any>): BasicModel<List<TranasactionModel>>

    /**
     * Retrofit URL-encodes productCode and puts it in the {productCode} segment of the path.
     */
    @GET("assets/current/{productCode}")
    suspend fun getDepositBalance(@Path("productCode") productCode: String): BasicModel<DemandOutBalanceModel>

    @GET("financial/getProducts")
    suspend fun getDepositProducts(): BasicModel<DepositListModel>

    @GET("assets/deposit/account")
    suspend fun getDepositTotalValuation(): BasicModel<DepositTotalValuationModel>

    /**
     * This call uses both styles: currencyCode fills the path segment, and each entry of params is
     * added as a query parameter.
     */
    @GET("assets/deposit/account/{currencyCode}")
    suspend fun getDepositSingleValuation(
        @Path("currencyCode") currencyCode: String,
        @QueryMap params: Map<String, Any>
    ): BasicModel<DepositSingleValuationModel>

    @GET("assets/deposit/list")
    suspend fun getDepositAssetsList(): BasicModel<List<DepositAssetModel>>

    @GET("financial/getCurrents")
    suspend fun getDemandProductDetail(@QueryMap params: Map<String, Any>): BasicModel<DemandListModel>

    /**
     * Unlike the GET calls, this map is not sent as query parameters. The Retrofit instance's
     * converter serializes it as the request body.
     */
    @POST("financial/withdraw")
    suspend fun depositOut(@Body params: Map<String, Any>): BasicModel<Boolean>

    @POST("financial/saving/create")
    suspend fun depositIn(@Body params: Map<String, Any>): BasicModel<String>

    @GET("financial/fixed/orders")
    suspend fun getFixedOrderList(@QueryMap params: Map<String, Any>): BasicModel<FixedOrderListModel>

    @GET("financial/getProduct/{productCode}")
    suspend fun getProductDetail(@Path("productCode") productCode: String): BasicModel<DepositModel>

    @GET("financial/fixed/txRecord/trading")
    suspend fun getFixedTradingRecord(@QueryMap params: Map<String, Any>): BasicModel<List<TranasactionModel>>

    @GET("financial/fixed/txRecord/interest")
    suspend fun getFixedInterestRecord(@QueryMap params: Map<String, Any>): BasicModel<List<TranasactionModel>>

}
