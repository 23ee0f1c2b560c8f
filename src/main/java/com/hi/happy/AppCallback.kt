/*
 * Tracks how many activities are started but not yet stopped. When that count reaches zero, the
 * app has no started activity. At that point it disconnects the WsManager socket and saves the
 * time under "key_app_background_time". It must be registered as the application's activity
 * lifecycle callback, and that one instance owns the counter.
 */
package com.hi.happy

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.hi.common.base.common.CommonRepository
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.http.ws.stomp.WsManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AppCallback : Application.ActivityLifecycleCallbacks{
    private var activityNumber : Int = 0
    private var traceTime : Long = 0L
    /**
     * Lazy, so the CommonRepository is created on the first trace() call.
     */
    private val repository by lazy { CommonRepository() }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        activityNumber++
    }

    /**
     * Records the call time, then runs repository.trace() on GlobalScope, which is tied to no
     * lifecycle. Exceptions are printed and swallowed.
     */
    private fun trace() {
        traceTime = System.currentTimeMillis()
        GlobalScope.launch {
            try {
                repository.trace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    /**
     * When A opens B, B starts before A stops, so the count goes 1, 2, then 1, and reaches 0 only
     * when the last visible activity stops.
     */
    override fun onActivityStopped(activity: Activity) {
        activityNumber--
        if (activityNumber == 0){
            WsManager.instance.disConnect()
            // The value is stored as a string of epoch milliseconds.
            MMKVUtils.encode("key_app_background_time", System.currentTimeMillis().toString())
        }
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
