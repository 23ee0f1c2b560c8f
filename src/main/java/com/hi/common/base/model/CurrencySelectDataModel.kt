/*
 * Wraps a nullable list of currency options, each holding a nullable name, label and id.
 */
package com.hi.common.base.model

data class CurrencySelectDataModel(
    val result: List<CurrencySelect>?
) {
    data class CurrencySelect(
        val name: String?,
        val label: String?,
        val id: String?
    )
}
