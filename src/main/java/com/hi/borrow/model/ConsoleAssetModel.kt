/*
 * Carries borrow and pledge totals with their labels, plus optional asset and liability lists of
 * amount-currency pairs.
 */
package com.hi.borrow.model

data class ConsoleAssetModel(
    val assetList: List<Asset>?,
    val borrowLabel: String,
    val liabilitiesList: List<Asset>?,
    val pledgedLabel: String,
    val totalBorrow: String,
    val totalPledged: String
) {
    data class Asset(
        val amount: String,
        val currency: String
    )
}
