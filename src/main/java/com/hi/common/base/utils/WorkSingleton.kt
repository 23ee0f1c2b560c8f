/*
 * Instances are built only by the companion, which passes the private constructor to
 * SingletonHolder.
 */
package com.hi.common.base.utils

import android.content.Context

/**
 * 简介  : 单例管理
 */
@Suppress("UNUSED")
class WorkSingleton private constructor(context: Context) {
    companion object : SingletonHolder<WorkSingleton, Context>(::WorkSingleton)
}
