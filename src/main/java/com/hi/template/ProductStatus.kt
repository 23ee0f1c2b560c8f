/*
 * Binds each CountDownType one-to-one to the label string, background drawable and text color used
 * to show a product's status, and valuesOf maps a CountDownType back to its entry.
 */
package com.hi.template

import com.hi.common.base.utils.UIUtils

/**
 * textColor stores what UIUtils.getColor returned when the enum class was first initialized, not a
 * value looked up on each use.
 */
enum class ProductStatus(
    val countDownType: CountDownType,
    val statusResId: Int,
    val bgResId: Int,
    val textColor: Int
) {
    /**
     * NULL and both PROCESSING entries show the same subscription label and style, so they look
     * alike on screen.
     */
    NULL(
        CountDownType.NULL,
        R.string.subscription,
        R.drawable.bg_product_status_enable,
        UIUtils.getColor(R.color.colorYellowDark)
    ),
    NOT_STARTED(
        CountDownType.NOT_STARTED,
        R.string.warming_up,
        R.drawable.bg_product_status_enable,
        UIUtils.getColor(R.color.colorYellowDark)
    ),
    PROCESSING(
        CountDownType.PROCESSING,
        R.string.subscription,
        R.drawable.bg_product_status_enable,
        UIUtils.getColor(R.color.colorYellowDark)
    ),
    PROCESSING_NOT_TIME(
        CountDownType.PROCESSING_NOT_TIME,
        R.string.subscription,
        R.drawable.bg_product_status_enable,
        UIUtils.getColor(R.color.colorYellowDark)
    ),
    /**
     * From here on the entries use the disabled background and gray text, unlike the four entries
     * above.
     */
    SOLD_OUT(
        CountDownType.SOLD_OUT,
        R.string.sold_out,
        R.drawable.bg_product_status_disable,
        UIUtils.getColor(R.color.colorFontGray)
    ),
    SOLD_OUT_HAS_TIME(
        CountDownType.SOLD_OUT_HAS_TIME,
        R.string.sold_out,
        R.drawable.bg_product_status_disable,
        UIUtils.getColor(R.color.colorFontGray)
    ),
    OVER(
        CountDownType.OVER,
        R.string.over,
        R.drawable.bg_product_status_disable,
        UIUtils.getColor(R.color.colorFontGray)
    );

    companion object {
        /**
         * Scans entries in declaration order and returns the first match, so CountDownType.OVER
         * yields OVER. It returns null only when no entry carries that type.
         */
        fun valuesOf(countDownType: CountDownType): ProductStatus? {
            for (value in values()) {
                if (value.countDownType == countDownType) {
                    return value
                }
            }
            return null
        }
    }
}
