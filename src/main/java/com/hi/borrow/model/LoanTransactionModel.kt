/*
 * Carries one loan-related transaction record between Android components as a Parcelable, and
 * derives display precision for its pledge and borrow currencies. A Parcel holds no field names,
 * so writeToParcel and CREATOR.createFromParcel must walk the eighteen fields in the same order
 * with the same encoding. Any field that is added, removed or reordered has to change on both
 * sides together. Strings go through writeString/readString, and the four Int? fields use a
 * flag-then-value pair.
 */
package com.hi.borrow.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The primary-constructor parameter order is also the order in which createFromParcel passes the
 * values back, so it must stay in step with the read sequence below.
 */
data class LoanTransactionModel(
    val amount: String?,
    val borrowCurrencyLabel: String?,
    val capitalType: Int?,
    val code: String?,
    val currencyLabel: String?,
    val fees: String?,
    val loanOrderCode: String?,
    val operationAt: String?,
    val operationType: Int?,
    val orderStatus: Int?,
    val capitalNoteOrderStatus: Int?,
    val operationUser: String?,
    val pledgeCurrencyLabel: String?,
    val realDealAmount: String?,
    val sellCurrencyLabel: String?,
    val sellPrice: String?,
    val sellSize: String?,
    val capitalNote: String?,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)
        out.writeString(borrowCurrencyLabel)
        // Nullable ints are written as a presence flag followed by the value
        if (capitalType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(capitalType)
        }
        out.writeString(code)
        out.writeString(currencyLabel)
        out.writeString(fees)
        out.writeString(loanOrderCode)
        out.writeString(operationAt)
        // A null value writes just the 0 flag, so this field takes one int in the stream when null
        // and two ints otherwise.
        if (operationType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(operationType)
        }
        if (orderStatus == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(orderStatus)
        }
        if (capitalNoteOrderStatus == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(capitalNoteOrderStatus)
        }
        out.writeString(operationUser)
        out.writeString(pledgeCurrencyLabel)
        out.writeString(realDealAmount)
        out.writeString(sellCurrencyLabel)
        out.writeString(sellPrice)
        out.writeString(sellSize)
        out.writeString(capitalNote)
    }

    /**
     * Decimal places for the pledge currency are 8 for BTC or ETH and 2 for every other label,
     * including null; for example, "USDT" gives 2.
     */
    val pledgePrecision: Int get() = when (pledgeCurrencyLabel) {
        "BTC" -> 8
        "ETH" -> 8
        else -> 2
    }

    /**
     * Same rule applied to borrowCurrencyLabel; the match is exact and case-sensitive, so "btc"
     * falls through to 2.
     */
    val borrowPrecision: Int get() = when (borrowCurrencyLabel) {
        "BTC" -> 8
        "ETH" -> 8
        else -> 2
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoanTransactionModel> = object : Parcelable.Creator<LoanTransactionModel> {
            override fun createFromParcel(parcel: Parcel): LoanTransactionModel {
                val amount = parcel.readString()
                val borrowCurrencyLabel = parcel.readString()
                // The flag int is read first inside the condition, and only a non-zero flag
                // consumes the following int as the value, mirroring the writes in writeToParcel.
                val capitalType = if (parcel.readInt() == 0) null else parcel.readInt()
                val code = parcel.readString()
                val currencyLabel = parcel.readString()
                val fees = parcel.readString()
                val loanOrderCode = parcel.readString()
                val operationAt = parcel.readString()
                val operationType = if (parcel.readInt() == 0) null else parcel.readInt()
                val orderStatus = if (parcel.readInt() == 0) null else parcel.readInt()
                val capitalNoteOrderStatus = if (parcel.readInt() == 0) null else parcel.readInt()
                val operationUser = parcel.readString()
                val pledgeCurrencyLabel = parcel.readString()
                val realDealAmount = parcel.readString()
                val sellCurrencyLabel = parcel.readString()
                val sellPrice = parcel.readString()
                val sellSize = parcel.readString()
                val capitalNote = parcel.readString()
                return LoanTransactionModel(
                    amount,
                    borrowCurrencyLabel,
                    capitalType,
                    code,
                    currencyLabel,
                    fees,
                    loanOrderCode,
                    operationAt,
                    operationType,
                    orderStatus,
                    capitalNoteOrderStatus,
                    operationUser,
                    pledgeCurrencyLabel,
                    realDealAmount,
                    sellCurrencyLabel,
                    sellPrice,
                    sellSize,
                    capitalNote,
                )
            }

            // Supplies typed arrays of nulls when lists or arrays of this model are unparcelled.
            override fun newArray(size: Int): Array<LoanTransactionModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
