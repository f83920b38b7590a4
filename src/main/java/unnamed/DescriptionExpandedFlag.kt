package unnamed

/** Whether the theatre's show description is expanded. */
class DescriptionExpandedFlag {
    /**
     * Starts collapsed. It is a mutable field so a listener can flip it in place.
     */
    @JvmField var value = false
}
