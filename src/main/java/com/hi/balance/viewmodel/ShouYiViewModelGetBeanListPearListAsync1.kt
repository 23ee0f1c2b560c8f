package com.hi.balance.viewmodel

import com.hi.balance.model.PearModel
import com.hi.common.http.model.BasicModel
import kotlinx.coroutines.CoroutineScope

//提币币种列表
internal fun ShouYiViewModel.beanListAsync(): suspend CoroutineScope.() -> BasicModel<List<PearModel>> = {
    repository.getBeanList()
}
