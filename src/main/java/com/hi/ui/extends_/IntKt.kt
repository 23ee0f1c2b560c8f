/*
 * Int extensions that inflate the Int as a layout resource into a parent, or format the Int as
 * seconds into a clock-style duration.
 */
package com.hi.ui.extends_

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

fun Int.inflate(parent: ViewGroup, attachToRoot: Boolean = false): View {
    // The parent's context supplies the inflater, and the parent's layout params apply even when
    // the view is not attached.
    return LayoutInflater.from(parent.context).inflate(this, parent, attachToRoot)
}
/**
 * 视频时长格式转化
 */
fun Int.conversionVideoDuration(): String {
    // For example, 3599 gives "59:59", while 3661 takes the other branch and gives "01:01:01".
    return if (this < 60 * 60) { //不足1小时
        String.format("%02d:%02d", this / 60, this % 60)
    } else {
        String.format(
            "%02d:%02d:%02d",
            this / 3600,
            this % 3600 / 60,
            this % 60
        )
    }
}
