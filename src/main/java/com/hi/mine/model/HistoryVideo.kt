/*
 * Holds one video record, with its metadata, flags and counters, as an immutable value that
 * Android can pass between components in a Parcel.
 */
package com.hi.mine.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties.
 */
@Parcelize
data class HistoryVideo(
    val id: String,
    val is_deleted: Boolean,
    val date_joined: String,
    val date_updated: String,
    val video: String,
    val video_summary: String,
    val video_describes: String,
    val video_image: String,
    val video_update_num: Int,
    val is_selling: Boolean,
    val collection_num: String,
    val platform_recommend_num: String,
    /** 是否完结 */
    val is_update_end: Boolean,
    val video_heat: String,
    val video_quality: String,
) : Parcelable
