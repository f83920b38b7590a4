package unnamed

/** A runnable that does nothing: the player's key runnable until a key press posts a real one. */
class NoOpRunnable(private val index: Int) : Runnable {
    /**
     * Runs nothing, so posting or removing it has no effect.
     */
    override fun run() {}
}
