/*
 * Carries four non-null message strings and makes them Parcelable, so they can be written to and
 * rebuilt from an Android Parcel.
 */
package com.hi.home.model

import android.os.Parcel
import android.os.Parcelable

data class GongGaoModel(val message_title : String, val message_summary : String, val message_describes : String, val message_type_id : String) :
        Parcelable {

    class Creator : Parcelable.Creator<GongGaoModel> {
        /**
         * Reads the strings back in the same order writeToParcel writes them; the !! throws if a
         * slot holds null or the order drifts.
         */
        override fun createFromParcel(source : Parcel) = GongGaoModel(source.readString()!!, source.readString()!!, source.readString()!!,
                                                                      source.readString()!!)

        override fun newArray(size : Int) = arrayOfNulls<GongGaoModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<GongGaoModel> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest : Parcel, flags : Int) {
        dest.writeString(message_title)
        dest.writeString(message_summary)
        dest.writeString(message_describes)
        dest.writeString(message_type_id)
    }
}
