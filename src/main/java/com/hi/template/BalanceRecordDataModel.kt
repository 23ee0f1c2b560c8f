/*
 * Immutable holder pairing a count with a list of balance records.
 */
package com.hi.template

/**
 * Nothing ties count to results.size, so the two can differ.
 */
data class BalanceRecordDataModel(val count:Int, val results:List<BalanceRecordModel>)
