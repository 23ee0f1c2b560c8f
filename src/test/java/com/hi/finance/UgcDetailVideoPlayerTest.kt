package com.hi.finance

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.hi.common.BaseApplication
import com.hi.finance.player.UgcDetailVideoPlayer
import com.hi.finance.viewmodel.UgcDetailViewModel
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** E12 the player widget's states, for a link the app resolved (E11), and for one whose signature the server refuses. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class UgcDetailVideoPlayerTest : MovieCase() {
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
        idleUntil { BaseApplication.urls["video/3/2.mp4"] != null }
        val player = player(BaseApplication.urls["video/3/2.mp4"])
        idleUntil { player.startImage() == R.drawable.ic_pause_white_24dp }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandardGSYVideoPlayer.DURATION_MS))
        assertEquals(R.drawable.ic_refresh_white_24dp, player.startImage())
    }

    @Test
    fun forgedLinkEndsInTheErrorState() {
        UgcDetailViewModel().getNewUrl(0, "video/3/2.mp4", {})
        idleUntil { BaseApplication.urls.containsKey("video/3/2.mp4") }
        val signed = BaseApplication.urls["video/3/2.mp4"]!!
        val player = player(signed.substringBefore("?") + "?expires=9999999999&sign=forged")
        idleUntil { failed }
        assertEquals(R.drawable.ic_play_white_24dp, player.startImage())
        assertTrue(player.findViewById<android.view.View>(R.id.iv_good).isShown)
    }
}
