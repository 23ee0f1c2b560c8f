/*
 * Pairs a nullable url with a nullable size in a parcelable value.
 */
package com.hi.common.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewUrlModel(val url:String?,val size :Int?): Parcelable
