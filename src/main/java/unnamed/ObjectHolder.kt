package unnamed

/** The last playback position seen by the player's progress loop. */
class ObjectHolder {
    @JvmField var lastPosition = 0L
}
