/*
 * Holds one module-wide CommonRepository, created on first access and then reused.
 */
package com.hi.balance.viewmodel

import com.hi.common.base.common.CommonRepository

/**
 * 通用Repo
 */
internal val commonRepository by lazy {
    CommonRepository()
}
