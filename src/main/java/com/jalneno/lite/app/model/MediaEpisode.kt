/*
 * Represents one episode with its number, optional text fields and its own playable sources, and
 * serializes them to a Parcel. The Parcel constructor mirrors writeToParcel field by field, so
 * both must change together; MediaSeason reads and writes these records inside its own parcel
 * data.
 */
package com.jalneno.lite.app.model

import android.os.Parcel
import android.os.Parcelable

data class MediaEpisode(
    val id: String,
    val episodeNumber: Int,
    val title: String? = null,
    val description: String? = null,
    val thumbnail: String? = null,
    val duration: String? = null,
    val sources: List<MediaSource> = emptyList()
) : Parcelable {
    /**
     * The id is forced non-null with !!, while the four optional strings keep any null read back
     * from the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { count ->
            ArrayList<MediaSource>(count).apply {
                repeat(count) { add(MediaSource.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(episodeNumber)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(thumbnail)
        dest.writeString(duration)
        // Sources are written as a size prefix followed by each MediaSource record, which the
        // constructor reads back in the same sequence.
        dest.writeInt(sources.size)
        sources.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaEpisode> {
        override fun createFromParcel(parcel: Parcel): MediaEpisode = MediaEpisode(parcel)
        override fun newArray(size: Int): Array<MediaEpisode?> = arrayOfNulls(size)
    }
}
