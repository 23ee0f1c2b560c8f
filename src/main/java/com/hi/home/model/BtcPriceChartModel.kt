/*
 * Holds one price-chart point: a Long timestamp paired with a price kept as text.
 */
package com.hi.home.model

data class BtcPriceChartModel(val timestamp: Long, val price: String)
