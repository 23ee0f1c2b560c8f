/*
 * Writes the user-info response data, possibly null, into the view model's userModel holder,
 * replacing its previous value.
 */
package com.hi.mine.viewmodel

import com.hi.common.base.model.UserModel
import com.hi.common.http.model.BasicModel

internal class UserInfoSuccessCoroutine(
    private val viewModel: SettingViewModel,
    private val userResult: BasicModel<UserModel>
) {
    fun execute() {
        viewModel.userModel.value = userResult.data
    }
}
