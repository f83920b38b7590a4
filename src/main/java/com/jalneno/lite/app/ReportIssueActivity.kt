package com.jalneno.lite.app

import androidx.appcompat.app.AppCompatActivity
import com.jalneno.lite.app.util.SecurityManager
import unnamed.ReportIssueBinding

/** The issue-report form; its issue completes it. */
class ReportIssueActivity : AppCompatActivity() {
    lateinit var securityManager: SecurityManager
    lateinit var binding: ReportIssueBinding

    /** The chosen category card's category ("General" is the default card's). */
    var issueType: String = "General"

    /** Shows the counts of the user's reports (the name is the code's). */
    fun updateChannelCount(total: Int, pending: Int, inProgress: Int, resolved: Int) {
        // The reports issue completes this.
    }
}
