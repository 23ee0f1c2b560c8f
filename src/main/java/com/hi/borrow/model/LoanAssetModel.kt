/*
 * Holds loan totals, labels and orders, and derives the decimal precision for each label.
 */
package com.hi.borrow.model

data class LoanAssetModel(
    val borrowLabel: String?,
    val orders: List<LoanDetailModel>?,
    val pledgedLabel: String?,
    val totalBorrow: String?,
    val totalPledged: String?
) {
    /**
     * A BTC or ETH label gives 8 digits; any other label, including null, gives 2.
     */
    val borrowPrecision: Int
        get() = if ("BTC" == borrowLabel || "ETH" == borrowLabel) 8 else 2

    val pledgePrecision: Int
        get() = if ("BTC" == pledgedLabel || "ETH" == pledgedLabel) 8 else 2

}
