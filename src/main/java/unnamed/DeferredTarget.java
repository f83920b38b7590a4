package unnamed;

/** The object whose listener a DeferredCall reports to. */
public class DeferredTarget {
    /**
     * Final and set once, so every report reaches the same listener.
     */
    public final DeferredListener listener;

    public DeferredTarget(DeferredListener listener) {
        this.listener = listener;
    }
}
