/*
 * Wraps a remote balance service. Each suspend method passes its arguments to the matching service
 * call inside the inherited apiCall and returns the BasicModel that apiCall yields. The calls
 * cover item lists, filtered balance records, platform transfers and their status, pending
 * incoming transfers, deposit addresses, withdrawal limits, withdrawal address management and
 * withdrawal submission. The methods share only the service instance, and this class sets no order
 * in which they must be called.
 */
package com.hi.balance.repository

import com.hi.balance.api.ShouYiService
import com.hi.balance.model.AddressModel
import com.hi.balance.model.PearModel
import com.hi.balance.model.TransferInPendingModel
import com.hi.balance.model.WithdrawalAddressModel
import com.hi.balance.model.WithdrawalLimitModel
import com.hi.common.base.page.BaseRepository
import com.hi.common.http.ApiClient
import com.hi.common.http.model.BasicModel
import com.hi.template.BalanceRecordDataModel

/**
 * 豆、贝壳、珍珠
 */
class ShouYiRepository : BaseRepository() {

    /**
     * Resolved once when the repository is built, then reused by every method below.
     */
    private val service: ShouYiService = ApiClient.instance.get(ShouYiService::class.java)

    /**
     * The three list methods return the same List<PearModel> type and differ only in which service
     * endpoint they call.
     */
    suspend fun getShellList(): BasicModel<List<PearModel>> = apiCall { service.getShellList() }

    suspend fun getPearList(): BasicModel<List<PearModel>> = apiCall { service.getPearList() }

    suspend fun getBeanList(): BasicModel<List<PearModel>> = apiCall { service.getBeanList() }

    /**
     * toMutableMap hands the service a new mutable copy, so the caller's read-only map is never
     * changed.
     */
    suspend fun getBalanceFilterRecord(params: Map<String, Any>): BasicModel<BalanceRecordDataModel> = apiCall { service.getBalanceFilterRecord(params.toMutableMap()) }

    //平台转账
    suspend fun transferOut(params: Map<String, Any>): BasicModel<Boolean> = apiCall(
        { service.transferOut(params) }, false
    )

    //平台转账状态
    suspend fun transferOutStatus(params: Map<String, Any>): BasicModel<Boolean> = apiCall(
        { service.transferOutStatus(params) }, false
    )

    //转入待处理
    suspend fun getTransferInPendingList(): BasicModel<MutableList<TransferInPendingModel>> = apiCall { service.getTransferInPendingList() }

    //公链地址
    suspend fun getDepositInfo(params: Map<String, String>): BasicModel<List<AddressModel>> = apiCall { service.getDepositInfo(params) }

    //提现限制
    suspend fun withdrawalLimit(params: Map<String, String>): BasicModel<WithdrawalLimitModel> = apiCall { service.withdrawalLimit(params) }

    //提现地址
    suspend fun withdrawalAddress(params: Map<String, String>): BasicModel<List<WithdrawalAddressModel>> = apiCall { service.withdrawalAddress(params) }

    //新增修改提现地址
    suspend fun updateWithdrawalAddress(params: Map<String, Any>): BasicModel<Boolean> = apiCall { service.updateWithdrawalAddress(params) }

    //删除提现地址
    suspend fun deleteWithdrawalAddress(id: String): BasicModel<Boolean> = apiCall { service.deleteWithdrawalAddress(id) }

    //提现
    suspend fun postTixian(params: Map<String, Any>): BasicModel<Boolean> = apiCall { service.postPearList(params.toMutableMap()) }
}
