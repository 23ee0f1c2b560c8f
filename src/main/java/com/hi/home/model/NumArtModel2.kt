/*
 * Links an id to a product and a creator; every field may be null.
 */
package com.hi.home.model

data class NumArtModel2(
    val id: String?,
    val digit_products_id: String?,
    val digit_products: DigitProduct?,
    val creator: Creator?
)
