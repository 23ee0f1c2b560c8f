package com.hi.common.base.model

/**
 * Balance accounts, one per asset.
 */
class BalanceAssetModel {
    data class Account(
        val assetId: String = "",
        val balance: String? = null,
        val value: String? = null,
    )
}
