/*
 * Holds one currency's display and withdrawal data plus its network variants, and moves it through
 * a Parcel. The outer record writes its scalar fields in a fixed order, then the extensions list
 * as flag, size and per-item records, then the selection state. Each reader in CREATOR consumes
 * exactly the same sequence its writer produced, so adding or reordering a field means changing
 * both sides together.
 */
package com.hi.common.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults apply only when constructed in code; the parcel path always passes every field
 * explicitly.
 */
data class CurrencyModel(
    val assetId: String = "",
    val label: String = "",
    val fullName: String = "",
    val precision: Int = 8,
    val type: Int = 1,
    val icon: String = "",
    val color: String? = "",
    val minWithdrawal: String = "",
    val serviceFee: String = "",
    val confirms: String? = "3",
    val extensions: ArrayList<ExtensionsModel>? = ArrayList(),
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * One network variant of a currency; its fields are all nullable except decimals, which is
     * stored as a plain int.
     */
    data class ExtensionsModel(
        val assetId: String?,
        val assetLabel: String?,
        val networkId: String?,
        val networkName: String?,
        val networkSymbol: String?,
        val decimals: Int,
        val serviceFee: String?,
        val minWithdrawal: String?,
        val depositConfirms: String?,
        val withdrawalConfirms: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ExtensionsModel> {
                // Reads ten values in the exact order writeToParcel below writes them; strings
                // keep their nulls through readString.
                override fun createFromParcel(parcel: Parcel): ExtensionsModel {
                    return ExtensionsModel(
                        assetId = parcel.readString(),
                        assetLabel = parcel.readString(),
                        networkId = parcel.readString(),
                        networkName = parcel.readString(),
                        networkSymbol = parcel.readString(),
                        decimals = parcel.readInt(),
                        serviceFee = parcel.readString(),
                        minWithdrawal = parcel.readString(),
                        depositConfirms = parcel.readString(),
                        withdrawalConfirms = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ExtensionsModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(assetId)
            parcel.writeString(assetLabel)
            parcel.writeString(networkId)
            parcel.writeString(networkName)
            parcel.writeString(networkSymbol)
            parcel.writeInt(decimals)
            parcel.writeString(serviceFee)
            parcel.writeString(minWithdrawal)
            parcel.writeString(depositConfirms)
            parcel.writeString(withdrawalConfirms)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CurrencyModel> {
            // Fields are read in the order of writeToParcel below. The non-null strings use !!,
            // relying on the writer having stored a non-null value for each.
            override fun createFromParcel(parcel: Parcel): CurrencyModel {
                return CurrencyModel(
                    assetId = parcel.readString()!!,
                    label = parcel.readString()!!,
                    fullName = parcel.readString()!!,
                    precision = parcel.readInt(),
                    type = parcel.readInt(),
                    icon = parcel.readString()!!,
                    color = parcel.readString(),
                    minWithdrawal = parcel.readString()!!,
                    serviceFee = parcel.readString()!!,
                    confirms = parcel.readString(),
                    extensions = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        ArrayList<ExtensionsModel>(size).apply {
                            repeat(size) {
                                add(ExtensionsModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    isSelected = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CurrencyModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * color and confirms may be written as null strings; createFromParcel reads those two without
     * !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
        parcel.writeString(label)
        parcel.writeString(fullName)
        parcel.writeInt(precision)
        parcel.writeInt(type)
        parcel.writeString(icon)
        parcel.writeString(color)
        parcel.writeString(minWithdrawal)
        parcel.writeString(serviceFee)
        parcel.writeString(confirms)
        // With two extensions this writes 1, 2, then two extension records. An empty list writes 1
        // then 0 and is restored as an empty list.
        if (extensions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extensions.size)
            extensions.forEach { it.writeToParcel(parcel, flags) }
        }
        // Written last so it follows the variable-length extensions block, matching the read
        // order.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
