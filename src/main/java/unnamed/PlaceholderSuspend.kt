package unnamed

// Always fails with a NullPointerException.
suspend fun placeholderSuspend() {
    // Every caller receives this exception the first time the function resumes.
    throw NullPointerException()
}
