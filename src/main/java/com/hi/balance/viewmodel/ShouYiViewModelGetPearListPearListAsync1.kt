package com.hi.balance.viewmodel

import com.hi.balance.model.PearModel
import com.hi.common.http.model.BasicModel
import kotlinx.coroutines.CoroutineScope

//币种列表
internal fun ShouYiViewModel.pearListAsync(): suspend CoroutineScope.() -> BasicModel<List<PearModel>> = {
    repository.getPearList()
}
