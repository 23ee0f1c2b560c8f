/*
 * Loads the total-assets summary through AssetRepository in a launched coroutine and publishes it
 * to observers as LiveData.
 */
package com.hi.asset.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hi.asset.model.TotalAssetsModel
import com.hi.asset.repository.AssetRepository
import com.hi.common.base.page.BaseViewModel

class AssetsViewModel : BaseViewModel() {
    private val repository: AssetRepository by lazy { AssetRepository() }
    var totalAssets = MutableLiveData<TotalAssetsModel>()
    fun getTotalAssets(error: () -> Unit) {
        launch {
            val model = repository.getTotalAssets()
            // resolveResponse picks the outcome: one branch stores model.data in totalAssets, the
            // other runs the caller's error callback.
            resolveResponse(model, { totalAssets.value = model.data }, { error() })
        }
    }

}
