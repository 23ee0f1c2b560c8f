/*
 * Suspends while the view model's repository runs likeVideoBySomeone with the stored video id,
 * then returns that response unchanged; exceptions reach the caller.
 */
package com.hi.finance.viewmodel

import com.hi.common.base.model.VideoListModel
import com.hi.common.http.model.BasicModel

internal class LikeVideoBySomeoneBalanceListAsync(private val viewModel: UgcDetailViewModel,
                                                  private val videoId: String) {

    suspend operator fun invoke(): BasicModel<List<VideoListModel>> {
        return viewModel.repository.likeVideoBySomeone(videoId)
    }
}
