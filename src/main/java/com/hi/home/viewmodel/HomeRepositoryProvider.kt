/*
 * Function object that builds a new HomeRepository on each call.
 */
package com.hi.home.viewmodel

import com.hi.home.repository.HomeRepository

/**
 * 首页远程仓库提供者
 */
internal object HomeRepositoryProvider : () -> HomeRepository {
    override fun invoke() = HomeRepository()
}
