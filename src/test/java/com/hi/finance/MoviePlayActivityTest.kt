package com.hi.finance

import android.os.Looper
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.base.utils.MMKVUtils
import com.hi.finance.activity.MoviePlayActivity
import com.hi.happy.tt.JiliVideoActivity
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The episode player with its gate (login, then the ad), and the episode picker. */
@RunWith(RobolectricTestRunner::class)
class MoviePlayActivityTest : AppCase() {
    private lateinit var screen: MoviePlayActivity

    /** The player screen of video 1 opened by its route, its first episode playing. */
    private fun play(): ViewPager2 {
        ARouter.getInstance().build("/movie_fragment/Play").withString("videoId", "1").navigation()
        screen = started(MoviePlayActivity::class.java)
        val pager = screen.findViewById<ViewPager2>(R.id.viewPager)
        waitFor("the first episode to play") { player(pager, 0)?.startImage() == R.drawable.ic_pause_white_24dp }
        return pager
    }

    /** The route the screen asked ARouter for: the started screen once its route is in the build, else ARouter's notice (a plain toast). */
    private fun asked(route: String, activity: String) = nextStarted()?.component?.className == activity ||
        ShadowToast.getTextOfLatestToast()?.contains("Path = [$route]") == true

    @Test
    fun episodesPlayInTurnAndTheTenthAsksForLogin() {
        val pager = play()
        assertEquals(13, pager.adapter!!.itemCount) // 12 episodes and the login page a guest gets
        playThrough()
        waitFor("the next episode") { pager.currentItem == 1 } // next episode at the end of one

        pager.setCurrentItem(9, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(asked("/login/Login", "com.hi.login.LoginNewActivity"))
    }

    @Test
    fun aUserGetsTheTenthAfterWatchingTheAd() {
        signIn()
        val pager = play()
        while (shadowOf(screen).nextStartedActivityForResult != null) Unit // the starts so far: this screen's own
        pager.setCurrentItem(9, false)
        waitFor("the ad") { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val asked = shadowOf(screen).nextStartedActivityForResult
        assertEquals(11, asked.requestCode)
        val ad = Robolectric.buildActivity(JiliVideoActivity::class.java, asked.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(JiliVideoActivity.AD_SECONDS + 1L))
        shadowOf(screen).receiveResult(asked.intent, shadowOf(ad).resultCode, shadowOf(ad).resultIntent)
        waitFor("the tenth to play") { player(pager, 9)?.startImage() == R.drawable.ic_pause_white_24dp }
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
        waitFor("the chosen episode") { pager.currentItem == 3 }
        assertTrue(!popup.isShowing)
    }
}
