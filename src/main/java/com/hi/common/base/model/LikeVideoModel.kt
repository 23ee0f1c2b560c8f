/*
 * Holds one video entry: a required video_id plus nullable video, image, summary and count
 * strings.
 */
package com.hi.common.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LikeVideoModel(
    val video_id: String,
    val video__video: String?,
    val video__video_image: String?,
    val video__video_summary: String?,
    val count: String?
) : Parcelable
