/*
 * Immutable Parcelable record of product display data: interval price bounds and their joining
 * label, currency, times, amounts and interest rate limits. Nearly all fields are nullable
 * strings, and @Parcelize generates the parcel read and write code.
 */
package com.hi.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MakePictureModel(
    val floatType: Int?,
    //区间价 第一个边界
    val boundPriceOne: String?,
    //区间价 第二个边界
    val boundPriceTwo: String?,
    //区间价 连接边界
    val boundPriceLabel: String?,
    //币种
    val currencyLabel: String?,
    val expireAt: String?,
    val watchEndAt: String?,
    val financialStart: String?,
    val lockingTime: String?,
    val lockingPeriod: Int,
    val offerAmount: String?,
    val minimumAmount: String?,
    val displayInterestRateLowerLimit: String?,
    val displayInterestRateUpperLimit: String?,
    val baseRate: String?
) : Parcelable
