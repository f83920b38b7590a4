/*
 * Immutable channel record that Android can pass through a Parcel via the generated Parcelable
 * code.
 */
package com.jalneno.lite.app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the first five fields lack defaults, so callers must supply them.
 */
@Parcelize
data class LiveChannel(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val streamUrl: String,
    val category: String,
    val country: String? = null,
    val isFavorite: Boolean = false,
    val year: String? = null,
    val quality: String? = null,
    val seasonCount: String? = null,
    val isVerified: Boolean = false,
    val type: String = "LIVE",
    val backupUrls: List<String> = emptyList(),
    val headers: Map<String, String> = emptyMap()
) : Parcelable
