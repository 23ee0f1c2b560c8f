/*
 * Copies the balance model from a response into depositBalance, replacing the balance held there
 * before.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.deposit.model.DemandOutBalanceModel

/**
 * Description:apply 存款类资产余额
 */
internal fun DepositViewModel.applyDepositBalance(result: BasicModel<DemandOutBalanceModel>) {
        depositBalance.value = result.data
}
