/*
 * Parcelable audio track record; name is optional and defaults to null.
 */
package com.jalneno.lite.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaAudio(
    val id: String,
    val language: String,
    val name: String? = null
) : Parcelable
