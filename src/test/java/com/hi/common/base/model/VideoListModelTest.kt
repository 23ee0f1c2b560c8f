package com.hi.common.base.model

import org.junit.Assert.assertEquals
import org.junit.Test

class VideoListModelTest {

    private fun episode(likes: String, liked: Boolean) =
        VideoListModel("1", "7", false, null, null, "1", "1", null, null, likes, "0", liked, "1", null, null, "2")

    /** Entries of one video count as equal, so a hash set keeps one of them. */
    @Test
    fun entriesOfOneVideoHashAlike() {
        val before = episode("2", false)
        val liked = episode("3", true)
        assertEquals(before, liked)
        assertEquals(1, hashSetOf(before, liked).size)
    }
}
