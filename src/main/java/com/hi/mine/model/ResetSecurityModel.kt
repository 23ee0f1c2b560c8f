/*
 * Groups email, OTP and phone flags, nullable masked contacts, a status code and manager details
 * into one immutable value.
 */
package com.hi.mine.model

import com.hi.common.base.model.EmployeeModel

/**
 * When managerInfo is omitted, it takes a new EmployeeModel().
 */
data class ResetSecurityModel(
    val isVerifyEmail: Boolean,
    val isVerifyOtp: Boolean,
    val isVerifyPhone: Boolean,

    val emailVerification: Boolean,
    val otpVerification: Boolean,
    val phoneVerification: Boolean,

    val maskEmail: String?,
    val maskMobile: String?,

    val status: Int,
    val managerInfo: EmployeeModel = EmployeeModel()
)
