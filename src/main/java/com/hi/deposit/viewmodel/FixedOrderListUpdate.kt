/*
 * Writes the response's data into fixedOrders, overwriting whatever value that holder had.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.template.FixedOrderListModel

// 定期订单列表更新实现
internal suspend fun DepositViewModel.updateFixedOrderList(result: BasicModel<FixedOrderListModel>) {
    fixedOrders.value = result.data
}
