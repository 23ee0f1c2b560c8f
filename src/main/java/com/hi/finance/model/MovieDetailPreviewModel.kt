/*
 * Carries a movie detail preview record, with an optional nested video record, between Android
 * components by flattening it into a Parcel. The outer class and the nested MVideo each write
 * their fields in declaration order. Each reads them back in that same order through its Parcel
 * constructor, so the writer and reader must be changed together. Nullable Booleans travel as a
 * presence flag followed by a 0/1 value. The nested video travels as a presence flag followed by
 * its own fields written inline.
 */
package com.hi.finance.model

import android.os.Parcel
import android.os.Parcelable

data class MovieDetailPreviewModel(
    val id: String?,
    val video_id: String?,
    val is_deleted: Boolean?,
    val date_joined: String?,
    val date_updated: String?,
    val trailer: String?,
    val video_images_list: String?,
    val video: MVideo?
) : Parcelable {
    /**
     * Nested video record that is written inline inside the outer parcel rather than as a separate
     * Parcelable carrying its own class name.
     */
    data class MVideo(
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
        val video_quality: String?
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them. For each Boolean the first
         * int is a presence flag, and the second int is read only when that flag is non-zero, so
         * null consumes one int and true or false consume two.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {}

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)

            // Example: null writes just 0, true writes 1 then 1, and false writes 1 then 0; the
            // constructor reverses this encoding.
            if(is_deleted == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(
                    if(is_deleted) {
                        1
                    } else {
                        0
                    }
                )
            }

            parcel.writeString(date_joined)
            parcel.writeString(date_updated)
            parcel.writeString(video)
            parcel.writeString(video_summary)
            parcel.writeString(video_describes)
            parcel.writeString(video_image)
            parcel.writeString(video_update_num)

            if(is_selling == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(
                    if(is_selling) {
                        1
                    } else{
                        0
                    }
                )
            }

            parcel.writeString(collection_num)
            parcel.writeString(platform_recommend_num)
            parcel.writeString(is_update_end)
            parcel.writeString(video_heat)
            parcel.writeString(video_quality)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR so the Android framework can locate it when unparcelling this type.
         */
        companion object CREATOR : Parcelable.Creator<MVideo> {
            override fun createFromParcel(parcel: Parcel): MVideo {
                return MVideo(parcel)
            }

            override fun newArray(size: Int): Array<MVideo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Mirrors the outer writeToParcel order. The last int says whether nested video fields follow,
     * and those are then read through MVideo.createFromParcel on the same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if(it != 0) MVideo.createFromParcel(parcel) else null }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(video_id)

        if(is_deleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(
                if (is_deleted){
                    1
                } else {
                    0
                }
            )
        }

        parcel.writeString(date_joined)
        parcel.writeString(date_updated)
        parcel.writeString(trailer)
        parcel.writeString(video_images_list)

        // The flag lets the reader tell a missing video from one whose fields are all null. The
        // video's fields are appended directly after the flag, using the same flags.
        if(video == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            video.writeToParcel(parcel, flags)
        }
    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MovieDetailPreviewModel> {
        override fun createFromParcel(parcel: Parcel): MovieDetailPreviewModel {
            return MovieDetailPreviewModel(parcel)
        }

        override fun newArray(size: Int): Array<MovieDetailPreviewModel?> {
            return arrayOfNulls(size)
        }
    }


}
