/*
 * Lists a movie's episodes as clickable items that show each VideoListModel's episode_num. A tap
 * posts an EventBus event with code CHANGMOVIE that carries the item's adapter position. It then
 * runs the optional callback stored by setCallBack, so the event is always sent before that
 * callback runs.
 */
package com.hi.finance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hi.common.base.eventbus.Event
import com.hi.common.base.eventbus.EventBusUtil
import com.hi.common.base.eventbus.EventCode
import com.hi.common.base.model.VideoListModel
import com.hi.common.base.page.BaseAdapter
import com.hi.finance.databinding.FinanceItemMoviePageBinding

/**
 * 电影分集
 */
class MoviePageAdapter(data: MutableList<VideoListModel>) :
    BaseAdapter<VideoListModel>(data) {
    /**
     * While this is null, clicks only send the event.
     */
    var mCallBack: (() -> Unit)? = null

    /**
     * Only one callback is held, and each call replaces the earlier one.
     */
    fun setCallBack(callBack: () -> Unit) {
        mCallBack = callBack
    }

    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return FinanceItemMoviePageBinding.inflate(inflater, parent, false)
    }

    override fun onRenderDataView(binding: ViewBinding, data: VideoListModel?, position: Int) {
        if (data == null) return

        with(binding as FinanceItemMoviePageBinding) {
            tvMoviePageNum.text = data?.episode_num

            clItem.setOnClickListener {
                // The position is captured at bind time, so the event identifies the item by its
                // list index, not by episode_num.
                EventBusUtil.sendEvent(Event(EventCode.CHANGMOVIE,position))
                mCallBack?.invoke()
            }
        }
    }

}
