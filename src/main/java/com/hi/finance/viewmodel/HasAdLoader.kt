/*
 * Requests ad data for one episode and reports the outcome: success gets non-null results, while
 * onError covers failure codes and missing results.
 */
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
        // Starting async and awaiting it at once runs the request sequentially within the caller's
        // scope, and await rethrows any exception from the request.
        scope.async {
            HasAdAdsLoader(viewModel, params)()
        }.let { deferred ->
            val res = deferred.await()
            if (res.code == ResponseStatus.SUCCESS.code) {
                // a success code with null results is reported through onError;
                // assigning LiveData value below requires the main thread.
                res.results?.let { success(it) } ?: onError()
                (viewModel.ads as MutableLiveData<AdModel?>).value = res.results
            } else {
                onError()
            }
        }
    }
}
