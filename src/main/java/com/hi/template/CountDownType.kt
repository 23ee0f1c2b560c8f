/*
 * Lists countdown states; NULL is an ordinary constant, not Kotlin null.
 */
package com.hi.template

enum class CountDownType {
    NULL,
    NOT_STARTED,
    PROCESSING,
    PROCESSING_NOT_TIME,
    SOLD_OUT,
    SOLD_OUT_HAS_TIME,
    OVER,
}
