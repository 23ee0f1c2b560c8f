/*
 * Renders each FeedbackModel as a list row: the base adapter gets an inflated FeedbackItemBinding
 * from provideContentViewBinding, then passes that same binding to onRenderDataView, which fills
 * the question and answer texts.
 */
package com.hi.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.base.page.BaseAdapter
import com.hi.login.databinding.FeedbackItemBinding
import com.hi.login.model.FeedbackModel

class FeedbackHistoryAdapter(data: MutableList<FeedbackModel>) : BaseAdapter<FeedbackModel>(data) {

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return FeedbackItemBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: FeedbackModel?, position: Int) {
        if (data == null) return
        // The cast holds because provideContentViewBinding always returns FeedbackItemBinding; for
        // a null item the early return leaves the row's views as they were.
        with(binding as FeedbackItemBinding) {
            tvFbQuestion.text = data.feedback
            tvFbAnswer.text = data.answer
        }
    }
}
