/*
 * Stores the response's data field in the view model's resetSecurityModel holder, replacing its
 * previous value.
 */
package com.hi.mine.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.mine.model.ResetSecurityModel

internal fun updateResetSecurity(
    viewModel: SettingViewModel,
    result: BasicModel<ResetSecurityModel>
) {
    viewModel.resetSecurityModel.value = result.data
}
