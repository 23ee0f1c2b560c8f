/*
 * Holds one recommendation item and parcels it with the same scheme: four strings in declaration
 * order, then num and likeNum, each behind a 0/1 presence flag. The companion also exposes a
 * DiffUtil item callback that a list adapter can use to decide which rows changed.
 */
package com.hi.template

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class HomeRecommendModel(
    val id: String?,
    val url: String?,
    val title: String?,
    val des: String?,
    val num: Int?,
    val likeNum: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(des)
        // A null num is written as a single 0; otherwise it is a 1 followed by the value.
        if (num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(num)
        }
        if (likeNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(likeNum)
        }
    }

    companion object CREATOR : Parcelable.Creator<HomeRecommendModel> {
        override fun createFromParcel(parcel: Parcel): HomeRecommendModel {
            // The reads must follow the write order, and the flag checks run in turn, so num is
            // resolved before likeNum.
            return HomeRecommendModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<HomeRecommendModel?> {
            return arrayOfNulls(size)
        }


        /**
         * Typed on DepositModel; items are matched by id and then compared by their toString
         * output.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DepositModel>() {

            // Items with equal ids count as the same row, including when both ids are null.
            override fun areItemsTheSame(oldItem: DepositModel, newItem: DepositModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DepositModel,
                newItem: DepositModel
            ): Boolean {
                // Content counts as unchanged when the two toString strings are equal.
                return oldItem.toString() == newItem.toString()
            }
        }
    }

}
