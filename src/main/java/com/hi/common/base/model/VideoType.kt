/*
 * Carries one video-type record through an Android Parcel: writeToParcel writes its six fields in
 * a fixed order, and CREATOR rebuilds the object by calling the Parcel constructor, which reads
 * them back in that same order.
 */
package com.hi.common.base.model

import android.os.Parcel
import android.os.Parcelable

data class VideoType(
    val id: String?,
    val is_deleted: Boolean?,
    val date_joined: String?,
    val date_updated: String?,
    val video_type: String?,
    val num: String?
) : Parcelable{
    /**
     * Reads mirror writeToParcel; for is_deleted a first int of 0 means null, otherwise a second
     * int gives the value, e.g. 1 then 0 reads as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // presence flag first, then the value itself
        if (is_deleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_deleted) 1 else 0)
        }
        parcel.writeString(date_joined)
        parcel.writeString(date_updated)
        parcel.writeString(video_type)
        parcel.writeString(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoType> {
        override fun createFromParcel(parcel: Parcel): VideoType {
            return VideoType(parcel)
        }

        override fun newArray(size: Int): Array<VideoType?> {
            return arrayOfNulls(size)
        }
    }

}
