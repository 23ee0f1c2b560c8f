/*
 * Saves the currency list from a response and raises the global flag that marks the currency map
 * as updated.
 */
package com.hi.login.viewmodel

import com.google.gson.Gson
import com.hi.common.base.constant.GlobalInstance
import com.hi.common.base.model.CurrencyModel
import com.hi.common.base.utils.MMKVUtils
import com.hi.common.http.model.BasicModel

private suspend fun cacheCurrencyInfo(result: BasicModel<List<CurrencyModel>>) {
    GlobalInstance.instance.currencyMapUpdateFlag = true
    // Only the data payload is serialized to JSON and stored under the "currency_info" key; the
    // code and message are dropped.
    val json = Gson().toJson(result.data)
    MMKVUtils.encode("currency_info", json)
}
