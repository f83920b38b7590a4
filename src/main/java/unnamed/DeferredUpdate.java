package unnamed;

/** An update run later with a dispatch code (TaskRunnable's default kind; library shell). */
public interface DeferredUpdate {
    /**
     * The code is given unchanged to the deferred update.
     */
    void dispatch(int code);
}
