/*
 * Holds a nullable amount that is kept as a string, not a number.
 */
package com.hi.deposit.model

data class DemandOutBalanceModel(val amount: String?)
