/*
 * Holds one media item's metadata, playable sources, seasons, optional request headers and
 * favorite flag, and flattens it into an Android Parcel. The Parcel constructor must read fields
 * in exactly the order writeToParcel writes them: nine strings, a source count and that many
 * MediaSource records, a season count and MediaSeason records (which nest episodes and their
 * sources), a headers block, then the flag. Android rebuilds instances through the CREATOR
 * companion.
 */
package com.jalneno.lite.app.model

import android.os.Parcel
import android.os.Parcelable

data class MediaContent(
    val id: String,
    val title: String,
    val type: String,
    val poster: String? = null,
    val backdrop: String? = null,
    val category: String? = null,
    val year: String? = null,
    val rating: String? = null,
    val description: String? = null,
    val sources: List<MediaSource> = emptyList(),
    val seasons: List<MediaSeason> = emptyList(),
    val headers: Map<String, String>? = null,
    val isFavorite: Boolean = false
) : Parcelable {
    /**
     * Reads slots by position only, so the first three readString results are forced non-null with
     * !!, and a null in the id, title or type slot throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { count ->
            ArrayList<MediaSource>(count).apply {
                // Each list's count prefix is read before its records and sizes the ArrayList; a
                // count that disagrees with writeToParcel shifts every later field.
                repeat(count) { add(MediaSource.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readInt().let { count ->
            ArrayList<MediaSeason>(count).apply {
                repeat(count) { add(MediaSeason.CREATOR.createFromParcel(parcel)) }
            }
        },
        // A leading 0 marks a null map; otherwise the entry count and the entries follow
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            // LinkedHashMap keeps entries in written order, and its types are nullable because
            // readString returns String?.
            val map = LinkedHashMap<String?, String?>(count)
            repeat(count) { map[parcel.readString()] = parcel.readString() }
            @Suppress("UNCHECKED_CAST")
            map as Map<String, String>
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(poster)
        dest.writeString(backdrop)
        dest.writeString(category)
        dest.writeString(year)
        dest.writeString(rating)
        dest.writeString(description)
        dest.writeInt(sources.size)
        sources.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(seasons.size)
        seasons.forEach { it.writeToParcel(dest, flags) }
        // For example, two sources, no seasons, null headers and isFavorite true write nine
        // strings, then 2, two source records, 0, 0 and 1.
        if (headers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(headers.size)
            headers.forEach { (key, value) -> dest.writeString(key); dest.writeString(value) }
        }
        // The flag travels as an Int, and the reader treats any nonzero value as true.
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaContent> {
        override fun createFromParcel(parcel: Parcel): MediaContent = MediaContent(parcel)
        override fun newArray(size: Int): Array<MediaContent?> = arrayOfNulls(size)
    }
}
