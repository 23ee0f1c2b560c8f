/*
 * Holds one currency or product entry, with its display strings, a sort order and a selection
 * flag, and passes it through an Android Parcel. writeToParcel writes ten strings, a long and an
 * int in a fixed order, and CREATOR.createFromParcel reads them back in that same order.
 * isSelected is the only mutable field, so it can be toggled without copying the object.
 */
package com.hi.common.base.model

import android.os.Parcel
import android.os.Parcelable

data class AlmightyCurrencyModel(
    val currencyCode: String = "",// 货币代码
    val code: String = "",
    val name: String = "",// 货币名称
    val nameEn: String = "",// 货币英文名称
    val productCode: String = "",// 产品代码
    val interestRate: String = "",// 利率
    val minimumAmount: String = "",// 最小起存金额
    val warnLargeOut: String = "",// 是否提示大额转出
    val productLimit: String = "",// 限制
    val status: String = "",// 状态
    val order: Long = 0,
    var isSelected: Boolean = false// 是否显示勾选
) : Parcelable {

    /**
     * toString 打印
     */
    override fun toString(): String {
        // isSelected is left out, so two entries differing only in selection print the same text.
        return "AlmightyCurrencyModel(currencyCode='$currencyCode', code='$code', name='$name', nameEn='$nameEn', productCode='$productCode', interestRate='$interestRate', minimumAmount='$minimumAmount', warnLargeOut='$warnLargeOut', productLimit='$productLimit', status='$status', order=$order)"
    }

    override fun describeContents(): Int {
        return 0//使用过程中不需要特殊描述的使用一般都返回0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currencyCode)
        out.writeString(code)
        out.writeString(name)
        out.writeString(nameEn)
        out.writeString(productCode)
        out.writeString(interestRate)
        out.writeString(minimumAmount)
        out.writeString(warnLargeOut)
        out.writeString(productLimit)
        out.writeString(status)
        out.writeLong(order)
        // Selection is stored as an int because the flag is written with writeInt.
        out.writeInt(if (isSelected) 1 else 0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlmightyCurrencyModel> =
            object : Parcelable.Creator<AlmightyCurrencyModel> {
                // Each readString is asserted non-null, so reading a null string throws
                // NullPointerException; writeToParcel only writes the non-null String fields.
                override fun createFromParcel(source: Parcel): AlmightyCurrencyModel = AlmightyCurrencyModel(
                    source.readString()!!,// 货币代码
                    source.readString()!!,
                    source.readString()!!,// 货币名称
                    source.readString()!!,// 货币英文名称
                    source.readString()!!,// 产品代码
                    source.readString()!!,// 利率
                    source.readString()!!,// 最小起存金额
                    source.readString()!!,// 是否提示大额转出
                    source.readString()!!,// 限制
                    source.readString()!!,// 状态
                    source.readLong(),
                    when (source.readInt()) {
                        // Only 0 maps to false, so any nonzero int, not only 1, restores a
                        // selected entry.
                        0 -> false
                        else -> true
                    }, // 是否显示选中
                )

                // The returned array holds nulls until the caller fills it.
                override fun newArray(size: Int): Array<AlmightyCurrencyModel?> = arrayOfNulls(size)
            }
    }

}
