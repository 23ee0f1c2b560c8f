/*
 * Holds one feedback entry, made of the user id, the submitted text and the answer, and parcels it
 * as three strings in declaration order, which createFromParcel reads back in that same order.
 */
package com.hi.login.model

import android.os.Parcel
import android.os.Parcelable

class FeedbackModel(val user_id: String, val feedback: String, val answer: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(user_id)
        out.writeString(feedback)
        out.writeString(answer)
    }

    companion object CREATOR : Parcelable.Creator<FeedbackModel> {
        override fun createFromParcel(parcel: Parcel): FeedbackModel {
            // !! makes unparceling throw if any string was written as null.
            return FeedbackModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FeedbackModel?> {
            return arrayOfNulls(size)
        }
    }

}
