package unnamed;

/** A launch waiting for its result: the fragment (by its who) and the request code it used. */
public final class LaunchedFragmentRecord {
    public final String who;
    public final int requestCode;

    /**
     * Both are kept so the result can be matched to the launching fragment.
     */
    public LaunchedFragmentRecord(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
