/*
 * Record filter option, with a selection flag that can be changed.
 */
package com.hi.balance.model

class BalanceFilterRecordTypeModel(val type:String, val filterType: String, var isSelected: Boolean = false)
