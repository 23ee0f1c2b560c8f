package com.hi.common.aop.trace.annotation

/**
 * 方法耗时追踪注解
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.RUNTIME)
annotation class DebugTrace
