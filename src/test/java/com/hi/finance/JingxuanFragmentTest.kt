/*
 * Signs in, opens the featured feed tab and waits until it holds six pages and
 * BaseApplication.urls has six resolved episode links. It checks that the first page's link
 * resolves to a URL under the server's media path, then waits for that player to show the pause
 * image. It taps like twice, expecting the like toast and then the unlike toast, and checks that
 * the count is back at its original value.
 */
package com.hi.finance

import androidx.viewpager2.widget.ViewPager2
import com.hi.common.BaseApplication
import com.hi.finance.adapter.UgcDetailAdapter
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The featured vertical feed (main tab 0), with the resolution of each episode link. */
@RunWith(RobolectricTestRunner::class)
class JingxuanFragmentTest : AppCase() {

    @Test
    fun feedResolvesEachLinkPlaysTheFirstAndLikes() {
        signIn()
        val pager = tab("/jingxuan_fragment/Home").requireView().findViewById<ViewPager2>(R.id.viewPager)
        waitFor("the feed and its links") { (pager.adapter?.itemCount ?: 0) == 6 && BaseApplication.urls.size == 6 }
        val first = (pager.adapter as UgcDetailAdapter).dataList[0]
        assertTrue(BaseApplication.urls[first.episode_link]!!.startsWith(server.htmlUrl() + "media/" + first.episode_link))
        waitFor("the first to play") { player(pager, 0)?.startImage() == R.drawable.ic_pause_white_24dp }

        click(player(pager, 0)!!.findViewById(R.id.iv_good))
        waitToast("点赞成功")
        click(player(pager, 0)!!.findViewById(R.id.iv_good))
        waitToast("取消点赞成功")
        assertEquals(first.episode_like_num, player(pager, 0)!!.tvGoodCount.text.toString())
    }
}
