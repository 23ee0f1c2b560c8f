package com.hi.common.annotation

import kotlin.reflect.KClass

/**
 * 事件的1对多 上下传递 注解
 * e.g. in:UserInfo  out:{新用户登陆 在线用户变化 ...}
 *
 * from: 入参列表
 * to: 出参列表 即结果
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class EventTarget(
    val from: Array<KClass<*>> = [],
    val to: Array<KClass<*>> = []
)
