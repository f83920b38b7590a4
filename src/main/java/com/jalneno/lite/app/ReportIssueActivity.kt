package com.jalneno.lite.app

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import com.jalneno.lite.app.util.SecurityManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.CardFocusListener2
import unnamed.PlayerManager
import unnamed.ReportIssueBinding
import unnamed.ReportSubmitter
import unnamed.SearchTextWatcher2
import unnamed.fetchReportCounts

/**
 * The issue-report form: a category card, the description (up to 500 characters, with its
 * counter), an optional screenshot link; the channel last played goes with the report. Submitted
 * through ReportSubmitter; the user's report counts are shown at the top.
 */
class ReportIssueActivity : AppCompatActivity() {
    lateinit var securityManager: SecurityManager
    lateinit var binding: ReportIssueBinding

    /** The chosen category card's category ("General" is the default card's). */
    var issueType: String = "General"

    /** The channel the player last played, sent with the report. */
    var channelInfo: String = "None"

    /**
     * The getter rebuilds the list from binding on every read, so it can be used only after
     * onCreate has set binding.
     */
    private val categories: List<Pair<MaterialCardView, String>>
        get() = listOf(
            binding.defaultIssueCard to "General", binding.playbackIssueCard to "Playback Issue",
            binding.uiIssueCard to "UI / Design Feedback", binding.contentIssueCard to "Content / Channel Issue",
            binding.accountIssueCard to "Account / Login Issue", binding.otherIssueCard to "Other Issue"
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReportIssueBinding.inflate(layoutInflater)
        setContentView(binding.root)
        securityManager = SecurityManager.getInstance(this)
        // For example "News (42, Sports)"; it stays "None" when nothing has played.
        PlayerManager.currentChannel?.let { channelInfo = "${it.name} (${it.id}, ${it.category})" }
        for ((card, category) in categories) {
            card.setOnClickListener { selectIssueType(category) }
            card.onFocusChangeListener = CardFocusListener2(this, 6)
        }
        // The default card is marked before any tap, so exactly one card carries the accent stroke
        // from the start.
        selectIssueType(issueType)
        binding.descriptionInput.addTextChangedListener(SearchTextWatcher2(this, 2))
        binding.submitButton.setOnClickListener { submit() }
        lifecycleScope.launch(Dispatchers.IO) { fetchReportCounts() }
    }

    /** The chosen card keeps the accent stroke, the others the plain one. */
    private fun selectIssueType(category: String) {
        issueType = category
        val density = resources.displayMetrics.density
        for ((card, name) in categories) {
            val chosen = name == category
            card.strokeColor = ContextCompat.getColor(this, if (chosen) R.color.v3_accent_blue else R.color.surface_variant)
            // Widths are in dp: on a density of 3.0 the chosen card's stroke is 6 px and the
            // others' 3 px.
            card.strokeWidth = ((if (chosen) 2 else 1) * density).toInt()
        }
    }

    private fun submit() {
        // The text is trimmed, so a description made only of spaces is rejected like an empty one.
        val description = binding.descriptionInput.text.toString().trim()
        if (description.isEmpty()) {
            Toast.makeText(this, "Please describe the issue", Toast.LENGTH_SHORT).show()
            return
        }
        // The screenshot link is optional and may be sent empty.
        val screenshotUrl = binding.screenshotInput.text.toString().trim()
        // Hiding the button keeps a second submission from starting while one is in flight.
        binding.submitButton.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) { ReportSubmitter(this@ReportIssueActivity, description, screenshotUrl).submit() }
    }

    /** Shows the counts of the user's reports. */
    fun showReportCounts(total: Int, pending: Int, inProgress: Int, resolved: Int) {
        binding.reportCounts.text = "Your reports: $total · Pending $pending · In progress $inProgress · Resolved $resolved"
    }
}
