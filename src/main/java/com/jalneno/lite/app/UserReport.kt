package com.jalneno.lite.app

/** One of the user's issue reports, as the my-reports endpoint lists them. */
data class UserReport(
    val id: String,
    val deviceId: String,
    val category: String,
    val description: String,
    val screenshotUrl: String,
    val channelInfo: String,
    val status: String,
    val timestamp: Long
)
