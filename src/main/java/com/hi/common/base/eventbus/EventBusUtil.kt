/*
 * Calls on the default EventBus; register skips a subscriber that is already registered, since
 * EventBus throws on a second registration of the same object.
 */
package com.hi.common.base.eventbus

import org.greenrobot.eventbus.EventBus

object EventBusUtil {

    @JvmStatic
    fun register(subscriber: Any) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber)
        }
    }

    @JvmStatic
    fun unregister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    @JvmStatic
    fun sendEvent(event: Event<out Any>) {
        EventBus.getDefault().post(event)
    }
}
