/*
 * Parcelable exchange record where every field is a non-null String, including the two count-like
 * ones.
 */
package com.hi.common.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Exchange(
    val id: String,
    val exchange_name: String,
    val first_num: String,
    val second_num: String,
    val exchange_type: String
) : Parcelable
