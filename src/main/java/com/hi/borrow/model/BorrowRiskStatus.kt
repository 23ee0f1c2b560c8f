/*
 * Maps an integer order status to a risk level that carries a label string resource, a parsed text
 * color and a background drawable.
 */
package com.hi.borrow.model

import android.graphics.Color
import com.hi.borrow.R

enum class BorrowRiskStatus(val orderStatus: Int, val statusDes: Int, val textColor: Int, val bgResId: Int) {
    SAFE(1, R.string.borrow_safe, Color.parseColor("#47E186"), R.drawable.bg_borrow_safe),
    WARN(2, R.string.borrow_warning, Color.parseColor("#FF9E42"), R.drawable.bg_borrow_warn),
    LOCKED(3, R.string.borrow_locked, Color.parseColor("#EF2F2F"), R.drawable.bg_borrow_danger);

    companion object {
        /**
         * Scans every constant and returns the one whose orderStatus matches, or null for a null
         * or unknown code; for example, 4 gives null.
         */
        fun valuesOf(orderStatus: Int?): BorrowRiskStatus? {
            var ret: BorrowRiskStatus? = null
            values().forEach {
                if (orderStatus != null && it.orderStatus == orderStatus) {
                    ret = it
                    return@forEach
                }
            }
            return ret
        }
    }

}
