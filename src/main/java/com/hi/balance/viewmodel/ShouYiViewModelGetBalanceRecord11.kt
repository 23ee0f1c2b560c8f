package com.hi.balance.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.template.BalanceRecordDataModel
import kotlinx.coroutines.CoroutineScope

/**
 * 账变记录获取成功后，把返回的数据写入balanceRecord
 * @param result 接口返回结果
 */
internal fun ShouYiViewModel.balanceRecordOnSuccess(
    result: BasicModel<BalanceRecordDataModel>
): suspend CoroutineScope.() -> Unit = {
    balanceRecord.value = result.data
}
