/*
 * Property delegate for an Activity or Fragment: each read asks getExtra for the named extra,
 * keeps a found value in extra so later reads skip the lookup, and falls back to defaultValue
 * while nothing is found.
 */
package com.hi.common.base.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class ExtrasDelegate<T>(private val extraName: String, private val defaultValue: T?) {
    private var extra: T? = null

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: AppCompatActivity, property: KProperty<*>): T =
        (getExtra<T?>(extra, extraName, thisRef).also { extra = it } ?: defaultValue) as T

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        (getExtra<T?>(extra, extraName, thisRef).also { extra = it } ?: defaultValue) as T
}
