/*
 * Adds lookups on a nullable map of currencies keyed by currency id, each returning one
 * CurrencyModel field. A null map gives a fixed default, while an unknown id gives null.
 */
package com.hi.common.base.extension

import com.hi.common.base.model.CurrencyModel

/**
 * 根据币前的id获取详情的相关数据
 */
/**
 * 根据币前的id获取币种的全称
 */
fun LinkedHashMap<String, CurrencyModel>?.getName(currencyId: String?) =
    if (this == null) "" else this[currencyId]?.fullName

/**
 * 根据币前的id获取币种的logo
 */
fun LinkedHashMap<String, CurrencyModel>?.getLogo(currencyId: String?) =
    if (this == null) "" else this[currencyId]?.icon

/**
 * 根据币前的id获取币种的颜色
 */
fun LinkedHashMap<String, CurrencyModel>?.getColor(currencyId: String?) =
    if (this == null) "" else this[currencyId]?.color

/**
 * 根据币前的id获取币种的精度
 */
fun LinkedHashMap<String, CurrencyModel>?.getPrecision(currencyId: String?) =
    if (this == null) 0 else this[currencyId]?.precision

/**
 * 根据币前的id获取币种的label标签
 */
fun LinkedHashMap<String, CurrencyModel>?.getLabel(currencyId: String?) =
    if (this == null) "" else this[currencyId]?.label

/**
 * 根据币前的id获取币种的信息拓展
 */
fun LinkedHashMap<String, CurrencyModel>?.getExtensions(currencyId: String?): ArrayList<CurrencyModel.ExtensionsModel>? =
    if (this == null) ArrayList() else this[currencyId]?.extensions

/**
 * 根据币种的label标签搜索币种
 */
fun LinkedHashMap<String, CurrencyModel>?.getCurrencyByLabel(currencyLabel: String?): CurrencyModel? {
    // A null map returns a new empty CurrencyModel, not null.
    if (this == null) return CurrencyModel()
    var currencyModel: CurrencyModel? = null
    // Every entry is scanned with no early exit, so if several currencies share a label, the last
    // one in insertion order wins; with no match the result is null.
    for ((_, value) in this) {
        if (value.label == currencyLabel) currencyModel = value
    }
    return currencyModel
}
