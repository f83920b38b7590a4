package unnamed

/** A mutable count shared with a repeating runnable (the security dialog's countdown). */
class CounterHolder {
    /**
     * Starts at 0, so a countdown begun without setting it closes on its first run.
     */
    @JvmField var value = 0
}
