package unnamed

/** The numeric entry's timers: kind 0 commits the typed number, kind 1 closes the overlay. */
class NumericTimeoutRunnable(private val engine: PlaylistManager, private val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 0 closes the overlay, not only kind 1.
        if (kind == 0) engine.applyChannelNumber() else engine.clearInput()
    }
}
