/*
 * Login reply holding verification-step flags, a success flag, a nullable identify value and
 * masked email and phone.
 */
package com.hi.login.model

data class LoginModel(
    val isVerifyEmail: Boolean,
    val isVerifyOtp: Boolean,
    val identify: String?,
    val isLoginSuccess: Boolean,
    val maskEmail: String?,
    val maskMobile: String?,
    val isVerifyPhone: Boolean
)
