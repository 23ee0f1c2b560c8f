/*
 * Stores the response's results field in the view model's userInfo holder, replacing its previous
 * value.
 */
package com.hi.mine.viewmodel

import com.hi.common.base.model.UserInfoModel
import com.hi.common.http.model.BasicModel

internal fun updateUserInfo(viewModel: SettingViewModel, result: BasicModel<UserInfoModel>) {
    viewModel.userInfo.value = result.results
}
