/*
 * Describes a network, with optional address list and deposit tips.
 */
package com.hi.balance.model

data class AddressModel(
    val networkId: String,
    val networkName: String,
    val address: List<String>?,
    val depositTip:String?,
    val depositTipEn:String?
)
