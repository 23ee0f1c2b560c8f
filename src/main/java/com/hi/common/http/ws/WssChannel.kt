/*
 * Holds two compile-time path constants for BTC price and chart channels.
 */
package com.hi.common.http.ws

object WssChannel {
    const val BTC_PRICE = "/price/chart/btc"
    const val BTC_CHART = "/price/chart/list"
}
