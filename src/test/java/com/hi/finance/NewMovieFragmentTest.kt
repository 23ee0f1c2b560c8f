/*
 * Tests the movie home tab and its pages against server data. The first test signs in, waits for
 * three type pages, checks the tab titles, and waits until the home has cached the exchanges and
 * the user in MMKV. It then uses the type grid to jump between pages and opens search. The second
 * test, not signed in, waits for the grid, the banner and the signed picture URLs. The third hosts
 * a lone MovieFragment in a bare activity and waits until all three sections have rows.
 */
package com.hi.finance

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.hi.common.BaseApplication
import com.hi.common.base.utils.MMKVUtils
import com.hi.finance.activity.MovieSearchActivity
import com.hi.finance.custom.LabelsView
import com.hi.finance.fragment.MovieFragment
import com.hi.ui.banner.Banner
import host.AppCase
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The movie home (main tab 2) and its type grid. */
@RunWith(RobolectricTestRunner::class)
class NewMovieFragmentTest : AppCase() {

    @Test
    fun homeShowsTypeTabsCachesTheUserAndOpensSearch() {
        signIn()
        val home = tab("/movie_fragment/Home").requireView()
        val pager = home.findViewById<ViewPager>(R.id.viewPager)
        waitFor("the type tabs") { pager.adapter?.count == 3 }
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("全部", "古装", "悬疑"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Both MMKV keys fill asynchronously after the tabs show, so the wait watches for
        // non-empty strings.
        waitFor("the cached user and exchanges") { (MMKVUtils.decode("exchange", "") as String).isNotEmpty() && (MMKVUtils.decode("user_info_new2", "") as String).isNotEmpty() }
        assertTrue(JSONArray(MMKVUtils.decode("exchange", "") as String).length() > 0)
        // beike_num must mirror seashell_num of the cached user; the "-" default makes a missing
        // key fail.
        assertEquals(JSONObject(MMKVUtils.decode("user_info_new2", "") as String).getString("seashell_num"), MMKVUtils.decode("beike_num", "-"))

        val labels = home.findViewById<LabelsView>(R.id.labels)
        click(home.findViewById(R.id.iv_show_types))
        // The third label selects pager page 2, so the labels and the pages share one order.
        click(labels.getChildAt(2))
        assertEquals(2, pager.currentItem)

        click(home.findViewById(R.id.rl_search))
        assertEquals(MovieSearchActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun typeGridShowsAllVideosWithSignedCoversAndTheBanner() {
        val home = tab("/movie_fragment/Home").requireView()
        // Every type page of the pager signs the same banner links into picUrls, so it can be full before this page's banner is.
        waitFor("the grid, its covers and the banner") {
            home.findViewById<RecyclerView?>(R.id.rvBest1)?.adapter?.itemCount == 6 && BaseApplication.picUrls.size == 9 &&
                home.findViewById<Banner>(R.id.banner).adapter?.itemCount == 3
        }
        assertTrue(BaseApplication.picUrls["cover/1.jpg"]!!.startsWith(server.htmlUrl() + "media/cover/1.jpg"))
        // Banner links are keyed by their full URL while covers use a relative path; the banner's
        // value adds a query after the path.
        assertTrue(BaseApplication.picUrls[server.htmlUrl() + "media/banner/1.jpg"]!!.startsWith(server.htmlUrl() + "media/banner/1.jpg?"))
    }

    /** The movie page fills each of its three type sections from that type's videos. */
    @Test
    fun moviePageFillsItsThreeTypeSections() {
        val host = launch(AppCompatActivity::class.java)
        val page = MovieFragment.getInstance()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val view = page.requireView()
        waitFor("the three sections") {
            listOf(R.id.rvBest1, R.id.rvBest2, R.id.rvBest3).all { (view.findViewById<RecyclerView>(it).adapter?.itemCount ?: 0) > 0 }
        }
    }
}
