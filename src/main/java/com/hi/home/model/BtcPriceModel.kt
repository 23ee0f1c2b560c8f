/*
 * Carries the current price and a twenty-four range, both as plain strings.
 */
package com.hi.home.model

data class BtcPriceModel(val currentPrice: String, val twentyFourRange: String)
