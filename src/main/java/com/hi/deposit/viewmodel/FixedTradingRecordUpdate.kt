/*
 * Writes the response's data into fixedTransactionRecord, overwriting whatever value that holder
 * had before.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.deposit.model.TranasactionModel

// 定期交易记录更新实现
internal suspend fun DepositViewModel.updateFixedTradingRecord(result: BasicModel<List<TranasactionModel>>) {
    fixedTransactionRecord.value = result.data
}
