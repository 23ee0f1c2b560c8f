/*
 * Stores key-value data in one encrypted, single-process MMKV store with ID "babel", which is
 * opened when this object is first used, so MMKV must be initialized before then.
 */
package com.hi.common.base.utils

import com.tencent.mmkv.MMKV

object MMKVUtils {

    private var mmkv: MMKV = MMKV.mmkvWithID("babel", MMKV.SINGLE_PROCESS_MODE, "CRYPT_KEY_PLACEHOLDER")

    /**
     * 保存数据
     */
    @JvmStatic
    fun encode(key: String, any: Any) {
        // Values of any other type are silently not stored.
        when (any) {
            is String -> mmkv.encode(key, any)
            is Int -> mmkv.encode(key, any)
            is Long -> mmkv.encode(key, any)
            is Boolean -> mmkv.encode(key, any)
        }
    }

    /**
     * 读取数据
     */
    @JvmStatic
    fun decode(key: String, any: Any): Any {
        // The runtime type of the default picks the reader, e.g. decode("n", 0) reads an Int;
        // unsupported defaults return "".
        return when(any){
            is String -> mmkv.decodeString(key, any)
            is Int -> mmkv.decodeInt(key, any)
            is Long -> mmkv.decodeLong(key, any)
            is Boolean -> mmkv.decodeBool(key, any)
            else -> ""
        }
    }

    /**
     * 清空登录缓存
     */
    @JvmStatic
    fun clear() {
        // Only these login keys are removed; all other keys stay.
        mmkv.removeValuesForKeys(arrayOf("token", "user_info", "refresh_token", "token_new", "user_info_new", "user_info_new2"))
    }

    /**
     * 删除某个键值对
     */
    @JvmStatic
    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    /**
     * 清除所有键值对
     */
    @JvmStatic
    fun clearAll() {
        // Wipes every key in this store, including the ones that clear keeps.
        mmkv.clearAll()
    }
}
