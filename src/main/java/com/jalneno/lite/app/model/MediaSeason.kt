/*
 * Groups episodes under a season number and writes them into a Parcel as an id, the number, an
 * episode count and each episode record. The constructor reads these back in the same order.
 */
package com.jalneno.lite.app.model

import android.os.Parcel
import android.os.Parcelable

data class MediaSeason(
    val id: String,
    val seasonNumber: Int,
    val episodes: List<MediaEpisode> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt().let { count ->
            ArrayList<MediaEpisode>(count).apply {
                repeat(count) { add(MediaEpisode.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(seasonNumber)
        // An empty episode list writes just the count 0, and reading it back yields an empty
        // ArrayList.
        dest.writeInt(episodes.size)
        episodes.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaSeason> {
        override fun createFromParcel(parcel: Parcel): MediaSeason = MediaSeason(parcel)
        override fun newArray(size: Int): Array<MediaSeason?> = arrayOfNulls(size)
    }
}
