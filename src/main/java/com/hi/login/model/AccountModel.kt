/*
 * Carries an account string, its area code and which ActiveType it is, and implements Parcelable
 * by hand so Android can pass it between components.
 */
package com.hi.login.model

import android.os.Parcel
import android.os.Parcelable
import com.hi.common.base.constant.ActiveType

data class AccountModel(
    val activeType: ActiveType = ActiveType.PHONE_NUM,
    val account: String = "",
    val areaCode: String = ""
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The enum is written by name, and the fields go in the same order that createFromParcel
        // reads them; reordering either side breaks decoding.
        out.writeString(activeType.name)
        out.writeString(account)
        out.writeString(areaCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountModel> {
        override fun createFromParcel(source: Parcel): AccountModel {
            // valueOf throws if the stored name matches no ActiveType constant, and !! throws on a
            // null string.
            return AccountModel(
                ActiveType.valueOf(source.readString()!!),
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AccountModel?> {
            return arrayOfNulls(size)
        }
    }
}
