package com.hi.common.base.delegate

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates the fragment's binding of [clazz] on first read and keeps it until the fragment's view
 * is destroyed, so a new view gets a new binding.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(private val clazz: Class<T>, fragment: Fragment) :
    ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) binding = null
            })
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: clazz.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, thisRef.layoutInflater).let { clazz.cast(it)!! }.also { binding = it }
}
