/*
 * Interpolates between two decimal strings for animators using NumberUtils string arithmetic, and
 * falls back to "--" when either end is null or empty.
 */
package com.hi.common.base.extension

import android.animation.TypeEvaluator
import com.hi.common.base.utils.NumberUtils

/**
 * 高精度BigDecimalEvaluator估值器
 */
class BigDecimalEvaluator : TypeEvaluator<String?> {
    override fun evaluate(fraction: Float, startValue: String?, endValue: String?): String {
        return if (!startValue.isNullOrEmpty() && !endValue.isNullOrEmpty()) {
            // The value is start + fraction × (end − start); for example, start "10", end "20" and
            // fraction 0.25 give 10 + 0.25 × 10.
            NumberUtils.add(
                startValue,
                NumberUtils.multiply(
                    fraction.toString(), NumberUtils.subtract(endValue, startValue)
                )
            )
        } else {
            "--"
        }
    }
}
