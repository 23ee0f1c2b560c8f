/*
 * Carries the detail of one finance product order as a Parcelable data class, so it can be passed
 * between Android components. Nearly all values stay as nullable strings, and coded fields such as
 * productType, expired and status hold raw codes.
 */
package com.hi.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from constructor properties only, so any new field must be
 * declared here to survive parcelling.
 */
@Parcelize
data class FinanceDetailModel(
    /*
    * 产品类型 0：定期 1：货币基金 2：挂钩基金
    * */
    val productType: Int,

    val accountCode: String?,
    val amount: String?,

    /*
    * 赔付上限
    * */
    val claimSize: String?,

    val code: String?,
    val orderCode: String?,
    val createdAt: String?,

    val currencyCode: String?,
    val deleted: String?,
    val expectInterestDate: String?,
    /*
     * 是否过期  0:未过期 1:过期
     *  */
    val expired: String?,

    /*
    * 状态 1:结息中 2:存款中 3: 赎回中  4: 结束
    * */
    val status: String?,

    val insuranceEndTime: String?,
    val insuranceType: String?,
    val interestRate: String?,
    val interestStartDate: String?,
    val cashDate: String?,
    val expiredAt: String?,
    val interestEndDate: String?,
    val interestType: String?,
    val lockingTime: String?,
    val lockingPeriod: Int,
    val name: String?,
    val nameEn: String?,
    val productCode: String?,
    val symbol: String?,
    val updatedAt: String?,

    /*
    * 每天预估到账收益
    * */
    val earnings: String?,
    val displayInterestRateLowerLimit: String?,
    val displayInterestRateUpperLimit: String?
) : Parcelable
