package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import com.jalneno.lite.app.util.SecurityManager

/** The user's issue reports; its issue completes it. */
class MyReportsActivity : AppCompatActivity() {
    lateinit var securityManager: SecurityManager

    fun showReports(reports: List<UserReport>) {
        // The reports issue completes this.
    }

    fun showEmpty() {
        // The reports issue completes this.
    }

    fun showError() {
        // The reports issue completes this.
    }
}
