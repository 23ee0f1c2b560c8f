/*
 * Maps each input mode to the int stored in the et_type attribute.
 */
package com.hi.ui

enum class EditType(val type: Int) {
    NORMAL(0),
    PASSWORD(1),
    GOOGLE_CODE(2),
    SMS_CODE(3),
    EMAIL_CODE(4),
    NUMBER(5),
    NORMAL_PASTE(6);
}
