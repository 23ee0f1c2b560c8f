/*
 * Which verification fields the dialog shows and requires; ALL shows all three.
 */
package com.hi.common.base.dialog

enum class SafeVerifyType {
    PHONE,
    EMAIL,
    OTP,
    PHONE_EMAIL,
    PHONE_OTP,
    EMAIL_OTP,
    ALL,
}
