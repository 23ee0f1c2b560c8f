/*
 * Takes the total-valuation model out of a response and assigns it to depositTotalValuation,
 * replacing its earlier value.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.deposit.model.DepositTotalValuationModel

/**
 * Description:apply 存款类资产汇总
 */
internal fun DepositViewModel.applyDepositTotalValuation(result: BasicModel<DepositTotalValuationModel>) {
    depositTotalValuation.value = result.data
}
