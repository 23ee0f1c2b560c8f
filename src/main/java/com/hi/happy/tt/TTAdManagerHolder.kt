package com.hi.happy.tt

import android.content.Context

/**
 * Stand-in for the holder of the rewarded-video ad SDK ("TT"), which is not rebuilt here: it keeps
 * the application context that MyApplication hands it. The ad itself is JiliVideoActivity's
 * placeholder.
 */
object TTAdManagerHolder {

    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
