/*
 * Writes the response's data into productDetail, overwriting whatever value that holder had.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.template.DepositModel

// 产品详情更新实现
internal suspend fun DepositViewModel.updateProductDetail(result: BasicModel<DepositModel>) {
    productDetail.value = result.data
}
