/*
 * Carries one page of video list results, with a total count and next and previous page strings,
 * through an Android Parcel. The constructor reads fields in the same order writeToParcel writes
 * them, and the companion CREATOR builds instances through that constructor.
 */
package com.hi.finance.model

import android.os.Parcel
import android.os.Parcelable
import com.hi.common.base.model.VideoListModel

data class VideoDataByTypeBean(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<VideoListModel>?
) : Parcelable {
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A zero flag restores a null list. Otherwise a size follows, and each element is read
            // with this class's class loader so the VideoListModel type can be resolved.
            if(it == 0) {
                null
            } else {
                val size = parcel.readInt()
                val result = ArrayList<VideoListModel?>(size)
                var i = 0
                while (i != size) {
                    result.add(parcel.readParcelable<VideoListModel>(VideoDataByTypeBean::class.java.classLoader))
                    i++
                }

                result as List<VideoListModel>
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeString(next)
        parcel.writeString(previous)

        // Example: two results write 1, then 2, then each element via writeParcelable. An empty
        // list writes 1, 0 and reads back as empty rather than null.
        if(results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = results.size
            parcel.writeInt(size)
            repeat(size) {
                parcel.writeParcelable(results[it], flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoDataByTypeBean> {
        override fun createFromParcel(parcel: Parcel): VideoDataByTypeBean {
            return VideoDataByTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<VideoDataByTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
