/*
 * Gives each CountDownType a display label, background drawable and text color for showing a
 * product's status. valuesOf finds the status matching a CountDownType.
 */
package com.hi.home.model

import com.hi.common.base.utils.UIUtils
import com.hi.home.R

enum class ProductStatus(
    val countDownType: CountDownType,
    val statusStr: String,
    val bgResId: Int,
    val textColor: Int
) {

    /**
     * NULL and both PROCESSING states share the subscription label and the enabled look. Labels
     * and colors are looked up once, when the enum is first loaded.
     */
    NULL(CountDownType.NULL, UIUtils.getString(R.string.subscription)!!, R.drawable.bg_product_status_enable, UIUtils.getColor(R.color.colorYellowDark)),
    NOT_STARTED(CountDownType.NOT_STARTED, UIUtils.getString(R.string.warming_up)!!, R.drawable.bg_product_status_enable, UIUtils.getColor(R.color.colorYellowDark)),
    PROCESSING(CountDownType.PROCESSING, UIUtils.getString(R.string.subscription)!!, R.drawable.bg_product_status_enable, UIUtils.getColor(R.color.colorYellowDark)),
    PROCESSING_NOT_TIME(CountDownType.PROCESSING_NOT_TIME,UIUtils.getString(R.string.subscription)!!, R.drawable.bg_product_status_enable, UIUtils.getColor(R.color.colorYellowDark)),
    /**
     * Sold-out and over states use the disabled background with gray text.
     */
    SOLD_OUT(CountDownType.SOLD_OUT, UIUtils.getString(R.string.sold_out)!!, R.drawable.bg_product_status_disable, UIUtils.getColor(R.color.colorFontGray)),
    SOLD_OUT_HAS_TIME(CountDownType.SOLD_OUT_HAS_TIME, UIUtils.getString(R.string.sold_out)!!, R.drawable.bg_product_status_disable, UIUtils.getColor(R.color.colorFontGray)),
    OVER(CountDownType.OVER, UIUtils.getString(R.string.over)!!, R.drawable.bg_product_status_disable, UIUtils.getColor(R.color.colorFontGray)),
    ;

    companion object {
        /**
         * Linear search in declaration order that returns the first match, or null if no constant
         * carries the type; e.g. CountDownType.OVER yields OVER.
         */
        fun valuesOf(countDownType: CountDownType): ProductStatus? {
            for (productStatus in ProductStatus.values()) {
                if (productStatus.countDownType == countDownType) return productStatus
            }
            return null
        }
    }
}
