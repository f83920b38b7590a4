/*
 * Lists the user's issue reports. onCreate builds the list and the Back and Refresh listeners,
 * then calls loadReports. loadReports shows the spinner and runs loadMyReports off the main
 * thread. The outcome returns through showReports, showEmpty or showError, and showEmpty reuses
 * showReports with an empty list. binding and adapter are set in onCreate before the first load
 * starts, and every later call relies on them.
 */
package com.jalneno.lite.app

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalneno.lite.app.util.SecurityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityMyReportsBinding
import unnamed.AppCoroutine
import unnamed.ChannelAdapterBase
import unnamed.ReportAdapter
import unnamed.ReportsClickListener
import unnamed.loadMyReports

/** The user's issue reports with their status, from the my-reports endpoint; Refresh reloads them. */
class MyReportsActivity : AppCompatActivity() {
    lateinit var securityManager: SecurityManager
    lateinit var binding: ActivityMyReportsBinding

    /** The reports list's adapter (a ReportAdapter). */
    lateinit var adapter: ChannelAdapterBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyReportsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        securityManager = SecurityManager.getInstance(this)
        adapter = ReportAdapter(ReportAdapter.diffCallback)
        binding.reportsList.layoutManager = LinearLayoutManager(this)
        binding.reportsList.adapter = adapter
        // Back and Refresh get the same listener type; only the second argument differs (0 and 1).
        binding.backButton.setOnClickListener(ReportsClickListener(this, 0))
        binding.refreshButton.setOnClickListener(ReportsClickListener(this, 1))
        loadReports()
    }

    fun loadReports() {
        // The empty state is hidden while loading, so a reload does not keep showing the previous
        // empty message under the spinner.
        binding.progressBar.visibility = View.VISIBLE
        binding.emptyState.visibility = View.GONE
        // Dispatchers.IO keeps the fetch off the main thread; the result comes back through
        // showReports, showEmpty or showError.
        lifecycleScope.launch(Dispatchers.IO) { loadMyReports() }
    }

    /** Hides the progress, lists [reports] and shows the empty state when there are none (AppCoroutine label 7). */
    fun showReports(reports: List<UserReport>) {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = AppCoroutine(this, ArrayList(reports), null, 7) as suspend CoroutineScope.() -> Unit)
    }

    fun showEmpty() {
        showReports(emptyList())
    }

    fun showError() {
        // On error only the spinner is hidden: the list keeps what it had, and the empty state
        // stays hidden.
        binding.progressBar.visibility = View.GONE
        Toast.makeText(this, "Could not load your reports", Toast.LENGTH_LONG).show()
    }
}
