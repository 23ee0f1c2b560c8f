/*
 * Carries one record through an Android Parcel; writeToParcel and the Parcel constructor, reached
 * through CREATOR, must handle the same six fields in the same order, or later fields are read
 * from the wrong slots.
 */
package com.hi.common.base.model

import android.os.Parcel
import android.os.Parcelable

data class WabeikeModel(
    val id: String?,
    val name: String?,
    val level: String?,
    val need_shell: Int?,
    val return_days: Int?,
    val get_seashell:String?
) : Parcelable {
    /**
     * Each nullable Int is preceded by a presence int: 0 alone means null, otherwise the value
     * follows, e.g. need_shell 5 is stored as 1 then 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(level)
        if(need_shell==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(need_shell)
        }
        if(return_days==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(return_days)
        }
        // get_seashell is written last, matching the constructor's final readString.
        parcel.writeString(get_seashell)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WabeikeModel> {
        override fun createFromParcel(parcel: Parcel): WabeikeModel {
            return WabeikeModel(parcel)
        }

        override fun newArray(size: Int): Array<WabeikeModel?> {
            return arrayOfNulls(size)
        }
    }

}
