package com.hi.finance

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hi.common.BaseApplication
import com.hi.finance.player.UgcDetailVideoPlayer
import com.hi.finance.viewmodel.UgcDetailViewModel
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player widget's states, for a link the app resolved, and for one whose signature the server refuses. */
@RunWith(RobolectricTestRunner::class)
class UgcDetailVideoPlayerTest : AppCase() {
    private var failed = false

    private fun player(url: String?): UgcDetailVideoPlayer {
        val activity = launch(AppCompatActivity::class.java)
        return UgcDetailVideoPlayer(activity).also {
            activity.setContentView(it)
            it.setUp(url, true, null)
            it.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPlayError(url: String?, vararg objects: Any?) {
                    failed = true
                }
            })
            it.startPlayLogic()
        }
    }

    @Test
    fun resolvedLinkPlaysToTheEnd() {
        UgcDetailViewModel().getNewUrl(0, "video/3/2.mp4", {})
        waitFor("the resolved link") { BaseApplication.urls["video/3/2.mp4"] != null }
        val player = player(BaseApplication.urls["video/3/2.mp4"])
        waitFor("the playing state") { player.startImage() == R.drawable.ic_pause_white_24dp }
        playThrough()
        assertEquals(R.drawable.ic_refresh_white_24dp, player.startImage())
    }

    @Test
    fun forgedLinkEndsInTheErrorState() {
        UgcDetailViewModel().getNewUrl(0, "video/3/2.mp4", {})
        waitFor("the resolved link") { BaseApplication.urls.containsKey("video/3/2.mp4") }
        val signed = BaseApplication.urls["video/3/2.mp4"]!!
        val player = player(signed.substringBefore("?") + "?expires=9999999999&sign=forged")
        waitFor("the error") { failed }
        assertEquals(R.drawable.ic_play_white_24dp, player.startImage())
        assertTrue(player.findViewById<android.view.View>(R.id.iv_good).isShown)
    }
}

/** The player of a page of a video pager (the feed's, the episode player's), once that page is bound. */
internal fun player(pager: ViewPager2, position: Int): UgcDetailVideoPlayer? =
    ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView)
        ?.findViewById(R.id.videoPlayer)

/** The player's start button picture: play, pause (playing) or refresh (complete). */
internal fun UgcDetailVideoPlayer.startImage(): Int =
    shadowOf(findViewById<ImageView>(R.id.start).drawable).createdFromResId

/**
 * A clip's length (StandardGSYVideoPlayer.DURATION_MS) played, at AppCase's pace: with frames
 * paused, each progress tick's redraw holds back the next tick until the following idle, so one
 * long idleFor would run a single tick.
 */
internal fun AppCase.playThrough() = repeat((StandardGSYVideoPlayer.DURATION_MS / 100).toInt()) { idle() }
