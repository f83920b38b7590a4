/*
 * Exercises the issue-report flow under Robolectric against the local AppServer. The form is
 * opened through the home screen's sidebar, a report is submitted, and the list screen is checked
 * before and after the server changes that report's status. setUp starts a fresh app and sets
 * PlayerManager.currentChannel, which supplies the channel info sent with the report. tearDown
 * stops the server and clears that shared channel so later tests do not inherit it. Loads and
 * submissions run asynchronously, so results are awaited with waitFor rather than asserted at
 * once.
 */
package com.jalneno.lite.app

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalneno.lite.app.model.LiveChannel
import com.jalneno.lite.app.util.SecurityManager
import localserver.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.PlayerManager
import unnamed.ReportViewHolder

@RunWith(RobolectricTestRunner::class)
class ReportsTest {
    private lateinit var server: AppServer
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so it reads the SecurityManager instance created after
     * startFreshApp resets the singleton; the server keys stored reports by this id.
     */
    private val deviceId: String get() = SecurityManager.getInstance(context).deviceId

    @Before
    fun setUp() {
        server = startFreshApp()
        // The report form sends this channel as name, then id and category in parentheses, which
        // gives "News 24 (ch-3, News)".
        PlayerManager.currentChannel = LiveChannel("ch-3", "News 24", null, "http://streams.test/3", "News")
    }

    @After
    fun tearDown() {
        server.stop()
        PlayerManager.currentChannel = null
    }


    /** The screen that the home screen's sidebar entry [id] starts. */
    private fun fromHome(id: Int): Intent {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(id).performClick()
        return shadowOf(home).nextStartedActivity
    }

    private fun openForm() = Robolectric.buildActivity(ReportIssueActivity::class.java, fromHome(R.id.sidebarReportIssue)).setup().get()

    @Test
    fun aSubmittedReportIsListedWithItsStatus() {
        val form = openForm()
        // Waits for the counts to load from the server first; a fresh server holds no reports for
        // this device, so the line starts with zero.
        waitFor { form.binding.reportCounts.text.startsWith("Your reports: 0 ") }
        form.binding.playbackIssueCard.performClick()
        form.binding.descriptionInput.setText("Freezes after a minute")
        // The counter counts typed characters: "Freezes after a minute" has 22, against a limit of
        // 500.
        assertEquals("22/500", form.binding.charCounter.text.toString())
        form.binding.submitButton.performClick()
        // After a successful submit the counts reload and show one report, still pending.
        waitFor { form.binding.reportCounts.text.startsWith("Your reports: 1 · Pending 1") }
        // single() fails unless exactly one report for this device reached the server.
        val sent = server.reports.of(deviceId).single()
        assertEquals("Playback Issue", sent["category"].asString)
        assertEquals("News 24 (ch-3, News)", sent["channelInfo"].asString)
        assertEquals("2.2.1", sent["appVersion"].asString)

        val list = Robolectric.buildActivity(MyReportsActivity::class.java, fromHome(R.id.sidebarMyReports)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvReports)
        // Measures and lays out the list before each look, because rows are only bound on layout;
        // it returns null while there is no first row, so waitFor keeps polling.
        fun badge(): String? {
            rows.measure(0, 0)
            rows.layout(0, 0, 1000, 2000)
            return (rows.findViewHolderForAdapterPosition(0) as ReportViewHolder?)?.binding?.tvStatusBadge?.text?.toString()
        }
        waitFor { badge() == "Pending 🟡" }
        // Changes the status only on the server; the screen picks it up when the refresh button
        // reloads the list.
        server.reports.setStatus(sent["id"].asString, "Resolved")
        list.binding.refreshButton.performClick()
        waitFor { badge() == "Resolved 🟢" }
        // Refreshing replaces the row instead of adding a second one.
        assertEquals(1, rows.adapter!!.itemCount)
    }

    @Test
    fun aFocusedCategoryCardIsOutlinedAndTheChosenOneKeepsItsOutline() {
        val form = openForm()
        val cards = form.binding
        val density = form.resources.displayMetrics.density
        // 2 dp in pixels, truncated the same way as the card's stroke width; at density 1 this is
        // 2.
        val outlined = (2 * density).toInt()
        cards.playbackIssueCard.performClick()
        // A focused card that is not the chosen one is outlined.
        cards.uiIssueCard.requestFocus()
        assertEquals(outlined, cards.uiIssueCard.strokeWidth)
        cards.playbackIssueCard.requestFocus()
        // Once focus leaves uiIssueCard it drops back to the 1 dp stroke, while the clicked
        // playbackIssueCard keeps 2 dp after losing focus.
        cards.otherIssueCard.requestFocus()
        assertEquals((1 * density).toInt(), cards.uiIssueCard.strokeWidth)
        assertEquals(outlined, cards.playbackIssueCard.strokeWidth)
    }

    @Test
    fun anEmptyDescriptionIsRefusedAndANetworkErrorGivesTheFormBack() {
        val form = openForm()
        // An empty description is refused with a toast before anything is sent.
        form.binding.submitButton.performClick()
        assertEquals("Please describe the issue", ShadowToast.getTextOfLatestToast())

        // Repoints the feedback host away from the local server, so this submission ends in a
        // network error.
        System.setProperty("host.feedback.example", "http://127.0.0.1:9")
        form.binding.descriptionInput.setText("No sound")
        form.binding.submitButton.performClick()
        // The button is hidden while the request is in flight.
        assertEquals(View.GONE, form.binding.submitButton.visibility)
        waitFor { ShadowToast.getTextOfLatestToast() == "Network error. Please check your connection." }
        // On failure the form comes back: the button shows again, the progress bar hides, and the
        // server has stored nothing.
        assertEquals(View.VISIBLE, form.binding.submitButton.visibility)
        assertEquals(View.GONE, form.binding.progressBar.visibility)
        assertTrue(server.reports.of(deviceId).isEmpty())
    }
}
