/*
 * Copies the results of a user-info response into the view model's userInfo holder.
 */
package com.hi.finance.viewmodel

import com.hi.common.base.model.UserInfoModel
import com.hi.common.http.model.BasicModel

internal fun UgcDetailViewModel.fetchUserInfo(result: BasicModel<UserInfoModel>) {
    userInfo.value = result.results
}
