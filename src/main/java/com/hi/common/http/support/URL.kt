/*
 * Computes the API base address and the static page address once, when these top-level properties
 * are first read, based on BuildConfig.isDebug and BuildConfig.isReleaseBuild. Only when both
 * flags are true are the addresses read from MMKV, and an empty stored value is first seeded with
 * the test address.
 */
package com.hi.common.http.support

import android.text.TextUtils
import com.hi.common.BuildConfig
import com.hi.common.base.utils.MMKVUtils

val baseUrl: String =
    if (BuildConfig.isDebug) {
        if (BuildConfig.isReleaseBuild) {
            // Only env_address is checked. env_des is written only when env_address is seeded, so
            // an existing non-empty address is used as is.
            if (TextUtils.isEmpty(MMKVUtils.decode("env_address", "") as String)) {
                MMKVUtils.encode("env_address", "https://test-server.example/api/v1/")
                MMKVUtils.encode("env_des", "开发环境")
            }
            // 使用已保存的环境地址
            MMKVUtils.decode("env_address", "") as String
        } else {
            "https://test-server.example/api/v1/"
        }
    } else {
        "https://main-server.example"
    }

val htmlUrl: String =
    if (BuildConfig.isDebug && BuildConfig.isReleaseBuild) {
        if (TextUtils.isEmpty(MMKVUtils.decode("env_html", "") as String)) {
            MMKVUtils.encode("env_html", "https://assets-server.example/")
        }
        MMKVUtils.decode("env_html", "") as String
    } else {
        "https://assets-server.example/"
    }
