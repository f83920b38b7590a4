/*
 * Carries a named stream URL with optional request headers across Android Parcels. writeToParcel
 * writes name, url, the header count and each key and value, and the Parcel constructor, reached
 * via CREATOR, reads them back in that order, so both must change together.
 */
package com.jalneno.lite.app.model

import android.os.Parcel
import android.os.Parcelable

data class StreamLink(
    val name: String,
    val url: String,
    val headers: Map<String, String> = emptyMap()
) : Parcelable {
    /**
     * Header strings are read as nullable and then cast to the non-null map type, which is what
     * the suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // Entries are kept exactly as read, in their written order
        parcel.readInt().let { size ->
            LinkedHashMap<String?, String?>(size).apply {
                repeat(size) {
                    put(parcel.readString(), parcel.readString())
                }
            }
        } as Map<String, String>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        // The count comes before the pairs so the reader knows how many to read; two headers give
        // 2, then four strings.
        parcel.writeInt(headers.size)
        headers.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StreamLink> {
            override fun createFromParcel(parcel: Parcel): StreamLink {
                return StreamLink(parcel)
            }

            override fun newArray(size: Int): Array<StreamLink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
