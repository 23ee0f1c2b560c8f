/*
 * Holds one selectable currency row: id, name, icon address, selection flag.
 */
package com.hi.common.base.dialog

data class ChooseCurrencyModel(
    val id: String,
    val name: String,
    val icon: String,//图标地址
    var isSelected: Boolean
)
