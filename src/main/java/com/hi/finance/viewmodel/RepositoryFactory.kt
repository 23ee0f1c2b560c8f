/*
 * Each invoke builds a fresh VideoRepository rather than reusing an earlier one.
 */
package com.hi.finance.viewmodel

import com.hi.finance.repository.VideoRepository

internal object RepositoryFactory: () -> VideoRepository {
    override fun invoke(): VideoRepository {
        return VideoRepository()
    }
}
