/*
 * Puts the product list model from a response into depositProducts, replacing its earlier value.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.deposit.model.DepositListModel

/**
 * Description:apply 存款产品
 */
internal fun DepositViewModel.applyDepositProducts(result: BasicModel<DepositListModel>) {
        depositProducts.value = result.data
}
