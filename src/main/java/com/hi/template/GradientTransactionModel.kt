/*
 * Carries one transaction record, whose fields are all nullable, and flattens it into an Android
 * Parcel so it can be passed between components. writeToParcel and CREATOR.createFromParcel must
 * agree field for field. Strings go through writeString and readString in constructor order, and
 * each of the two nullable Ints is preceded by a 0/1 presence flag. Adding, removing or reordering
 * a property means changing both methods the same way, or every later field is read from the wrong
 * slot.
 */
package com.hi.template

import android.os.Parcel
import android.os.Parcelable

data class GradientTransactionModel(
    val accountCode: String?,
    val accountCurrentDepositCode: String?,
    val accountFinancialProductCode: String?,
    val amount: String?,
    val code: String?,
    val createdAt: String?,
    val currencyCode: String?,
    val financialProductType: Int?,
    val id: String?,
    val insuranceAmount: String?,
    val orderCode: String?,
    val productCode: String?,
    val serialNum: String?,
    val symbol: String?,
    val tenant: String?,
    val transactionAt: String?,
    val txType: Int?,
    val updatedAt: String?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the format that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountCode)
        parcel.writeString(accountCurrentDepositCode)
        parcel.writeString(accountFinancialProductCode)
        parcel.writeString(amount)
        parcel.writeString(code)
        parcel.writeString(createdAt)
        parcel.writeString(currencyCode)
        // A nullable Int cannot go straight to writeInt, so a lone 0 marks null and a 1 is
        // followed by the value: 5 is written as 1 then 5, and null as just 0.
        if (financialProductType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(financialProductType)
        }
        parcel.writeString(id)
        parcel.writeString(insuranceAmount)
        parcel.writeString(orderCode)
        parcel.writeString(productCode)
        parcel.writeString(serialNum)
        parcel.writeString(symbol)
        parcel.writeString(tenant)
        parcel.writeString(transactionAt)
        // Uses the same flag scheme, and the reader consumes the flag before it decides whether to
        // read a value.
        if (txType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(txType)
        }
        parcel.writeString(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<GradientTransactionModel> {
        override fun createFromParcel(parcel: Parcel): GradientTransactionModel {
            // Arguments are evaluated left to right, so each read takes the next slot in the order
            // it was written.
            return GradientTransactionModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GradientTransactionModel?> {
            return arrayOfNulls(size)
        }
    }
}
