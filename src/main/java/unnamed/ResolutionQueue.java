package unnamed;

/** The queue of a PlaylistLoadResult on which its handling is deferred (unidentified library). */
public interface ResolutionQueue {
    /**
     * Takes a kind-24 Resolution, which is handled later from this queue.
     */
    void enqueue(Resolution resolution);
}
