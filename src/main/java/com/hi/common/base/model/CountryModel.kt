/*
 * Parcelable holder of four nullable strings, with the parceling code generated by @Parcelize from
 * the constructor properties.
 */
package com.hi.common.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryModel(val cn: String?,
                        val en: String?,
                        val code: String?,
                        val intercontinental: String?) : Parcelable
