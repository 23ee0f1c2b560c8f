/*
 * Holds withdrawal figures and address as optional strings, with currency always required.
 */
package com.hi.balance.model

data class WithdrawalLimitModel(
    val minWithdrawal: String?,
    val serviceFee: String?,
    val availableBalance: String?,
    val currency: String,
    val address: String?,
    val amount: String?
)
