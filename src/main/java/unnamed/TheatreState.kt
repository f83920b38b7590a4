package unnamed

/** Whether the theatre's show description is expanded. */
class TheatreState {
    @JvmField var value = false
}
