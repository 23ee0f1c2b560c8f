/*
 * Holds three optional ad settings and packs them into an Android Parcel as a flat run of ints.
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order with the same
 * flags, or the values come back shifted.
 */
package com.hi.common.base.model

import android.os.Parcel
import android.os.Parcelable

data class AdModel(
    val is_show: Boolean?,
    val show_type: Int?,
    val code: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is written as a presence flag followed by its value
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (is_show == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean travels as an int, with 1 for true and 0 for false.
            out.writeInt(if (this.is_show) 1 else 0)
        }
        if (show_type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(show_type)
        }
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(code)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdModel> {
            // Reads a presence flag and then, only if it is nonzero, a value, in write order; for
            // example, the ints 1,1,0,1,5 give AdModel(true, null, 5).
            override fun createFromParcel(source: Parcel): AdModel = AdModel(
                if (source.readInt() == 0) null else source.readInt() != 0,
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
            )

            override fun newArray(size: Int): Array<AdModel?> = arrayOfNulls(size)
        }
    }

}
