package com.hi.common.aop.permissions.annotation

/**
 * 权限申请经用户取消注解
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PermissionCanceled(val requestCode: Int = 0)
