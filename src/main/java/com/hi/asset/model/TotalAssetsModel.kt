/*
 * Immutable holder for two valuation strings and a migration flag; every field may be null.
 */
package com.hi.asset.model

data class TotalAssetsModel(
    val btcValuation: String?,
    val cnyValuation: String?,
    val isMigrating: Boolean?
)
