package com.hi.home.viewmodel

import com.hi.common.base.model.BannerList
import com.hi.common.http.model.BasicModel

/**
 * Replaces the view model's mBanner value with the banner list from the response, whether that
 * list is empty or not.
 */
internal suspend fun updateBanners(viewModel: HomeViewModel, result: BasicModel<List<BannerList>>) {
    viewModel.mBanner.value = result.results
    if (result.results?.isNotEmpty() == true) {
    }

}
