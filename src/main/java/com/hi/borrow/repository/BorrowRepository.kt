/*
 * Exposes borrow and balance HTTP endpoints as suspend functions, each sending one request through
 * the inherited apiCall helper and returning its BasicModel wrapper. Two service proxies are taken
 * from the shared ApiClient when the repository is built. The balance lookup goes through the
 * common service, and every loan or console call goes through the borrow service. Callers must
 * invoke these from a coroutine.
 */
package com.hi.borrow.repository

import com.hi.borrow.api.BorrowService
import com.hi.borrow.model.ConsoleAssetModel
import com.hi.borrow.model.LoanAssetModel
import com.hi.borrow.model.LoanDetailModel
import com.hi.borrow.model.LoanHistoryOrderModel
import com.hi.borrow.model.LoanTransactionModel
import com.hi.common.base.common.CommonService
import com.hi.common.base.model.BalanceModel
import com.hi.common.base.page.BaseRepository
import com.hi.common.http.ApiClient
import com.hi.common.http.model.BasicModel

class BorrowRepository : BaseRepository() {
    /**
     * Built once for each repository instance and reused by every borrow call below.
     */
    private val service =
        ApiClient.instance.get(BorrowService::class.java)
    private val commonService =
        ApiClient.instance.get(CommonService::class.java)

    suspend fun getBalance(code: String): BasicModel<BalanceModel> = apiCall {
        commonService.getBalance(code)
    }

    suspend fun getConsoleTotalAsset(): BasicModel<ConsoleAssetModel> = apiCall {
        service.getConsoleTotalAsset()
    }

    suspend fun getLoanAssetList(): BasicModel<LoanAssetModel> = apiCall {
        service.getLoanAssetList()
    }

    suspend fun getLoanDetail(code: String): BasicModel<LoanDetailModel> = apiCall {
        service.getLoanDetail(code)
    }

    /**
     * The params map is forwarded unchanged, so the caller decides the query keys.
     */
    suspend fun getLoanHistoryList(params: Map<String, Any>): BasicModel<LoanHistoryOrderModel> = apiCall {
        service.getLoanHistoryList(params)
    }

    /**
     * The only call that passes an explicit second argument to apiCall (false); every other method
     * here relies on its default.
     */
    suspend fun getLoanHistoryDetail(code: String): BasicModel<LoanHistoryOrderModel.Results> = apiCall({
        service.getLoanHistoryDetail(code)
    }, false)

    suspend fun getLoanTransactionList(params: Map<String, Any>): BasicModel<List<LoanTransactionModel>> = apiCall {
        service.getLoanTransactionList(params)
    }
}
