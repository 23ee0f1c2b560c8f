/*
 * Carries one loan order's details, mostly as unparsed strings, and flattens them into an Android
 * Parcel and back. writeToParcel writes every field in declaration order, and the private
 * constructor reads them in that same order, so the two must change together. Nullable integers
 * and the child-order list carry a presence flag first. Child orders are nested models that are
 * written and read recursively, and computed properties derive display precision and a combined
 * warning level.
 */
package com.hi.borrow.model

import android.os.Parcel
import android.os.Parcelable

data class LoanDetailModel(
    val borrowCurrencyLabel: String?,
    val borrowCurrencyCode: String?,
    val code: String?,
    val combineTag: Int?,
    val coverUpPledgedAmount: String?,
    val createdAt: String?,
    val currentBorrowAmount: String?,
    val currentPledgeAmount: String?,
    val currentPledgeLtv: String?,
    val endTime: String?,
    val fixedDay: String?,
    val initBorrowAmount: String?,
    val initPledgeAmount: String?,
    val liquidateLtv: String?,
    val liquidatePrice: String?,
    val marginCallLtv: String?,
    val marginRefundLtv: String?,
    val nextRepayDay: String?,
    val normalInterestRate: String?,
    val overdueInterestRate: String?,
    val pledgeCurrencyLabel: String?,
    val pledgeCurrencyCode: String?,
    val pledgeLtv: String?,
    val preCode: String?,
    val repayAmount: String?,
    val repayInterest: String?,
    val repayType: Int?,
    val startTime: String?,
    val status: Int?,
    val termSheetTag: Int?,
    val userSymbol: String?,
    val valuationOfCurrentBorrowAmount: String?,
    val valuationOfCurrentPledgeAmount: String?,
    val waringPrice: String?,
    val waringStatus: Int?,
    val subOrders: ArrayList<LoanDetailModel>?
) :
    Parcelable {
    /**
     * Reads values strictly in write order. For a nullable Int, a flag of 0 yields null without
     * reading further, and otherwise the next int is the value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let {
            // A flag of 1 is followed by a count and that many nested models read through CREATOR,
            // so an empty list written as 1, 0 comes back empty rather than null.
            if (it == 0) null else ArrayList<LoanDetailModel>().apply {
                repeat(parcel.readInt()) { add(CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }


    /**
     * Gives 8 decimal places only when the label is exactly "BTC" or "ETH", and 2 for any other
     * label, including null. For example, "USDT" gives 2.
     */
    val borrowPrecision: Int get() = if (borrowCurrencyLabel != "BTC" && borrowCurrencyLabel != "ETH") 2 else 8

    val pledgePrecision: Int get() = if (pledgeCurrencyLabel != "BTC" && pledgeCurrencyLabel != "ETH") 2 else 8

    /**
     * Status 4 wins and gives 3, whatever waringStatus holds. Otherwise waringStatus 3 maps to 2,
     * and any other value, including null, passes through unchanged.
     */
    val orderWarningStatus: Int? get() = when {
        status == 4 -> 3
        waringStatus == 3 -> 2
        else -> waringStatus
    }

    /**
     * Strings are written directly. Each nullable Int is written as 1 followed by its value, or as
     * a lone 0, which is the flag the constructor checks.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(borrowCurrencyLabel)
        parcel.writeString(borrowCurrencyCode)
        parcel.writeString(code)
        combineTag?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(coverUpPledgedAmount)
        parcel.writeString(createdAt)
        parcel.writeString(currentBorrowAmount)
        parcel.writeString(currentPledgeAmount)
        parcel.writeString(currentPledgeLtv)
        parcel.writeString(endTime)
        parcel.writeString(fixedDay)
        parcel.writeString(initBorrowAmount)
        parcel.writeString(initPledgeAmount)
        parcel.writeString(liquidateLtv)
        parcel.writeString(liquidatePrice)
        parcel.writeString(marginCallLtv)
        parcel.writeString(marginRefundLtv)
        parcel.writeString(nextRepayDay)
        parcel.writeString(normalInterestRate)
        parcel.writeString(overdueInterestRate)
        parcel.writeString(pledgeCurrencyLabel)
        parcel.writeString(pledgeCurrencyCode)
        parcel.writeString(pledgeLtv)
        parcel.writeString(preCode)
        parcel.writeString(repayAmount)
        parcel.writeString(repayInterest)
        repayType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(startTime)
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        termSheetTag?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(userSymbol)
        parcel.writeString(valuationOfCurrentBorrowAmount)
        parcel.writeString(valuationOfCurrentPledgeAmount)
        parcel.writeString(waringPrice)
        waringStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // Writes the flag, the size, then each child's full field sequence, so nesting of any
        // depth reads back through the same recursive constructor.
        subOrders?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { model -> model.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the private Parcel constructor. newArray returns an all-null
     * array of the requested size.
     */
    class Creator : Parcelable.Creator<LoanDetailModel> {
        override fun createFromParcel(parcel: Parcel): LoanDetailModel {
            return LoanDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<LoanDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanDetailModel> = Creator()
    }
}
