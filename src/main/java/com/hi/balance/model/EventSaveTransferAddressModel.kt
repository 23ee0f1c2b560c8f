/*
 * Event payload with an address, its asset, network and list count.
 */
package com.hi.balance.model

data class EventSaveTransferAddressModel(
    val address: String,
    val assetId: String,
    val network: String,
    val addressListCount: Int,
)
