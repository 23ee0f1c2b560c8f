/*
 * Carries one balance ledger entry, holding several amounts as strings, a direction, a trade name,
 * a user id and a numeric timestamp, and lets Android pass it between components through a Parcel.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in that same order, so the two lists must change together. CREATOR is the static entry
 * point the framework looks up.
 */
package com.hi.balance.model

import android.os.Parcel
import android.os.Parcelable

data class PearModel(
    /**
     * 海贝
     */
    val seashell_num: String?,
    /**
     * 珍珠
     */
    val pearl_num: String?,
    val sea_beans_num: String?,
    val in_out: String?,
    /**
     * 交易类型
     */
    val trade_name: String?,
    /**
     * 用户id
     */
    val user_id: String?,
    /**
     * 时间
     */
    val date_updated: Double?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(seashell_num)
        dest.writeString(pearl_num)
        dest.writeString(sea_beans_num)
        dest.writeString(in_out)
        dest.writeString(trade_name)
        dest.writeString(user_id)
        // Presence flag precedes the optional double
        date_updated?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PearModel> {
        override fun createFromParcel(parcel: Parcel): PearModel {
            // The last argument reads the int flag written by writeToParcel: 0 means date_updated
            // was null and no double follows; any other value means the next value is the double.
            return PearModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PearModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PearModel> = Creator()
    }
}
