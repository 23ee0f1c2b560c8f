package com.hi.common.base.model

/**
 * The balance of one currency (account/balance/{currencyCode}).
 */
data class BalanceModel(val availableBalance: String? = null)
