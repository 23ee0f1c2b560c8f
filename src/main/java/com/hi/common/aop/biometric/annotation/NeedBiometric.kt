package com.hi.common.aop.biometric.annotation

/**
 * 生物识别切面
 *
 * abstract approach simply with an annotation to get a biometric authentication feature.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NeedBiometric(val verifyType: Int = LOGIN) {
    /**
     * verifyType values. LOGIN is the default.
     */
    companion object {
        const val LOGIN = 0
        const val UNLOCK = 1
    }
}
