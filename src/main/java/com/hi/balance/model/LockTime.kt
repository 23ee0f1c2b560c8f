/*
 * Pairs each entry with a unit: GoogleAuth 12 hours, PASSWORD 24.
 */
package com.hi.balance.model

import java.util.concurrent.TimeUnit

enum class LockTime(val timeUnit: TimeUnit, val duration: Int) {
    GoogleAuth(TimeUnit.HOURS, 12),
    PASSWORD(TimeUnit.HOURS, 24),
}
