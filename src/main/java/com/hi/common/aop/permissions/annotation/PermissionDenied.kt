package com.hi.common.aop.permissions.annotation

/**
 * 权限申请被永久拒绝注解
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PermissionDenied
