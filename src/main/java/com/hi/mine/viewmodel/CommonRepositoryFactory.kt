/*
 * A function object whose every call builds and returns a new CommonRepository.
 */
package com.hi.mine.viewmodel

import com.hi.common.base.common.CommonRepository

internal object CommonRepositoryFactory : () -> CommonRepository {
    override fun invoke(): CommonRepository = CommonRepository()
}
