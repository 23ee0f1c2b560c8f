/*
 * Requests video lists for three type ids one after another, reusing one parameter map, and calls
 * onError at most once if any response lacks the success code.
 */
package com.hi.finance.viewmodel

import com.hi.common.http.support.ResponseStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class VideosByTypeLoader(
    private val viewModel: UgcDetailViewModel,
    private val typeId: String,
    private val typeId2: String,
    private val typeId3: String,
    private val onError: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any>()
        params["video_type_id"] = typeId

        scope.async {
            VideosByTypeVideoListAsync1(viewModel, params)()
        }.let { deferred ->
            val res1 = deferred.await()
            // The shared map is rewritten only after the previous request has been awaited, so
            // each call starts with its own id under video_type_id.
            params["video_type_id"] = typeId2

            scope.async {
                VideosByTypeVideoListAsync2(viewModel, params)()
            }.let { deferred2 ->
                val res2 = deferred2.await()
                params["video_type_id"] = typeId3

                scope.async {
                    VideosByTypeVideoListAsync3(viewModel, params)()
                }.let { deferred3 ->
                    val res3 = deferred3.await()
                    // Only the response codes are checked and the lists are dropped; for example,
                    // codes success, failure, success still lead to exactly one onError call.
                    if (res1.code != ResponseStatus.SUCCESS.code ||
                        res2.code != ResponseStatus.SUCCESS.code ||
                        res3.code != ResponseStatus.SUCCESS.code) {
                        onError()
                    }
                }
            }
        }
    }
}
