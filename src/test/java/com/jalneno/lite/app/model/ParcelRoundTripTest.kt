/*
 * Checks that model classes survive being written to a Parcel and read back through their CREATOR,
 * including nested lists, maps and null headers. roundTrip also asserts that the reader consumed
 * exactly the bytes the writer produced. That catches a field that is written but not read, or
 * read twice.
 */
package com.jalneno.lite.app.model

import android.os.Parcel
import android.os.Parcelable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelRoundTripTest {

    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Rewinds to the start before reading; otherwise the reader would begin after the
            // written data.
            parcel.setDataPosition(0)
            // dataPosition equal to dataSize means every written byte was read, no more and no
            // fewer.
            return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
        } finally {
            // Returns the parcel to the pool even when an assertion fails.
            parcel.recycle()
        }
    }

    /**
     * One tree with nested seasons, episodes with and without sources, and sources with empty and
     * non-empty header maps; only the top-level headers vary between cases.
     */
    private fun content(headers: Map<String, String>?) = MediaContent(
        id = "m1", title = "Film", type = "SERIES", poster = "p.jpg", year = "2024",
        sources = listOf(MediaSource("HD", "http://h/1.m3u8", mapOf("Referer" to "http://r"))),
        seasons = listOf(
            MediaSeason("s1", 1, listOf(
                MediaEpisode("e1", 1, "Pilot", sources = listOf(MediaSource("SD", "http://h/e1", emptyMap()))),
                MediaEpisode("e2", 2, duration = "45m")
            ))
        ),
        headers = headers,
        isFavorite = true
    )

    @Test
    fun mediaContentTreeSurvivesWithAndWithoutHeaders() {
        val withHeaders = content(mapOf("User-Agent" to "UA", "Cookie" to "c=1"))
        assertEquals(withHeaders, roundTrip(withHeaders, MediaContent.CREATOR))
        val withoutHeaders = content(null)
        assertEquals(withoutHeaders, roundTrip(withoutHeaders, MediaContent.CREATOR))
    }

    @Test
    fun theatreShowKeepsNullAndPresentHeaders() {
        // Leaves headers and the other optional fields at their defaults, so the null path is
        // written and read.
        val bare = TheatreShow(id = "t1", name = "Show", schedule_start = "2026-01-01T10:00:00Z", starts_in_seconds = 90)
        assertEquals(bare, roundTrip(bare, TheatreShow.CREATOR))
        val withHeaders = bare.copy(headers = mapOf("Origin" to "http://o"), status = "UPCOMING", is_playable = false)
        assertEquals(withHeaders, roundTrip(withHeaders, TheatreShow.CREATOR))
    }

    @Test
    fun liveChannelParcelizes() {
        val channel = LiveChannel("c1", "News", null, "http://s/1.m3u8", "News",
            backupUrls = listOf("http://b/1.m3u8"), headers = mapOf("Referer" to "http://r"))
        @Suppress("UNCHECKED_CAST")
        val creator = LiveChannel::class.java.getField("CREATOR").get(null) as Parcelable.Creator<LiveChannel>
        assertEquals(channel, roundTrip(channel, creator))
    }
}
