package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jalneno.lite.app.util.SecurityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ActivityMyReportsBinding
import unnamed.AppCoroutine
import unnamed.ChannelAdapterBase

/** The user's issue reports; its issue completes it. */
class MyReportsActivity : AppCompatActivity() {
    lateinit var securityManager: SecurityManager
    lateinit var binding: ActivityMyReportsBinding

    /** The reports list's adapter (a ReportAdapter). */
    lateinit var adapter: ChannelAdapterBase

    /** Hides the progress, lists [reports] and shows the empty state when there are none (AppCoroutine label 7). */
    fun showReports(reports: List<UserReport>) {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = AppCoroutine(this, ArrayList(reports), null, 7) as suspend CoroutineScope.() -> Unit)
    }

    fun showEmpty() {
        // The reports issue completes this.
    }

    fun showError() {
        // The reports issue completes this.
    }
}
