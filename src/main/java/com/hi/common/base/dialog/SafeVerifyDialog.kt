package com.hi.common.base.dialog

import com.hi.common.base.constant.GlobalInstance

/**
 * Checks in this order: all three, then pairs containing OTP, then phone plus email, then single
 * flags. With no flags set it falls back to PHONE.
 */
fun safeVerifyType(
    phoneVerification: Boolean,
    emailVerification: Boolean,
    otpVerification: Boolean,
): SafeVerifyType {
    return if (phoneVerification && emailVerification && otpVerification) {
        SafeVerifyType.ALL
    } else if (phoneVerification && otpVerification) {
        SafeVerifyType.PHONE_OTP
    } else if (emailVerification && otpVerification) {
        SafeVerifyType.EMAIL_OTP
    } else if (phoneVerification && emailVerification) {
        SafeVerifyType.PHONE_EMAIL
    } else if (phoneVerification) {
        SafeVerifyType.PHONE
    } else if (emailVerification) {
        SafeVerifyType.EMAIL
    } else if (otpVerification) {
        SafeVerifyType.OTP
    } else {
        SafeVerifyType.PHONE
    }
}

fun safeVerifyTypeByUser(): SafeVerifyType {
    // With no user in GlobalInstance this returns PHONE.
    val user = GlobalInstance.getInstance().user ?: return SafeVerifyType.PHONE
    return safeVerifyType(
        user.isVerifyPhone,
        user.isVerifyEmail,
        user.isVerifyOtp
    )
}


fun safeLevel(): SafeLevel {
    val user = GlobalInstance.getInstance().user ?: return SafeLevel.LOW
    val isVerifyOtp = user.isVerifyOtp
    val isSetPayPassword = user.hasAssetKey
    val isVerifyPhone = user.isVerifyPhone
    val isVerifyEmail = user.isVerifyEmail
    // HIGH needs phone or email plus both a pay password and OTP. MEDIUM needs phone or email plus
    // either one. For example, email and OTP without a pay password gives MEDIUM.
    return if ((isVerifyPhone || isVerifyEmail) && isSetPayPassword && isVerifyOtp) {
        SafeLevel.HIGH
    } else if ((isVerifyPhone || isVerifyEmail) && (isSetPayPassword || isVerifyOtp)) {
        SafeLevel.MEDIUM
    } else {
        SafeLevel.LOW
    }
}
