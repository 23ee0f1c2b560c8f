/*
 * Declares the Retrofit endpoints for the borrowing screens: console totals, the loan list,
 * transaction and history lists, and detail and history-order lookups by code. Each is a suspend
 * call returning its model inside BasicModel; a helper builds the loan tips page address.
 */
package com.hi.borrow.api

import com.hi.borrow.model.ConsoleAssetModel
import com.hi.borrow.model.LoanAssetModel
import com.hi.borrow.model.LoanDetailModel
import com.hi.borrow.model.LoanHistoryOrderModel
import com.hi.borrow.model.LoanTransactionModel
import com.hi.common.base.utils.SystemUtil
import com.hi.common.http.model.BasicModel
import com.hi.common.http.support.htmlUrl
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface BorrowService {
    @GET("assets/consoleTotal")
    suspend fun getConsoleTotalAsset(): BasicModel<ConsoleAssetModel>

    @GET("loanV2/list")
    suspend fun getLoanAssetList(): BasicModel<LoanAssetModel>

    @GET("loanV2/txRecordList")
    suspend fun getLoanTransactionList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BasicModel<List<LoanTransactionModel>>

    @GET("loanV2/historyList")
    suspend fun getLoanHistoryList(@QueryMap params: Map<String, @JvmSuppressWildcards Any>): BasicModel<LoanHistoryOrderModel>

    @GET("loanV2/detail/{code}")
    suspend fun getLoanDetail(@Path("code") code: String): BasicModel<LoanDetailModel>

    @GET("loanV2/historyOrder/{code}")
    suspend fun getLoanHistoryDetail(@Path("code") code: String): BasicModel<LoanHistoryOrderModel.Results>

    companion object {
        fun borrowTips() = "${htmlUrl}tip-loan.html?lang=${SystemUtil.getLanguage()}"
    }
}
