/*
 * Holds four position thresholds as private strings and exposes each one through its getter as a
 * rounded whole-number percentage string. All four getters share one path: NumberUtils.multiply by
 * "100", wrap the result in BigDecimal, scale it to zero decimals with HALF_UP, then toPlainString
 * so no exponent form appears.
 */
package com.hi.borrow.model

import android.os.Parcel
import android.os.Parcelable

import com.hi.common.base.utils.NumberUtils

import java.math.BigDecimal
import java.math.RoundingMode

class PositionLineModel : Parcelable {
    private val safePosition = ""
    private val pledgeRate = ""//质押率
    private val warningPosition = ""
    private val closePosition = ""

    // Raw values are ratios; getters return them as whole percentages
    fun getSafePosition(): String = BigDecimal(NumberUtils.multiply(safePosition, "100")).setScale(0, RoundingMode.HALF_UP).toPlainString()
    /**
     * setScale(0) rounds half up when the product keeps a non-zero
     * fraction, e.g. 0.655 gives 65.5, shown as 66.
     */
    fun getPledgeRate(): String = BigDecimal(NumberUtils.multiply(pledgeRate, "100")).setScale(0, RoundingMode.HALF_UP).toPlainString()
    fun getWarningPosition(): String = BigDecimal(NumberUtils.multiply(warningPosition, "100")).setScale(0, RoundingMode.HALF_UP).toPlainString()
    fun getClosePosition(): String = BigDecimal(NumberUtils.multiply(closePosition, "100")).setScale(0, RoundingMode.HALF_UP).toPlainString()

    override fun describeContents() = 0

    /**
     * Only a single int 1 is written; createFromParcel reads that int back and builds a new
     * instance from the property initializers, so no field values travel through the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionLineModel> = object : Parcelable.Creator<PositionLineModel> {
            override fun createFromParcel(parcel: Parcel): PositionLineModel {
                parcel.readInt()
                return PositionLineModel()
            }

            override fun newArray(size: Int): Array<PositionLineModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
