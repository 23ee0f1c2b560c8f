/*
 * Holds one watch-history entry and implements Parcelable by hand. writeToParcel writes the fields
 * in a fixed order and then hands off to the nested video and episode. Creator reads them back in
 * that same order, so any field change must be made in both places.
 */
package com.hi.mine.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * @Description 观看历史模型
 **/
data class VideoHistoryModel(
    val id:String,//历史id
    val is_deleted: Boolean,
    val date_joined: String,
    val date_updated: String,
    val position: Int,
    val video: HistoryVideo,
    val episode: HEpisode
    ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        // The Boolean is stored as an int, and createFromParcel treats any nonzero value as true.
        parcel.writeInt(if (is_deleted) 1 else 0)
        parcel.writeString(date_joined)
        parcel.writeString(date_updated)
        parcel.writeInt(position)
        // The nested objects write straight into the same parcel with no length marker, so reading
        // back depends on each type consuming exactly its own fields.
        video.writeToParcel(parcel, i)
        episode.writeToParcel(parcel, i)
    }

    class Creator : Parcelable.Creator<VideoHistoryModel> {
        /**
         * The `!!` calls assume the strings were written non-null; a null read throws here.
         */
        override fun createFromParcel(parcel: Parcel): VideoHistoryModel = VideoHistoryModel(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcelableCreator<HistoryVideo>().createFromParcel(parcel),
            HEpisode.CREATOR.createFromParcel(parcel))
        override fun newArray(size: Int): Array<VideoHistoryModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VideoHistoryModel> = Creator()
    }
}
