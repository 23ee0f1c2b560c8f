/*
 * Routes to the search screen and types queries into it. A title match leaves one result with the
 * type tabs shown. A query with no match shows the empty notice and hides the tabs. Tapping search
 * with an empty box only toasts a prompt. Results follow text changes without the search button,
 * which only the last step taps.
 */
package com.hi.finance

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.hi.finance.activity.MovieSearchActivity
import host.AppCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Movie search, and its harmless mistakes. */
@RunWith(RobolectricTestRunner::class)
class MovieSearchActivityTest : AppCase() {

    @Test
    fun searchKeepsMatchingTitlesAndSaysWhenNothingMatches() {
        val search = route("/movie_fragment/Search", MovieSearchActivity::class.java)
        val query = search.findViewById<EditText>(R.id.et_search_content)
        val results = search.findViewById<RecyclerView>(R.id.rvSearchResult)
        query.setText("长安")
        waitFor("the match") { results.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.ll_tab_type).visibility)

        query.setText("无此影片")
        waitFor("the empty result") { search.findViewById<View>(R.id.tv_empty_result).visibility == View.VISIBLE }
        assertEquals(View.GONE, search.findViewById<View>(R.id.ll_tab_type).visibility)

        query.setText("")
        click(search.findViewById(R.id.tv_search))
        assertEquals("请输入要搜索的内容", toasts().last())
    }
}
