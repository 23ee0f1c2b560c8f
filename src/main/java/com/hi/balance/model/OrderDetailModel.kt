/*
 * Holds an order's name, date and money, all as plain strings.
 */
package com.hi.balance.model

data class OrderDetailModel(
    val orderName: String,
    val date: String,
    val money: String
)
