/*
 * Parcelable wrapper for one nullable Boolean, so it can be passed in Android Bundles and Intents.
 */
package com.hi.common.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpisodevisitonlyModel(
    val is_episodevisitonly: Boolean?
) : Parcelable
