package unnamed;

/** The owner for which an ObserverCallback defers a result's handling (unidentified library). */
public class ChainHost {
    /** The configuration that the host's deferred handling reads (TaskRunnable kind 3). */
    public static final HostConfig CONFIG = new HostConfig();

    /** Set once the host stops: a change posted before then is dropped (TaskRunnable kind 2). */
    public volatile boolean stopped;

    /**
     * Nothing is assigned here, so listener stays null until a caller sets one.
     */
    public Listener listener;

    /** Hears that the host's state changed. */
    public interface Listener {
        void notifyChange();
    }

    /** Handles a result whose handling was deferred (TaskRunnable kind 3); a plain host keeps nothing. */
    public void onResult(PlaylistLoadResult result) {
    }
}
