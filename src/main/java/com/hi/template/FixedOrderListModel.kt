package com.hi.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A page of fixed-term savings orders (financial/fixed/orders): each order's amount, product name,
 * locking period (an index of R.array.unit with its count), dates, earnings and order code.
 */
data class FixedOrderListModel(val results: List<Result>?) {
    @Parcelize
    data class Result(
        val orderCode: String?,
        val currencyCode: String?,
        val name: String?,
        val nameEn: String?,
        val amount: String?,
        val lockingPeriod: Int,
        val lockingTime: String?,
        val interestStartDate: String?,
        val expiredAt: String?,
        val expired: String?,
        val unMaturedIncome: String?
    ) : Parcelable
}
