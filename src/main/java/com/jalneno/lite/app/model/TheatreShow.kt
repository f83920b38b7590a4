/*
 * Holds one show's listing, schedule, status and stream details and passes them through Parcels.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order, so adding or
 * moving a field means editing both in step. Headers carry a presence flag ahead of their count so
 * that null stays distinct from an empty map. title, posterUrl and streamUrl give other names for
 * name, logo and main_url.
 */
package com.jalneno.lite.app.model

import android.os.Parcel
import android.os.Parcelable

data class TheatreShow(
    val id: String = "",
    val name: String = "",
    val logo: String = "",
    val main_url: String = "",
    val description: String = "",
    val category: String = "Action",
    val age_rating: String = "18+",
    val headers: Map<String, String>? = null,
    val schedule_start: String? = null,
    val schedule_end: String? = null,
    val is_active: Boolean = true,
    val order: Int = 1,
    val status: String = "LIVE",
    val is_playable: Boolean = true,
    val starts_in_seconds: Long = 0
) : Parcelable {
    /**
     * The seven leading strings are read with !! because they are non-null String fields, while
     * schedule_start and schedule_end are read without it since they may be null.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            // Entries are kept exactly as read, in their written order
            parcel.readInt().let { size ->
                LinkedHashMap<String?, String?>(size).apply {
                    repeat(size) {
                        put(parcel.readString(), parcel.readString())
                    }
                }
            } as Map<String, String>
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readLong()
    )

    val streamUrl: String get() = main_url
    val posterUrl: String get() = logo
    val title: String get() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(main_url)
        parcel.writeString(description)
        parcel.writeString(category)
        parcel.writeString(age_rating)
        // Null writes only the flag 0, while a map writes 1, its size, then each pair, so an empty
        // map gives 1 then 0.
        if (headers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(headers.size)
            headers.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeString(schedule_start)
        parcel.writeString(schedule_end)
        // Booleans travel as ints, 1 for true and 0 for false, and the constructor treats any
        // non-zero value as true.
        parcel.writeInt(if (is_active) 1 else 0)
        parcel.writeInt(order)
        parcel.writeString(status)
        parcel.writeInt(if (is_playable) 1 else 0)
        // starts_in_seconds is the final value, so the constructor reads it last with readLong.
        parcel.writeLong(starts_in_seconds)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TheatreShow> {
            override fun createFromParcel(parcel: Parcel): TheatreShow = TheatreShow(parcel)
            override fun newArray(size: Int): Array<TheatreShow?> = arrayOfNulls(size)
        }
    }
}
