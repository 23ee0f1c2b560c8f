/*
 * Carries one episode record across Android components through a Parcel. writeToParcel writes the
 * fields in declaration order, storing both booleans as ints, and Creator reads them back in
 * exactly that order, so the two lists must change together. CREATOR is exposed as a static field
 * so the Android framework can find it.
 */
package com.hi.mine.model

import android.os.Parcel
import android.os.Parcelable

data class HEpisode(
    val id: String,
    val is_deleted: Boolean,
    val date_joined: String,
    val date_updated: String,
    val episode: String,
    val episode_num: String,
    val episode_summary: String? = null,
    val episode_link: String,
    val episode_like_num: String,
    val episode_play_num: String,
    val is_free: Boolean,
    val video: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (is_deleted) 1 else 0)
            writeString(date_joined)
            writeString(date_updated)
            writeString(episode)
            writeString(episode_num)
            // The only nullable field, so the reader accepts null here without a !! check.
            writeString(episode_summary)
            writeString(episode_link)
            writeString(episode_like_num)
            writeString(episode_play_num)
            writeInt(if (is_free) 1 else 0)
            writeString(video)
        }

    }

    class Creator : Parcelable.Creator<HEpisode> {
        override fun createFromParcel(parcel: Parcel): HEpisode {
            return parcel.run {
                HEpisode(
                    readString()!!,
                    readInt() != 0,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString(),
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readInt() != 0,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<HEpisode?> {
            return arrayOfNulls<HEpisode>(size);
        }

    }

    companion object {

        /**
         * JvmField turns CREATOR into a static field on HEpisode, which Parcelable unmarshalling
         * looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HEpisode> = Creator()

    }


}
