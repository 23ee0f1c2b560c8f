/*
 * Stores the version list carried in the response into the view model's versions holder, replacing
 * any previous value.
 */
package com.hi.mine.viewmodel

import com.hi.common.base.model.VersionModel
import com.hi.common.http.model.BasicModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.updateVersions(
    model: SettingViewModel,
    it: BasicModel<List<VersionModel>>
) {
    model.versions.value = it.data
}
