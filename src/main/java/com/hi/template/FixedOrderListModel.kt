package com.hi.template

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 定期订单列表: one page of fixed-deposit orders (count is the total). A Result travels to the
 * record detail screen as a Parcelable; lockingPeriod indexes R.array.unit.
 */
data class FixedOrderListModel(
    val count: Int,
    val results: List<Result>?
) {
    @Parcelize
    data class Result(
        val orderCode: String?,
        val name: String?,
        val nameEn: String?,
        val amount: String?,
        val currencyCode: String?,
        val expired: String?,
        val expiredAt: String?,
        val interestStartDate: String?,
        val lockingPeriod: Int,
        val lockingTime: String?,
        val unMaturedIncome: String?
    ) : Parcelable
}
