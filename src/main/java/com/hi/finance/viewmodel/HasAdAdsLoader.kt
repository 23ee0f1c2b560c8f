/*
 * Fetches the ad model for a parameter map by delegating to the hasAd call on the view model's
 * common repository.
 */
package com.hi.finance.viewmodel

import com.hi.common.base.model.AdModel
import com.hi.common.http.model.BasicModel

class HasAdAdsLoader(
    private val viewModel: UgcDetailViewModel,
    private val map: HashMap<String, Any>
) {
    suspend operator fun invoke(): BasicModel<AdModel> {
        return viewModel.commonRepository.hasAd(map)
    }
}
