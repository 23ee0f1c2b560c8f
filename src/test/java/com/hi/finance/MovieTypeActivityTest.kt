/*
 * Routes to the category browser and waits for two conditions together: three type tabs, and two
 * videos in rvBest3, which is looked up as nullable because it may not be inflated yet. The tab
 * titles must match the three types in server order.
 */
package com.hi.finance

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.hi.finance.activity.MovieTypeActivity
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The category browser, opened by its route. */
@RunWith(RobolectricTestRunner::class)
class MovieTypeActivityTest : AppCase() {

    @Test
    fun oneTabPerTypeAndTheTypesVideos() {
        val types = route("/movie_fragment/MovieType", MovieTypeActivity::class.java)
        val tabs = types.findViewById<TabLayout>(R.id.tabLayout)
        waitFor("the types and their videos") { tabs.tabCount == 3 && types.findViewById<RecyclerView?>(R.id.rvBest3)?.adapter?.itemCount == 2 }
        assertEquals(listOf("都市", "古装", "悬疑"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
