package unnamed;

/** A result whose handling is deferred for its owner's host (TaskRunnable kind 3; library shell). */
public class DeferredResultTask {
    public Owner owner;
    public PlaylistLoadResult result;

    /** The task's owner; host is the ChainHost that handles the result. */
    public static class Owner {
        /**
         * Object-typed, so it is cast before the result is handed over.
         */
        public Object host;
    }
}
