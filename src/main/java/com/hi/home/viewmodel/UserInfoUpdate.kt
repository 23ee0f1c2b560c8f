/*
 * Publishes a user-info response's results to the view model's userInfo, overwriting the previous
 * value each time run is called.
 */
package com.hi.home.viewmodel

import com.hi.common.base.model.UserInfoModel
import com.hi.common.http.model.BasicModel

/**
 * 首页用户信息更新
 */
internal class UserInfoUpdate(
    private val viewModel: HomeViewModel,
    private val result: BasicModel<UserInfoModel>
) {

    fun run() {
        result.let {
            viewModel.userInfo.value = it.results
        }
    }
}
