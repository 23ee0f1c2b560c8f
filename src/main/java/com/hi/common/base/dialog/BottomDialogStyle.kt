/*
 * Selects which buttons BottomDialog shows; NO_TITLE changes none of them.
 */
package com.hi.common.base.dialog

enum class BottomDialogStyle {
    NORMAL,
    CANCEL_BUTTON,
    CONFIRM_BUTTON,
    NO_TITLE
}
