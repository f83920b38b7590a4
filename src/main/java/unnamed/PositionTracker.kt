package unnamed

/** The last playback position seen by the player's progress loop. */
class PositionTracker {
    /**
     * Starts at 0 before the loop records any position.
     */
    @JvmField var lastPosition = 0L
}
