package com.hi.common.aop.permissions.annotation

/**
 * 权限申请注解
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NeedPermission(val permissions: Array<String>, val requestCode: Int = 0)
