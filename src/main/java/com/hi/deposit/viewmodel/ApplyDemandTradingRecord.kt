/*
 * Stores the transaction-record list from a response on DepositViewModel, replacing whatever
 * demandTransactionRecord held before.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.deposit.model.TranasactionModel

/**
 * Description:apply 活期交易记录
 */
internal fun DepositViewModel.applyDemandTradingRecord(result: BasicModel<List<TranasactionModel>>) {
    demandTransactionRecord.value = result.data
}
