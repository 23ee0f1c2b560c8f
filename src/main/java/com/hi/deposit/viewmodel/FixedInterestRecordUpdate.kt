/*
 * Writes the response's data into fixedIncomeRecord, overwriting whatever value that holder had
 * before.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.deposit.model.TranasactionModel

// 定期收益记录更新实现
internal suspend fun DepositViewModel.updateFixedInterestRecord(result: BasicModel<List<TranasactionModel>>) {
    fixedIncomeRecord.value = result.data
}
