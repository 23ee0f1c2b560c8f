/*
 * Bundles product fields that are all nullable; even price, total and remainder are strings, not
 * numbers.
 */
package com.hi.home.model

data class DigitProduct(val digit_products_detail : String?, val digit_products_price : String?, val start_time : String?, val digit_products_total : String?, val digit_products : String?, val digit_products_name : String?, val digit_products_remainder : String?, val is_selling : Boolean?)
