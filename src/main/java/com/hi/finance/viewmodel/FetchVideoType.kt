/*
 * Suspends while the view model's repository loads video types, returning its response unchanged.
 */
package com.hi.finance.viewmodel

import com.hi.common.base.model.VideoType
import com.hi.common.http.model.BasicModel

internal suspend fun UgcDetailViewModel.fetchVideoType(): BasicModel<List<VideoType>> =
    repository.getVideoType()
