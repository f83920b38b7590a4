package unnamed;

/** Callback type that ProgressListener names a second time (library shell). */
public interface ProgressCallback {
}
