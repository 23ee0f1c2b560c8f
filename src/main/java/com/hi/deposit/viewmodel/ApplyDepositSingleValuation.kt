/*
 * Takes the single-valuation model out of a response and assigns it to depositSingleValuation,
 * replacing its earlier value.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.deposit.model.DepositSingleValuationModel

/**
 * Description:apply 存款单项估值
 */
internal fun DepositViewModel.applyDepositSingleValuation(result: BasicModel<DepositSingleValuationModel>) {
    depositSingleValuation.value = result.data
}
