package unnamed;

/** The outcome that a ResultCallback receives. */
public class PlaylistLoadResult {
    /**
     * The queue that the load produced; null until it is assigned.
     */
    public ResolutionQueue queue;
}
