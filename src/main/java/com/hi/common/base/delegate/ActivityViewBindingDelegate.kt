/*
 * Property delegate that builds the binding by calling the binding class's static
 * inflate(LayoutInflater) by reflection on first read, then returns that same instance; setting
 * its root as content view is left to the caller.
 */
package com.hi.common.base.delegate

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates the activity's binding of [clazz] on first read and keeps it.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(private val clazz: Class<T>) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    /**
     * getMethod throws when clazz has no public static inflate taking only a LayoutInflater.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): T =
        binding ?: clazz.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, thisRef.layoutInflater).let { clazz.cast(it)!! }.also { binding = it }
}
