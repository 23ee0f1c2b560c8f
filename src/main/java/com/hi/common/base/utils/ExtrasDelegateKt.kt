/*
 * Looks up a named value in an activity's intent extras or a fragment's arguments for
 * ExtrasDelegate, and returns the cached oldExtra unchanged when it is non-null.
 */
@file:JvmName("ExtrasDelegateKt")

package com.hi.common.base.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
internal fun <T> getExtra(
    oldExtra: T?,
    extraName: String,
    thisRef: AppCompatActivity
): T? {
    // A non-null cached value wins, so a value read once is never read again, even if the intent
    // changes.
    return if (oldExtra == null) {
        val args = thisRef.intent
        return if (args != null) {
            return if (args.extras != null) {
                // The cast is unchecked because T is erased, so a stored value of another type
                // fails later, where the caller uses it.
                val value: T? = args.extras!!.get(extraName) as T?
                value
            } else {
                null
            }
        } else
            null
    } else
        oldExtra
}

@Suppress("UNCHECKED_CAST")
internal fun <T> getExtra(
    oldExtra: T?,
    extraName: String,
    thisRef: Fragment
): T? {
    return if (oldExtra == null) {
        val args = thisRef.arguments
        return if (args != null) {
            val value: T? = args.get(extraName) as T?
            value
        } else
            null
    } else
        oldExtra
}


fun <T> extraDelegate(extra: String, default: T) = ExtrasDelegate(extra, default)
/**
 * Without a default the delegate yields T? and defaults to null.
 */
fun <T> extraDelegate(extra: String) = extraDelegate<T?>(extra, null)
