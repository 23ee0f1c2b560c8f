/*
 * Three-step security rating returned by safeLevel, from LOW to HIGH.
 */
package com.hi.common.base.dialog

enum class SafeLevel {
    LOW,
    MEDIUM,
    HIGH
}
