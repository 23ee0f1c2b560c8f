/*
 * Parcelable id-and-userName pair whose fields default to empty strings.
 */
package com.hi.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZhiTuiMemModel(
    val id: String = "",
    val userName: String = ""
) : Parcelable
