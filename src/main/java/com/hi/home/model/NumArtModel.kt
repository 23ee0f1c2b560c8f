/*
 * Plain data holder for one item; only imgUrl and title accept null.
 */
package com.hi.home.model

data class NumArtModel(
    val imgUrl: String?,
    val title: String?,
    val count: String,
    val img: String,
    val companyName: String,
    val price: Double
)
