/*
 * Writes the deposit-asset list from a response into depositAssets, replacing the value held there
 * before.
 */
package com.hi.deposit.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.deposit.model.DepositAssetModel

/**
 * Description:apply 获取存款类资产
 */
internal fun DepositViewModel.applyDepositAssets(result: BasicModel<List<DepositAssetModel>>) {
        depositAssets.value = result.data
}
