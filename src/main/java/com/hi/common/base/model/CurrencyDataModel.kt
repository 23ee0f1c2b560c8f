/*
 * Flattens a nullable count and a nullable list of currencies into a Parcel and rebuilds them in
 * the same order. Each nullable value is written as a 1/0 presence flag followed by its data, and
 * list items are delegated to the currency's own CREATOR.
 */
package com.hi.common.base.model

import android.os.Parcel
import android.os.Parcelable

data class CurrencyDataModel(
    val count: Int?,
    val results: List<CurrencyModel>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencyDataModel> {
            override fun createFromParcel(parcel: Parcel): CurrencyDataModel {
                // A flag of 0 means count was null and nothing else follows; for count 5 the
                // parcel holds 1 then 5.
                val count = if (parcel.readInt() == 0) null else parcel.readInt()
                // For results, the flag is followed by the size and then that many currency
                // records. An empty list therefore comes back as an empty list, not null.
                val results = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<CurrencyModel>(size).apply {
                        repeat(size) {
                            add(CurrencyModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }
                return CurrencyDataModel(count, results)
            }

            override fun newArray(size: Int): Array<CurrencyDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match createFromParcel field for field, or every later read
     * shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            results.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
