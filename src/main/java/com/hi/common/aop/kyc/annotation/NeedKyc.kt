package com.hi.common.aop.kyc.annotation

/**
 * 检验是否Kyc的切面
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NeedKyc
