package com.hi.home.viewmodel

import com.hi.common.base.common.CommonRepository

/**
 * Each call builds a new CommonRepository; instances are not shared.
 */
internal inline fun commonRepositoryFactory(): CommonRepository = CommonRepository()
