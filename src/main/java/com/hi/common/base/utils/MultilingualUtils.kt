/*
 * Chooses between a Chinese and an English value by the language SystemUtil reports, and uses the
 * Chinese one for any other language.
 */
package com.hi.common.base.utils

object MultilingualUtils {
    /*多语言切换*/
    @JvmStatic
    fun string(vararg str: String?): String {
        // Fewer than two arguments give ""; a null pick and any exception also give "".
        if (str.size < 2) {
            return ""
        }
        return try {
            when (SystemUtil.getLanguage()) {
                "zh-Hans" -> str[0] ?: ""
                "en" -> str[1] ?: ""
                else -> str[0] ?: ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /*多语言切换*/
    @JvmStatic
    fun <T : Any?> list(zhList: List<T>?, enList: List<T>?): List<T> {
        // A null pick becomes a new empty list, and exceptions here are not caught.
        return when (SystemUtil.getLanguage()) {
            "zh-Hans" -> zhList ?: arrayListOf()
            "en" -> enList ?: arrayListOf()
            else -> zhList ?: arrayListOf()
        }
    }
}
