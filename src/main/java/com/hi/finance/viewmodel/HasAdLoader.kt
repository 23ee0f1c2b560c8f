package com.hi.finance.viewmodel

import androidx.lifecycle.MutableLiveData
import com.hi.common.base.model.AdModel
import com.hi.common.http.support.ResponseStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class HasAdLoader(
    private val viewModel: UgcDetailViewModel,
    private val episodeId: Int,
    private val success: (AdModel) -> Unit,
    private val onError: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any>()
        params["episode_id"] = episodeId
        scope.async {
            HasAdAdsLoader(viewModel, params)()
        }.let { deferred ->
            val res = deferred.await()
            if (res.code == ResponseStatus.SUCCESS.code) {
                // results!! throws on a success code with null results, leaving ads unchanged;
                // assigning LiveData value below requires the main thread.
                success(res.results!!)
                (viewModel.ads as MutableLiveData<AdModel?>).value = res.results
            } else {
                onError()
            }
        }
    }
}
