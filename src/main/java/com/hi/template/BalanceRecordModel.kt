/*
 * Holds one balance record as a data class and makes it Parcelable by hand. writeToParcel writes
 * every property in declaration order, and CREATOR reads them back in that same order with
 * matching read calls, so adding, removing or reordering a property means changing both lists
 * together. The companion's diffCallback lets RecyclerView list adapters match records by id and
 * detect changed contents through data class equality.
 */
package com.hi.template

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

/**
 * Every property has a default, so a record can be built with no arguments or with only the known
 * fields named.
 */
data class BalanceRecordModel(
    val id: String = "",
    val userSymbol: String = "",
    val account: String = "",
    val accountId: String = "",
    val assetId: String? = "",
    val assetLabel: String = "",
    val assetPrecision: String = "",
    val balance: String? = "",
    val txId: String? = "",
    val transferType: Int = 0,
    val depositStage: Int = 0,
    val withdrawalStage: Int = 0,
    val networkId: String? = "",
    val networkName: String? = "",
    val outAddress: String? = "",
    val sysAddress: String? = "",
    val mark: String? = "",
    val remark: String? = "",
    val remarkEn: String? = "",
    val serviceCharge: String? = "",
    val confirmedAt: String? = "",
    val confirms: String? = "",
    val status: String = "",
    val exchangeFees: String? = "",
    val sellLabel: String? = "",
    val sellAmount: String? = "",
    val dealPrice: String? = "",
    val almightyTransactionStatus: String? = "",
    val createdAt: String? = ""
) : Parcelable {

    companion object {
        /**
         * Two records sharing the same id are treated as one item, so a changed record with that
         * id is shown as an update rather than a removal plus an insertion.
         */
        val diffCallback = object : DiffUtil.ItemCallback<BalanceRecordModel>() {
            override fun areItemsTheSame(
                oldItem: BalanceRecordModel,
                newItem: BalanceRecordModel
            ): Boolean = oldItem.id == newItem.id

            // Relies on the generated data class equals, which compares all constructor
            // properties, so a change in any field causes the row to rebind.
            override fun areContentsTheSame(
                oldItem: BalanceRecordModel,
                newItem: BalanceRecordModel
            ): Boolean = oldItem == newItem
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BalanceRecordModel> = object : Parcelable.Creator<BalanceRecordModel> {
                override fun createFromParcel(parcel: Parcel): BalanceRecordModel {
                    // Arguments are positional and follow the write order; the seven non-null
                    // String properties use !!, so a parcel holding null at one of those slots
                    // throws NullPointerException, and the three readInt calls fill transferType,
                    // depositStage and withdrawalStage.
                    return BalanceRecordModel(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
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
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Supplies a typed array of the requested size, with every slot null, for
                // parceling arrays of records.
                override fun newArray(size: Int): Array<BalanceRecordModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returning 0 declares that the parceled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored; nullable strings may be written as null, and readString returns null for
     * them on the reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(userSymbol)
        dest.writeString(account)
        dest.writeString(accountId)
        dest.writeString(assetId)
        dest.writeString(assetLabel)
        dest.writeString(assetPrecision)
        dest.writeString(balance)
        dest.writeString(txId)
        dest.writeInt(transferType)
        dest.writeInt(depositStage)
        dest.writeInt(withdrawalStage)
        dest.writeString(networkId)
        dest.writeString(networkName)
        dest.writeString(outAddress)
        dest.writeString(sysAddress)
        dest.writeString(mark)
        dest.writeString(remark)
        dest.writeString(remarkEn)
        dest.writeString(serviceCharge)
        dest.writeString(confirmedAt)
        dest.writeString(confirms)
        dest.writeString(status)
        dest.writeString(exchangeFees)
        dest.writeString(sellLabel)
        dest.writeString(sellAmount)
        dest.writeString(dealPrice)
        dest.writeString(almightyTransactionStatus)
        dest.writeString(createdAt)
    }
}
