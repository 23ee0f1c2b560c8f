/*
 * Two account identifier kinds: phone number or email.
 */
package com.hi.common.base.constant

enum class ActiveType {
    PHONE_NUM,EMAIL
}
