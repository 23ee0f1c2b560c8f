/*
 * Signs in and routes to the detail of video 2 through ARouter. It waits for three stills and four
 * signed picture URLs in BaseApplication.picUrls. It then checks the description, that a still's
 * relative key maps to a signed media URL, and that collecting toasts success. Finally, play must
 * start MoviePlayActivity carrying videoId as the string "2", although the route received it as an
 * int.
 */
package com.hi.finance

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.hi.common.BaseApplication
import com.hi.finance.activity.MovieDetailActivity
import com.hi.finance.activity.MoviePlayActivity
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Movie detail: info, stills with signed URLs, collect, play. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailActivityTest : AppCase() {

    @Test
    fun detailShowsTheMovieAndItsStillsCollectsAndPlays() {
        signIn()
        ARouter.getInstance().build("/movie_fragment/Detail").withInt("videoId", 2).navigation()
        val detail = started(MovieDetailActivity::class.java)
        val stills = detail.findViewById<RecyclerView>(R.id.rv_preview_pic)
        waitFor("the stills") { stills.adapter?.itemCount == 3 && BaseApplication.picUrls.size == 4 }
        assertEquals("一位女官的沉浮", detail.text(R.id.tv_movie_detail_des))
        assertTrue(BaseApplication.picUrls["still/2/1.jpg"]!!.startsWith(server.htmlUrl() + "media/still/2/1.jpg"))

        click(detail.findViewById(R.id.tv_collect))
        waitToast("收藏成功")

        click(detail.findViewById(R.id.tv_go_play))
        val play = nextStarted()!!
        assertEquals(MoviePlayActivity::class.java.name, play.component!!.className)
        assertEquals("2", play.getStringExtra("videoId"))
    }
}
