/*
 * Returns the banner list response straight from the view model's repository.
 */
package com.hi.finance.viewmodel

import com.hi.common.base.model.BannerList
import com.hi.common.http.model.BasicModel

suspend fun UgcDetailViewModel.fetchBanner(): BasicModel<List<BannerList>> {
    return repository.getBannerList()
}
