/*
 * A single, lazily created Observable that sends a hide-asset flag to every registered observer.
 */
package com.hi.ui.observer

import java.util.Observable

class SubjectManager :
    Observable() {

    companion object {
        @JvmStatic
        val instance by lazy { Holder.INSTANCE }
    }

    // Holds the single shared instance
    private object Holder {
        val INSTANCE: SubjectManager = SubjectManager()
    }

    fun update(isHideAsset: Boolean) {
        // java.util.Observable ignores notifyObservers unless setChanged is called first.
        setChanged()
        notifyObservers(isHideAsset)
    }
}
