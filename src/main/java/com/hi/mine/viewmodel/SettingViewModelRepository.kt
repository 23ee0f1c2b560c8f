/*
 * Singleton function object: each invoke call builds a new MineRepository instance.
 */
package com.hi.mine.viewmodel

import com.hi.mine.repository.MineRepository

internal object SettingViewModelRepository : () -> MineRepository {
    override fun invoke() = MineRepository()
}
