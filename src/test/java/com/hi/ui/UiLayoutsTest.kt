package com.hi.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UiLayoutsTest {

    /** Every layout that ui's bindings name inflates from src/main/res and binds all its views. */
    @Test
    fun everyUiBindingInflatesAndBinds() {
        val activity = startActivity()
        val inflater = LayoutInflater.from(activity)
        val dir = File(javaClass.classLoader!!.getResource("com/hi/ui/databinding")!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }
        val failures = bindings.mapNotNull { name ->
            val binding = Class.forName("com.hi.ui.databinding.$name")
            try {
                // A <merge> layout's binding takes only a parent to add its views to.
                val merge = runCatching { binding.getMethod("inflate", LayoutInflater::class.java) }.isFailure
                if (merge) binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(activity))
                else binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.targetException}"
            }
        }
        assertEquals(48, bindings.size)
        assertEquals(emptyList<String>(), failures)
    }
}
