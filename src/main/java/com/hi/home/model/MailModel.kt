/*
 * Pairs an order number with a time; either may be null.
 */
package com.hi.home.model

data class MailModel(val orderNo: String?, val time: String?)
