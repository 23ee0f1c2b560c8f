/*
 * Copies a sign-info response's results list into the view model's signInfo, replacing whatever it
 * held before.
 */
package com.hi.home.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.home.model.SignInfoModel

/**
 * 签到事项数据返回后成功后更新数据
 */
internal class SignInfoUpdate(
    private val viewModel: HomeViewModel,
    private val result: BasicModel<List<SignInfoModel>>
) {

    fun run() {
        viewModel.signInfo.value = result.results
    }
}
