/*
 * Marks functions that need a logged-in user. tipType picks one of the four companion codes and
 * defaults to NAVIGATE_LOGIN, and the two strings hold the dialog and toast tips.
 */
package com.hi.common.aop.login.annotation

/**
 * 检验是否已经登录的切面
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NeedLogin(
    val tipDialog: String = "当前尚未登录，是否前往登录？",
    val tipToast: String = "当前尚未登录，请先登录",
    val tipType: Int = NAVIGATE_LOGIN
) {
    companion object {
        const val SHOW_DIALOG = 0
        const val SHOW_TOAST = 1
        const val NAVIGATE_LOGIN = 2
        const val NO_RESPONSE = 3
    }
}
