package com.hi.finance

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hi.common.BaseApplication
import com.hi.finance.activity.MoviePlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** E6 movie detail: info, stills with signed URLs, collect, play. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MovieDetailActivityTest : MovieCase() {

    @Test
    fun detailShowsTheMovieAndItsStillsCollectsAndPlays() {
        logIn()
        val detail = open("/movie_fragment/Detail", "videoId" to 2)
        val stills = detail.findViewById<RecyclerView>(R.id.rv_preview_pic)
        idleUntil { stills.adapter?.itemCount == 3 && BaseApplication.picUrls.size == 4 }
        assertEquals("一位女官的沉浮", detail.findViewById<TextView>(R.id.tv_movie_detail_des).text.toString())
        assertTrue(BaseApplication.picUrls["still/2/1.jpg"]!!.startsWith(server.htmlUrl() + "media/still/2/1.jpg"))

        click(detail.findViewById(R.id.tv_collect))
        waitToast("收藏成功")

        click(detail.findViewById(R.id.tv_go_play))
        val play = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MoviePlayActivity::class.java.name, play.component!!.className)
        assertEquals("2", play.getStringExtra("videoId"))
    }
}
