/*
 * Converts between a JSON string and an ArrayList of DepositModel with Gson. A TypeToken keeps the
 * generic element type, which erasure would otherwise lose.
 */
package com.hi.deposit.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hi.template.DepositModel

class DepositConverter {

    // 将String转换为List<DepositModel>
    fun formatStringToList(value: String): ArrayList<DepositModel> {
        val listType = object : TypeToken<ArrayList<DepositModel>>() {}.type
        return Gson().fromJson(value, listType)
    }

    // 将List<DepositModel>转换为String
    fun formatListToString(list: ArrayList<DepositModel>): String {
        return Gson().toJson(list)
    }
}
