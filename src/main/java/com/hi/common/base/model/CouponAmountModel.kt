/*
 * Immutable record of three Int and two String fields, not Parcelable.
 */
package com.hi.common.base.model

data class CouponAmountModel(val interest_coupon: Int, val bbc: String, val experience_gold_count: Int, val interest_coupon_q: Int, val experience_gold: String)
