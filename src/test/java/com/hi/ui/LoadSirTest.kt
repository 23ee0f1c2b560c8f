package com.hi.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.hi.ui.loadsir.callback.Callback
import com.hi.ui.loadsir.core.LoadService
import com.hi.ui.loadsir.core.LoadSir
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoadSirTest {

    /** The app's loading and error pages, as the app's callbacks name them. */
    class Loading : Callback() {
        override fun onCreateView() = R.layout.layout_loading
    }

    class Error : Callback() {
        override fun onCreateView() = R.layout.layout_error
    }

    @Test
    fun aPageShowsLoadingThenErrorThenItsContent() {
        LoadSir.beginBuilder().addCallback(Error()).addCallback(Loading()).commit()
        val activity = startActivity()
        val parent = FrameLayout(activity)
        val content = TextView(activity).apply { text = "content" }
        parent.addView(content)
        activity.setContentView(parent)
        var reloads = 0
        val service: LoadService<Any> = LoadSir.getDefault().register(content) { reloads++ }
        service.showSuccess()
        // The page's wrapper takes the content's place.
        assertSame(service.loadLayout, parent.getChildAt(0))

        service.showCallback(Loading::class.java)
        assertEquals(Loading::class.java, service.currentCallback)
        assertEquals(View.INVISIBLE, content.visibility)
        assertEquals(2, service.loadLayout.childCount)

        service.showCallback(Error::class.java)
        assertEquals(Error::class.java, service.currentCallback)
        assertEquals(2, service.loadLayout.childCount)
        val errorView = service.loadLayout.getChildAt(1)
        errorView.performClick()
        assertEquals(1, reloads)

        service.showSuccess()
        assertNull(service.currentCallback)
        assertEquals(View.VISIBLE, content.visibility)
        assertEquals(1, service.loadLayout.childCount)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aStateThatWasNeverRegisteredIsRefused() {
        LoadSir.beginBuilder().addCallback(Loading()).commit()
        val activity = startActivity()
        val service: LoadService<Any> = LoadSir.getDefault().register(TextView(activity)) { }
        service.showCallback(Error::class.java)
    }
}
