/*
 * Builds a fresh ShouYiRepository on every call rather than sharing one.
 */
package com.hi.balance.viewmodel

import com.hi.balance.repository.ShouYiRepository

fun createShouYiRepository(): ShouYiRepository {
    return ShouYiRepository()
}
