package com.hi.common.base.eventbus

/**
 * An EventBus message: [code] is one of [EventCode], [data] what goes with it.
 */
class Event<T> @JvmOverloads constructor(val code: Int, val data: T? = null)
