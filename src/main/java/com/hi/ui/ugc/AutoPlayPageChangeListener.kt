package com.hi.ui.ugc

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Starts the video of the page a vertical video pager settles on: once a swipe comes to rest on a
 * page other than the one last played (at first [playedPosition], which the screen starts itself),
 * the player with id [playerId] in that page starts playing.
 */
class AutoPlayPageChangeListener(
    private val viewPager: ViewPager2,
    private var playedPosition: Int,
    private val playerId: Int
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        if (state != ViewPager2.SCROLL_STATE_IDLE) return
        val position = viewPager.currentItem
        if (position == playedPosition) return
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return
        val page = recyclerView.findViewHolderForAdapterPosition(position)?.itemView ?: return
        val player = page.findViewById<StandardGSYVideoPlayer>(playerId) ?: return
        playedPosition = position
        player.startPlayLogic()
    }
}
