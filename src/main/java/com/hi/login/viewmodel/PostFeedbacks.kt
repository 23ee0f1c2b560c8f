/*
 * Publishes a feedback response's results field, not its data field, to LoginViewModel's feedbacks
 * holder, replacing its earlier value.
 */
package com.hi.login.viewmodel

import com.hi.common.http.model.BasicModel
import com.hi.login.model.FeedbackModel

private suspend fun LoginViewModel.postFeedbacks(result: BasicModel<List<FeedbackModel>>) {
    feedbacks.value = result.results
}
