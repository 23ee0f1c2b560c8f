package com.hi.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 时间线
@Parcelize
data class FinanceTimeLineModel(
    val des: String,
    val date: String?,
    val lightUp: Boolean
) : Parcelable
