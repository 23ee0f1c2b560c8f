package com.hi.finance

import android.os.Looper
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hi.common.BaseApplication
import com.hi.common.base.utils.MMKVUtils
import com.hi.happy.tt.JiliVideoActivity
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** E5 the episode player with its gate (login, then the ad), and E9 the episode picker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MoviePlayActivityTest : MovieCase() {

    private fun play(): ViewPager2 {
        val pager = open("/movie_fragment/Play", "videoId" to "1").findViewById<ViewPager2>(R.id.viewPager)
        idleUntil { player(pager, 0)?.startImage() == R.drawable.ic_pause_white_24dp }
        return pager
    }

    /** The route the screen asked ARouter for: the started screen once its route is in the build, else ARouter's notice. */
    private fun asked(route: String, screen: String) = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?.component?.className == screen || toasts().any { "Path = [$route]" in it }

    @Test
    fun episodesPlayInTurnAndTheTenthAsksForLogin() {
        val pager = play()
        assertEquals(13, pager.adapter!!.itemCount) // 12 episodes and the login page a guest gets
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandardGSYVideoPlayer.DURATION_MS))
        idleUntil { pager.currentItem == 1 } // next episode at the end of one

        pager.setCurrentItem(9, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(asked("/login/Login", "com.hi.login.LoginNewActivity"))
    }

    @Test
    fun aUserGetsTheTenthAfterWatchingTheAd() {
        logIn()
        val screen = open("/movie_fragment/Play", "videoId" to "1")
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)
        idleUntil { player(pager, 0)?.startImage() == R.drawable.ic_pause_white_24dp }
        while (shadowOf(screen).nextStartedActivityForResult != null) Unit // the starts so far: this screen's own
        pager.setCurrentItem(9, false)
        idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(11, asked.requestCode)
        val ad = Robolectric.buildActivity(JiliVideoActivity::class.java, asked.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(JiliVideoActivity.AD_SECONDS + 1L))
        shadowOf(screen).receiveResult(asked.intent, shadowOf(ad).resultCode, shadowOf(ad).resultIntent)
        idleUntil { player(pager, 9)?.startImage() == R.drawable.ic_pause_white_24dp }
        assertEquals("1", MMKVUtils.decode("ad_isLoaded_episode_id_video__9", ""))
    }

    @Test
    fun pickerJumpsToTheChosenEpisode() {
        val pager = play()
        click(player(pager, 0)!!.rootView.findViewById(R.id.llConsumption))
        val popup: PopupWindow = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = popup.contentView.findViewById<RecyclerView>(R.id.rv_movie_data)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1000)
        assertEquals(13, list.adapter!!.itemCount)
        click(list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById(R.id.clItem))
        idleUntil { pager.currentItem == 3 }
        assertTrue(!popup.isShowing)
    }
}
