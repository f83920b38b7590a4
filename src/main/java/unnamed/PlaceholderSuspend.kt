package unnamed

// Always fails with a NullPointerException.
suspend fun placeholderSuspend() {
    // Every call throws at once.
    throw NullPointerException()
}
