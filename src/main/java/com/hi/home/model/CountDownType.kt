/*
 * Lists seven countdown states; NULL is an ordinary enum constant, not Kotlin's null.
 */
package com.hi.home.model

enum class CountDownType {
    NULL, NOT_STARTED, PROCESSING, PROCESSING_NOT_TIME, SOLD_OUT, SOLD_OUT_HAS_TIME, OVER
}
