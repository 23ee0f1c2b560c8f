package com.hi.balance.viewmodel

import com.hi.balance.model.AddressModel
import com.hi.common.http.model.BasicModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取提币地址列表成功后，把返回的数据写入address
 * @param result 接口返回结果
 * */
internal fun ShouYiViewModel.depositInfoOnSuccess(
    result: BasicModel<List<AddressModel>>
): suspend CoroutineScope.() -> Unit = {
    address.value = result.data
}
