/*
 * Provides CommonRepository as a function object, so each call to invoke() builds a new repository
 * instance.
 */
package com.hi.login.viewmodel

import com.hi.common.base.common.CommonRepository

private object CommonRepositoryInitializer : () -> CommonRepository {
    override fun invoke(): CommonRepository = CommonRepository()
}
