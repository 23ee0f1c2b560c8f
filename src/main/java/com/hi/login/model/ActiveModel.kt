/*
 * Holds an id, a content string and two integer fields, used and grade, and flattens them to a
 * Parcel so the object can travel in an Intent or Bundle.
 */
package com.hi.login.model

import android.os.Parcel
import android.os.Parcelable

class ActiveModel(val id: String, val content: String, val used: Int, val grade: Int) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, two strings then used then grade, must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(content)
        out.writeInt(used)
        out.writeInt(grade)
    }

    companion object CREATOR : Parcelable.Creator<ActiveModel> {
        override fun createFromParcel(source: Parcel): ActiveModel {
            // Each !! throws NullPointerException if that string was written as null.
            return ActiveModel(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ActiveModel?> {
            return arrayOfNulls(size)
        }
    }
}
