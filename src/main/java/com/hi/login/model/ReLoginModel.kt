/*
 * Reply in which every field may be null: success, OTP, SMS and email flags, a serial number and a
 * token.
 */
package com.hi.login.model

data class ReLoginModel(
    val isLoginSuccess: Boolean?,
    val otpVerified: Boolean?,
    val serialNumber: String?,
    val smsVerified: Boolean?,
    val emailVerified: Boolean?,
    val token: String?
)
