package com.hi.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.hi.common.base.extension.showError
import com.hi.common.base.extension.showLoading
import com.hi.common.http.callback.EmptyCallback
import com.hi.common.http.callback.ErrorCallback
import com.hi.common.http.callback.LoadingCallback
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

    /** The page states as BaseApplication registers them. */
    private fun registerAppStates() = LoadSir.beginBuilder()
        .addCallback(ErrorCallback()).addCallback(EmptyCallback()).addCallback(LoadingCallback()).commit()

    @Test
    fun aPageShowsLoadingThenErrorThenItsContent() {
        registerAppStates()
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

        service.showLoading()
        assertEquals(LoadingCallback::class.java, service.currentCallback)
        assertEquals(View.INVISIBLE, content.visibility)
        assertEquals(2, service.loadLayout.childCount)

        service.showError()
        assertEquals(ErrorCallback::class.java, service.currentCallback)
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
        LoadSir.beginBuilder().addCallback(LoadingCallback()).commit()
        val activity = startActivity()
        val service: LoadService<Any> = LoadSir.getDefault().register(TextView(activity)) { }
        service.showError()
    }
}
