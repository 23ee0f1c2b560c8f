/*
 * Moves a movie detail record, with every field nullable, between Android components through a
 * Parcel. writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads
 * them back in that same order, so the two must change together. The companion's CREATOR is how
 * the framework finds the Creator.
 */
package com.hi.finance.model

import android.os.Parcel
import android.os.Parcelable

data class MovieDetailModel(
    val id: String?,
    val is_deleted: Boolean?,
    val date_joined: String?,
    val date_updated: String?,
    val video: String?,
    val video_summary: String?,
    val video_describes: String?,
    val video_image: String?,
    val video_update_num: String?,
    val is_selling: Boolean?,
    val collection_num: String?,
    val platform_recommend_num: String?,
    val is_update_end: String?,
    val video_heat: String?,
    val video_quality: String?,
) : Parcelable {


    class Creator : Parcelable.Creator<MovieDetailModel> {
        override fun createFromParcel(parcel: Parcel): MovieDetailModel {
            // Kotlin evaluates these arguments left to right, so each read lines up with the
            // matching write in writeToParcel; adding, removing or reordering a field on one side
            // shifts every later field.
            return MovieDetailModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MovieDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieDetailModel> = Creator()
    }


    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // nullable Booleans are written as a presence flag followed by the value
        if (is_deleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_deleted) 1 else 0)
        }
        dest.writeString(date_joined)
        dest.writeString(date_updated)
        dest.writeString(video)
        dest.writeString(video_summary)
        dest.writeString(video_describes)
        dest.writeString(video_image)
        dest.writeString(video_update_num)
        if (is_selling == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (is_selling) 1 else 0)
        }
        dest.writeString(collection_num)
        dest.writeString(platform_recommend_num)
        dest.writeString(is_update_end)
        dest.writeString(video_heat)
        dest.writeString(video_quality)
    }
}
