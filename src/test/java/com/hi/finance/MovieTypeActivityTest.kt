package com.hi.finance

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.hi.common.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** E8 the category browser, opened by its route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class MovieTypeActivityTest : MovieCase() {

    @Test
    fun oneTabPerTypeAndTheTypesVideos() {
        val types = open("/movie_fragment/MovieType")
        val tabs = types.findViewById<TabLayout>(R.id.tabLayout)
        idleUntil { tabs.tabCount == 3 && types.findViewById<RecyclerView?>(R.id.rvBest3)?.adapter?.itemCount == 2 }
        assertEquals(listOf("都市", "古装", "悬疑"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
