/*
 * Holds one pending incoming transfer record and makes it Parcelable. Every field is a nullable
 * String, including amounts, counts and timestamps. writeToParcel writes the sixteen strings in
 * declaration order, and Creator.createFromParcel reads them by position in that same order, so
 * the two must stay aligned.
 */
package com.hi.balance.model

import android.os.Parcel
import android.os.Parcelable

data class TransferInPendingModel(
    val amount: String?,
    val assetId: String?,
    val assetLabel: String?,
    val code: String?,
    val confirmAt: String?,
    val confirmCount: String?,
    val createdAt: String?,
    val id: String?,
    val importSuccess: String?,
    val requireConfirmCount: String?,
    val symbol: String?,
    val tenant: String?,
    val txId: String?,
    val txIndex: String?,
    val updatedAt: String?,
    val version: String?
) : Parcelable {
    /**
     * This order is the parcel layout. If a field is added, removed or moved here without the same
     * change in createFromParcel, every later value lands in the wrong property, with no error
     * because all of them are strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(amount)
        dest.writeString(assetId)
        dest.writeString(assetLabel)
        dest.writeString(code)
        dest.writeString(confirmAt)
        dest.writeString(confirmCount)
        dest.writeString(createdAt)
        dest.writeString(id)
        dest.writeString(importSuccess)
        dest.writeString(requireConfirmCount)
        dest.writeString(symbol)
        dest.writeString(tenant)
        dest.writeString(txId)
        dest.writeString(txIndex)
        dest.writeString(updatedAt)
        dest.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransferInPendingModel> {
        override fun createFromParcel(parcel: Parcel): TransferInPendingModel {
            // Arguments map to the constructor by position. A null written by writeString reads
            // back as null, which the nullable properties accept.
            return TransferInPendingModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransferInPendingModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferInPendingModel> = Creator()
    }
}
