/*
 * Describes one saved withdrawal address, with an id, an int default flag, the address and a
 * remark. It can be parceled and compared in RecyclerView list diffs. Fields are parceled in
 * declaration order, and createFromParcel reads them in that same order.
 */
package com.hi.balance.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class WithdrawalAddressModel(
    val id: String,
    val isDefault:Int,
    val outAddress: String,
    val remark: String
) : Parcelable {
    override fun toString(): String {
        return "WithdrawalAddressModel(id='$id', isDefault=$isDefault, outAddress='$outAddress', remark='$remark')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(isDefault)
        parcel.writeString(outAddress)
        parcel.writeString(remark)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WithdrawalAddressModel> {
        override fun createFromParcel(parcel: Parcel): WithdrawalAddressModel {
            return WithdrawalAddressModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WithdrawalAddressModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawalAddressModel> = Creator()

        /**
         * DiffUtil callback for lists of addresses. Rows match by id, and a matched row counts as
         * changed when data-class equality sees any field differ, for example the same id with a
         * new remark.
         */
        val diffCallback = object : DiffUtil.ItemCallback<WithdrawalAddressModel>() {
            override fun areItemsTheSame(
                oldItem: WithdrawalAddressModel,
                newItem: WithdrawalAddressModel
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: WithdrawalAddressModel,
                newItem: WithdrawalAddressModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
