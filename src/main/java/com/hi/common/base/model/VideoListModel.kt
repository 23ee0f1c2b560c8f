/*
 * Models one episode entry of a video list, with its nested series record, and lets both be passed
 * through Android Parcels. Each class writes its fields in declaration order and reads them back
 * in exactly that order in its Parcel constructor. Nullable Booleans and the nested HVideo are
 * preceded by an int presence flag. The CREATOR companions hand those constructors to the
 * framework. Entries compare and hash only by video_id, while HVideo compares every field.
 */
package com.hi.common.base.model

import android.os.Parcel
import android.os.Parcelable

data class VideoListModel(
    var id: String?,
    val video_id: String?,
    val is_deleted: Boolean?,
    val date_joined: String?,
    val date_updated: String?,
    val episode: String?,
    val episode_num: String?,
    val episode_summary: String?,
    val episode_link: String?,
    val episode_like_num: String?,
    val episode_play_num: String?,
    val is_like: Boolean?,
    val is_free: String?,
    val video__video: String?,
    val video: HVideo?,
    val video_type_id: String?,
) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes, so adding or reordering a field means
     * changing both. For a nullable Boolean, a first int of 0 means null and no second int is
     * read; otherwise the second int decides the value. For example, is_like = false was written
     * as 1, 0, which reads back as false. For video, a nonzero flag means HVideo's fields follow
     * inline.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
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
        parcel.readInt().let { if (it != 0) HVideo.createFromParcel(parcel) else null },
        parcel.readString()
    )

    /**
     * Two entries are equal when they are the same instance or share video_id, whatever their
     * other fields hold. Two entries whose video_id is null count as equal. This override replaces
     * the data class's generated all-field equality.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is VideoListModel) {
            return (this === other || this.video_id == other.video_id)
        } else {
            false
        }
    }

    /**
     * Nested record written inline inside its parent's parcel data rather than as a separate
     * Parcelable reference.
     */
    data class HVideo(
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
        val is_update_end: Boolean?,
        val video_heat: String?,
        val video_quality: String?
    ) : Parcelable {
        /**
         * Mirrors HVideo.writeToParcel field for field. Each of the three nullable Booleans uses
         * the flag-then-value pair, so one missing read would shift every later field.
         */
        constructor(parcel: Parcel) : this(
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
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Each nullable Boolean becomes a presence int and then, only when present, a value int.
         * For example, is_selling = null writes a single 0, and true writes 1 then 1.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeInt(is_deleted.let { if (it == null) 0 else 1 })
            if (is_deleted != null) {
                parcel.writeInt(if (is_deleted) 1 else 0)
            }
            parcel.writeString(date_joined)
            parcel.writeString(date_updated)
            parcel.writeString(video)
            parcel.writeString(video_summary)
            parcel.writeString(video_describes)
            parcel.writeString(video_image)
            parcel.writeString(video_update_num)
            parcel.writeInt(is_selling.let { if (it == null) 0 else 1 })
            if (is_selling != null) {
                parcel.writeInt(if (is_selling) 1 else 0)
            }
            parcel.writeString(collection_num)
            parcel.writeString(platform_recommend_num)
            parcel.writeInt(is_update_end.let { if (it == null) 0 else 1 })
            if (is_update_end != null) {
                parcel.writeInt(if (is_update_end) 1 else 0)
            }
            parcel.writeString(video_heat)
            parcel.writeString(video_quality)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Compares all fifteen fields one by one, matching the fields hashCode below combines, so
         * equal HVideos also hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HVideo) return false

            if (id != other.id) return false
            if (is_deleted != other.is_deleted) return false
            if (date_joined != other.date_joined) return false
            if (date_updated != other.date_updated) return false
            if (video != other.video) return false
            if (video_summary != other.video_summary) return false
            if (video_describes != other.video_describes) return false
            if (video_image != other.video_image) return false
            if (video_update_num != other.video_update_num) return false
            if (is_selling != other.is_selling) return false
            if (collection_num != other.collection_num) return false
            if (platform_recommend_num != other.platform_recommend_num) return false
            if (is_update_end != other.is_update_end) return false
            if (video_heat != other.video_heat) return false
            if (video_quality != other.video_quality) return false

            return true
        }

        /**
         * Folds each field's hash in with a multiplier of 31, with null fields adding 0. For
         * example, if only id is non-null, the result is id.hashCode() multiplied by 31 fourteen
         * times, with Int overflow wrapping.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (is_deleted?.hashCode() ?: 0)
            result = 31 * result + (date_joined?.hashCode() ?: 0)
            result = 31 * result + (date_updated?.hashCode() ?: 0)
            result = 31 * result + (video?.hashCode() ?: 0)
            result = 31 * result + (video_summary?.hashCode() ?: 0)
            result = 31 * result + (video_describes?.hashCode() ?: 0)
            result = 31 * result + (video_image?.hashCode() ?: 0)
            result = 31 * result + (video_update_num?.hashCode() ?: 0)
            result = 31 * result + (is_selling?.hashCode() ?: 0)
            result = 31 * result + (collection_num?.hashCode() ?: 0)
            result = 31 * result + (platform_recommend_num?.hashCode() ?: 0)
            result = 31 * result + (is_update_end?.hashCode() ?: 0)
            result = 31 * result + (video_heat?.hashCode() ?: 0)
            result = 31 * result + (video_quality?.hashCode() ?: 0)
            return result
        }

        /**
         * The Parcelable framework looks up a field named CREATOR to rebuild HVideo objects.
         * newArray returns a null-filled array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<HVideo> {
            override fun createFromParcel(parcel: Parcel): HVideo {
                return HVideo(parcel)
            }

            override fun newArray(size: Int): Array<HVideo?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Sets the wire order that the Parcel constructor reads back. The nested video is not written
     * as a separate Parcelable reference; its fields are appended directly after a presence int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(video_id)
        parcel.writeInt(is_deleted.let { if (it == null) 0 else 1 })
        if (is_deleted != null) {
            parcel.writeInt(if (is_deleted) 1 else 0)
        }
        parcel.writeString(date_joined)
        parcel.writeString(date_updated)
        parcel.writeString(episode)
        parcel.writeString(episode_num)
        parcel.writeString(episode_summary)
        parcel.writeString(episode_link)
        parcel.writeString(episode_like_num)
        parcel.writeString(episode_play_num)
        parcel.writeInt(is_like.let { if (it == null) 0 else 1 })
        if (is_like != null) {
            parcel.writeInt(if (is_like) 1 else 0)
        }
        parcel.writeString(is_free)
        parcel.writeString(video__video)
        // A null video writes only a 0. Otherwise a 1 is written and HVideo writes its fields
        // inline, receiving the same flags.
        parcel.writeInt(video.let { if (it == null) 0 else 1 })
        video?.writeToParcel(parcel, flags)
        parcel.writeString(video_type_id)
    }

    /**
     * Returns 0, declaring no file descriptors among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Hashes only what equals compares, so equal entries land in the same hash bucket.
    override fun hashCode(): Int {
        // A null video_id hashes to 0, consistent with null-id entries being equal.
        return video_id?.hashCode() ?: 0
    }

    /**
     * Gives the framework the Parcel constructor and a null-filled array of the requested size for
     * VideoListModel.
     */
    companion object CREATOR : Parcelable.Creator<VideoListModel> {
        override fun createFromParcel(parcel: Parcel): VideoListModel {
            return VideoListModel(parcel)
        }

        override fun newArray(size: Int): Array<VideoListModel?> {
            return arrayOfNulls(size)
        }
    }

}
