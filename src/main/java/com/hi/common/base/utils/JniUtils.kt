/*
 * Declares one native method, which needs its native library loaded before it is called.
 */
package com.hi.common.base.utils

object JniUtils {
    @JvmStatic
    external fun getSignature(): String?
}
