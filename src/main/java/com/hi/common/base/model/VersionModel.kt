/*
 * Carries one app version's release data and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 */
package com.hi.common.base.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 版本模型
 *
 * @param downloadUrl 下载地址
 */
data class VersionModel(
    val createdAt: String?,
    val downloadUrl: String?,
    val maxVersion: String?,
    val minSupportVersion: String?,
    val minVersion: String?,
    val name: String?,
    val releaseNote: String?,
    val releaseNoteEn: String?,
    val releasedAt: String?,
    val system: Int?,
    val tenant: Int?,
    val updatedAt: String?,
    val version: String?
) : Parcelable {
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Any reordering here must be mirrored in the Parcel constructor, or later fields read the
     * wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(downloadUrl)
        parcel.writeString(maxVersion)
        parcel.writeString(minSupportVersion)
        parcel.writeString(minVersion)
        parcel.writeString(name)
        parcel.writeString(releaseNote)
        parcel.writeString(releaseNoteEn)
        parcel.writeString(releasedAt)
        // A null system writes flag 0 with no value. A value of 3 writes 1 and then 3, which the
        // reader turns back into 3 after seeing the nonzero flag.
        if (system == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(system)
        }
        if (tenant == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tenant)
        }
        parcel.writeString(updatedAt)
        parcel.writeString(version)
    }

    /**
     * Returning 0 declares that no file descriptors are in the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VersionModel> {
        override fun createFromParcel(parcel: Parcel): VersionModel {
            return VersionModel(parcel)
        }

        override fun newArray(size: Int): Array<VersionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionModel> = Creator()
    }
}
