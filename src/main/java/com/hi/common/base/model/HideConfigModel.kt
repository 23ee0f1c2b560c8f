/*
 * Group of nullable Boolean switches, each defaulting to false, so a no-argument instance has
 * every switch off.
 */
package com.hi.common.base.model

data class HideConfigModel(
    val limit_close: Boolean? = false,
    val limit_close_detail: Boolean? = false,
    val limit_open: Boolean? = false,
    val my_limit_open_beta: Boolean? = false,
    val triple_limit_open: Boolean? = false,
    val triple_qlimit_open: Boolean? = false,
)
