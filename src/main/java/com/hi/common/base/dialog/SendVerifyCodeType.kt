/*
 * Chooses which request and contact source the dialog's code sends use.
 */
package com.hi.common.base.dialog

enum class SendVerifyCodeType {
    SYMBOL,
    PHONE,
    EMAIL,
    IDENTIFY,
}
