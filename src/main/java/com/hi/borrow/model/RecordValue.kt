/*
 * Maps the numeric record type codes 1 to 4 to an icon and a string resource for display, and
 * valueOf looks an entry up by its code.
 */
package com.hi.borrow.model

import android.graphics.drawable.Drawable
import androidx.annotation.StringRes

import com.hi.borrow.R
import com.hi.common.base.utils.UIUtils

enum class RecordValue(val recordType: Int, val icon: Drawable, @StringRes val recordName: Int) {
    PLEDGE_IN(1, UIUtils.getDrawable(R.drawable.asset_ic_transfer_in), R.string.borrow_pledge_in),
    PLEDGE_OUT(2, UIUtils.getDrawable(R.drawable.asset_ic_transfer_out), R.string.borrow_pledge_out),
    BORROW(3, UIUtils.getDrawable(R.drawable.asset_ic_transfer_out), R.string.borrow),
    REPAY(4, UIUtils.getDrawable(R.drawable.asset_ic_transfer_in), R.string.repay_coin);

    companion object {
        /**
         * Does a linear search over values(); a null or unmatched code, for example 5, returns
         * null instead of throwing the way the generated valueOf(String) does.
         */
        fun valueOf(recordType: Int?): RecordValue? =
            values().firstOrNull { it.recordType == recordType }
    }
}
